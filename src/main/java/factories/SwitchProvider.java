package factories;

/** A provider of the component's dependency number id, made from argument. */
public final class SwitchProvider {
    public final int id;
    public final Object argument;

    /**
     * id selects which dependency is made, and argument is its input.
     */
    public SwitchProvider(int id, Object argument) {
        this.id = id;
        this.argument = argument;
    }
}
