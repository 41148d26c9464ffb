/*
 * Tests TracedComponentFactory.create. Kind 0 turns a KindCallback into a VersionEntry named after
 * the given library, with its version read from the Context the container supplies; kind 1 runs
 * the ComponentSpec's own factory. The package manager is set up first so that the watch and
 * installer kinds have something to report.
 */
package app.firebase.compat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import app.binding.CropPanelBinding;
import app.components.DependencyContainer;
import app.components.DependencyKey;

import components.ComponentSpec;

import java.lang.reflect.Proxy;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import view.KindCallback;

@RunWith(RobolectricTestRunner.class)
public class TracedComponentFactoryTest {
    @Test
    public void kindZeroBuildsVersionEntriesAndOtherKindsRunTheComponentsFactory() {
        Context context = RuntimeEnvironment.getApplication();
        // Marking the device as a watch gives kind 18 the value watch.
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
        // The installer name holds a space and a slash, which kind 19 turns into underscores:
        // store app/2 becomes store_app_2.
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "store app/2");
        CropPanelBinding container = new CropPanelBinding();
        // The container allows only the Context key, and its delegate proxy answers every call
        // with the application context.
        container.allowedTypes = Set.of(DependencyKey.of(Context.class));
        container.delegate = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DependencyContainer.class}, (proxy, method, args) -> context);

        // Kinds 16 and 17 give numeric strings, expected as 34 and 24 in this test environment.
        assertEquals("34", version(16, container));
        assertEquals("24", version(17, container));
        assertEquals("watch", version(18, container));
        assertEquals("store_app_2", version(19, container));
        ComponentSpec named = new ComponentSpec(c -> "made");
        assertEquals("made", new TracedComponentFactory(1, named, "traced").create(container));
    }

    /**
     * Builds a factory for the given kind, checks that the entry carries the library name, and
     * returns its version.
     */
    private static String version(int kind, CropPanelBinding container) {
        VersionEntry entry = (VersionEntry) new TracedComponentFactory(0, new KindCallback(kind), "lib").create(container);
        assertEquals("lib", entry.name);
        return entry.version;
    }
}
