package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.q_2;

import app.components.DependencyContainer;
import app.components.DependencyKey;
import app.components.GuardedPublisher;
import app.events.EventPublisher;

import java.lang.reflect.Proxy;
import java.util.Set;

import org.junit.Test;

public class CropPanelBindingTest {
    @Test
    public void containerReturnsDeclaredComponentsAndRefusesUndeclaredOnes() {
        CropPanelBinding container = new CropPanelBinding();
        container.allowedTypes = Set.of(DependencyKey.of(String.class), DependencyKey.of(EventPublisher.class));
        container.allowedProviderTypes = Set.of();
        container.delegate = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DependencyContainer.class},
                (proxy, method, args) -> args[0] == EventPublisher.class ? (EventPublisher) event -> { } : "declared");

        assertEquals("declared", container.get(String.class));
        assertEquals("declared", container.getByKey(DependencyKey.of(String.class)));
        assertTrue(container.get(EventPublisher.class) instanceof GuardedPublisher);
        assertEquals("Attempting to request an undeclared dependency class java.lang.Integer.",
                assertThrows(q_2.class, () -> container.get(Integer.class)).getMessage());
        assertEquals("Attempting to request an undeclared dependency Provider<java.lang.String>.",
                assertThrows(q_2.class, () -> container.getProvider(String.class)).getMessage());
    }
}
