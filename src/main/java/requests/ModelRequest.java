package requests;

import app.vision.ImageOptions;
import app.vision.ModelType;

/** The logged form of a segmentation request: its model type and image options. */
public final class ModelRequest {
    /**
     * Both fields are null until assigned; nothing here sets them.
     */
    public ModelType modelType;
    public ImageOptions imageOptions;
}
