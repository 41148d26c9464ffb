package adapters;

/** One entry of the editor's tool strip: its label and its tool type (ordinal plus one). */
public final class ToolModel {
    public final int nameRes;
    /**
     * One-based, so the first tool in the strip has type 1.
     */
    public final int toolType;

    public ToolModel(int nameRes, int toolType) {
        this.nameRes = nameRes;
        this.toolType = toolType;
    }
}
