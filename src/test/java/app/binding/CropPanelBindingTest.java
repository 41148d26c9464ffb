/*
 * Tests that CropPanelBinding passes lookups of declared types to its delegate container and
 * refuses undeclared ones with a q_2 message. It also checks that the EventPublisher it hands out
 * is a GuardedPublisher, which lets through only events whose payload type is declared.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.q_2;

import app.components.DependencyContainer;
import app.components.DependencyKey;
import app.components.GuardedPublisher;
import app.events.EventPublisher;

import com.google.firebase.components.DependencyException;
import com.google.firebase.events.Event;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class CropPanelBindingTest {
    @Test
    public void containerReturnsDeclaredComponentsAndRefusesUndeclaredOnes() {
        CropPanelBinding container = new CropPanelBinding();
        container.allowedTypes = Set.of(DependencyKey.of(String.class), DependencyKey.of(EventPublisher.class));
        container.allowedProviderTypes = Set.of();
        container.payload = Set.of(String.class);
        List<Event<?>> published = new ArrayList<>();
        // The delegate is a dynamic proxy: asked for EventPublisher it returns a publisher that
        // records into published, and for anything else it answers "declared", so each assertion
        // can tell the lookup was delegated.
        container.delegate = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DependencyContainer.class},
                (proxy, method, args) -> args[0] == EventPublisher.class ? (EventPublisher) published::add : "declared");

        assertEquals("declared", container.get(String.class));
        assertEquals("declared", container.getByKey(DependencyKey.of(String.class)));
        EventPublisher publisher = (EventPublisher) container.get(EventPublisher.class);
        assertTrue(publisher instanceof GuardedPublisher);
        Event<String> declared = new Event<>(String.class, "saved");
        publisher.publish(declared);
        assertEquals(List.of(declared), published);
        // Integer is not in payload, so the guarded publisher throws DependencyException before
        // reaching the recording publisher, and the size check below confirms nothing was
        // recorded.
        assertThrows(DependencyException.class, () -> publisher.publish(new Event<>(Integer.class, 1)));
        assertEquals(1, published.size());
        assertEquals("Attempting to request an undeclared dependency class java.lang.Integer.",
                assertThrows(q_2.class, () -> container.get(Integer.class)).getMessage());
        // String is a declared type, but allowedProviderTypes is empty, so a request for its
        // Provider is refused.
        assertEquals("Attempting to request an undeclared dependency Provider<java.lang.String>.",
                assertThrows(q_2.class, () -> container.getProvider(String.class)).getMessage());
    }
}
