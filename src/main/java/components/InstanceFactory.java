package components;

import app.binding.CropPanelBinding;

/** Makes a component's instance from the container's other components. */
public interface InstanceFactory {
    /**
     * container supplies the other components this instance depends on.
     */
    Object create(CropPanelBinding container);
}
