package builders;

/** The five value slots that app.vision.DetectorDetails is built from. */
public final class DetectorDetailsBuilder {
    /**
     * Untyped; each slot stays null until it is set.
     */
    public Object options;
    public Object details;
    public Object config;
    public Object metadata;
    public Object inputs;
}
