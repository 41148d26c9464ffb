package app.vision;

/** The segmentation model that a logged request names. */
public enum ModelType {
    /**
     * The sole constant; a request that names another model needs a new constant here.
     */
    TYPE_THICK
}
