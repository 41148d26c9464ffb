/*
 * Abstract base that passes a category id to its superclass and requires subclasses to build a
 * Detector from the given options.
 */
package mlkit.internal;

import detector.Detector;
import options.DetectorOptions;

public abstract class BaseDetector extends androidx.appcompat.view.menu.e_2 {
    
    public BaseDetector(final int categoryId) {
        super(categoryId);
    }
    
    public abstract Detector createDetector(final DetectorOptions options);
    
}
