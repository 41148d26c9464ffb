// Stand-in for ML Kit common's MlKitContext (not used from a registry here: it needs firebase-components'
// registrars), under the app's name: hands out the components the segmenter is built from.
package app.components;

import java.util.HashMap;
import java.util.Map;

import app.segmentation.client.SegmenterFactory;

public final class ComponentContainer {
    private static final ComponentContainer INSTANCE = new ComponentContainer();
    private final Map<Class<?>, Object> components = new HashMap<>();

    private ComponentContainer() {
        components.put(SegmenterFactory.class, new SegmenterFactory());
        components.put(ExecutorHolder.class, new ExecutorHolder());
    }

    public static ComponentContainer getInstance() {
        return INSTANCE;
    }

    public Object get(Class<?> type) {
        return components.get(type);
    }
}
