// Stand-in for the DsPhotoEditor SDK's tool icon ids: plain placeholder icons, one colour per tool.
package theme;

import com.dsphotoeditor.sdk.R;

public final class IconIds {

    private IconIds() {
    }

    public static int filtersIcon() {
        return R.drawable.ds_photo_editor_ic_filters;
    }

    public static int frameIcon() {
        return R.drawable.ds_photo_editor_ic_frame;
    }

    public static int roundCornerIcon() {
        return R.drawable.ds_photo_editor_ic_round_corner;
    }

    public static int exposureIcon() {
        return R.drawable.ds_photo_editor_ic_exposure;
    }

    public static int contrastIcon() {
        return R.drawable.ds_photo_editor_ic_contrast;
    }

    public static int vignetteIcon() {
        return R.drawable.ds_photo_editor_ic_vignette;
    }

    public static int cropIcon() {
        return R.drawable.ds_photo_editor_ic_crop;
    }

    public static int orientationIcon() {
        return R.drawable.ds_photo_editor_ic_orientation;
    }

    public static int saturationIcon() {
        return R.drawable.ds_photo_editor_ic_saturation;
    }

    public static int sharpnessIcon() {
        return R.drawable.ds_photo_editor_ic_sharpness;
    }

    public static int warmthIcon() {
        return R.drawable.ds_photo_editor_ic_warmth;
    }

    public static int pixelateIcon() {
        return R.drawable.ds_photo_editor_ic_pixelate;
    }

    public static int drawIcon() {
        return R.drawable.ds_photo_editor_ic_draw;
    }

    public static int stickerIcon() {
        return R.drawable.ds_photo_editor_ic_sticker;
    }

    public static int textIcon() {
        return R.drawable.ds_photo_editor_ic_text;
    }
}
