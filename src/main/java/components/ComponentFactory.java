package components;

/** InstanceIdComponentFactory's name for firebase-components' ComponentFactory. */
public interface ComponentFactory extends com.google.firebase.components.ComponentFactory {
}
