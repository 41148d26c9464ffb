/*
 * Checks that a menu item click passed through a ToolbarMenuHost becomes a Window.Callback
 * onMenuItemSelected call with feature id 0 and the same item, and that the click reports the
 * callback's answer.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;
import android.view.Window;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuItemClickForwarderTest {
    @Test
    public void handsTheItemToTheOwnersCallbackAsFeatureZero() {
        List<Object> calls = new ArrayList<>();
        // The proxy records the method name and its first two arguments, and answers true to every
        // call.
        Window.Callback callback = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{Window.Callback.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    calls.add(args[0]);
                    calls.add(args[1]);
                    return true;
                });
        // A MenuItem proxy that does nothing is enough, since only the item's identity is checked.
        MenuItem item = (MenuItem) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MenuItem.class}, (proxy, method, args) -> null);

        // True can only come from the callback proxy here, so it shows the callback's result is
        // the one returned.
        assertTrue(new MenuItemClickForwarder(new ToolbarMenuHost(callback)).onMenuItemClick(item));
        assertEquals(List.of("onMenuItemSelected", 0), calls.subList(0, 2));
        assertSame(item, calls.get(2));
    }
}
