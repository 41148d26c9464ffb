package factory;

/** Makes an instance. */
public interface InstanceFactory {
    /**
     * Takes no arguments: the factory holds everything the instance needs.
     */
    Object provide();
}
