/*
 * Bundles many unrelated callback and factory interfaces into one class whose single field,
 * target, holds the collaborator each callback acts on. Every callback casts target to the type it
 * needs, so an instance is only usable for the callbacks that match what it was built with, and
 * calling any other throws ClassCastException. The int constructor picks a starting target from a
 * kind code, while the Object constructor stores any collaborator directly. No other state is
 * kept, so calls affect each other only through changes they make inside target itself.
 */
package app.util;

import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.e0_2;
import androidx.fragment.app.h0_2;

import accessibility.NodeInfo;
import accessibility.NodeProvider;
import accessibility.NodeProviderApi26;
import accessibility.ViewCommand;

import adview.AdController;

import analytics.AnalyticsService;
import analytics.LogComponent;

import app.ui.callbacks.HomeResultHandler;

import common.PairedProvider;
import util.ViewStackManager;

import component.AppComponent;

import config.Settings;

import core.OrientationTask;
import core.ToolbarHost;

import com.ai.photo.editor.enhancer.R;
import com.ai.photo.editor.enhancer.activities.HomeActivity;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.google.android.gms.internal.ads.fw0;
import com.google.android.gms.internal.ads.ry;
import com.google.android.gms.internal.ads.xx;
import com.google.android.material.behavior.SwipeDirections;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.navigation.NavigationView;

import di.DependencyProvider;
import di.Singletons;

import drawables.ResourceWrapper;

import engine.ResourceHandle;

import factories.SwitchProvider;

import instances.InstanceProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import load.Encoder;
import load.LoadOptions;

import loaders.AssetLoader;
import loaders.AssetOpenerFactory;
import loaders.Loader;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;

import com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener;

import providers.ObjectProvider;

import registry.EncoderEntry;

import reporting.ReportingClient;

import store.StateStore;

import transcode.ResourceConverter;

import viewcompat.ViewState;

import kotlin.jvm.internal.Intrinsics;

import wrappers.WrappedProvider;

public class ActionHandler implements MenuPresenter.Callback, MenuItemHoverListener, androidx.activity.result.ActivityResultCallback<Object>, LoaderFactory,
        AssetOpenerFactory, ResourceConverter, ry, fw0, ViewCommand, MenuBuilder.Callback, ObjectProvider {

    /**
     * Set by a constructor and read by every callback; with a null target many callbacks fail with
     * NullPointerException on their first field access, while onMenuItemSelected returns false and
     * buildComponent throws IllegalStateException.
     */
    public Object target;

    /**
     * Kind 10 gives an empty ArrayList for findHandler to scan, 13 a ConcurrentHashMap, 19 null,
     * and any other value an accessibility node provider wrapping this handler, with the API 26
     * variant chosen from Android O onward; for example, kind 5 on API 30 gets NodeProviderApi26.
     * An int argument always selects this overload, so a boxed Integer meant as target must be
     * passed typed as Object.
     */
    public ActionHandler(int kind) {
        if (kind != 10) {
            if (kind != 13) {
                if (kind != 19) {
                    target = Build.VERSION.SDK_INT >= 26 ? new NodeProviderApi26(this) : new NodeProvider(this);
                    return;
                }
                target = null;
                return;
            }
            target = new ConcurrentHashMap<>();
            return;
        }
        target = new ArrayList<>();
    }

    public ActionHandler(Object target) {
        this.target = target;
    }

    /**
     * Leaves target null; see the field for how each callback then behaves.
     */
    public ActionHandler() {

    }

    /**
     * Both lookups return null for every index and handleAction reports every action as unhandled,
     * so no node or action comes from this class.
     */
    public NodeInfo getSlot(int i) {
        return null;
    }

    public NodeInfo getFallback(int i) {
        return null;
    }


    public boolean handleAction(int position, int index, Bundle arguments) {
        return false;
    }

    /**
     * Sends elapsed wall-clock time to the tracker of the ReportingClient target; startMillis must
     * come from System.currentTimeMillis, e.g. a start of 1000 read at 1250 reports 250 for the
     * event.
     */
    @Override
    public void b(int event, long startMillis) {
        ReportingClient client = (ReportingClient) target;
        client.tracker.c(event, System.currentTimeMillis() - startMillis);
    }

    /**
     * Removes the oldest pending request from the target's queue C before any lookup, so a request
     * whose key t matches nothing in store c is still consumed and only a warning is logged. When
     * a match exists, the stored request code u, the result code and the data are handed to its r.
     * An empty queue logs a warning naming this handler and delivers nothing.
     */
    @Override
    public void onActivityResult(Object result) {
        androidx.activity.result.ActivityResult result1 = (androidx.activity.result.ActivityResult) result;

        h0_2 fragmentManager = (h0_2) target;

        e0_2 request = fragmentManager.C.pollFirst();
        if (request != null) {
            StateStore store = fragmentManager.c;
            String who = request.t;
            androidx.fragment.app.r_2 fragment = store.findByKey(who);
            if (fragment == null) {
                Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
                return;
            }
            int requestCode = request.u;
            fragment.r(requestCode, result1.getResultCode(), result1.getData());
			return;
        }
        Log.w("FragmentManager", "No IntentSenders were started for " + this);
    }

    /**
     * Acts only on views the target behaviour accepts; otherwise returns false and leaves the view
     * untouched.
     */
    @Override
    public boolean dismissView(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) target;
        if (swipeDismissBehavior.canSwipeDismissView(view)) {
            WeakHashMap weakHashMap = ViewState.cache;
            boolean isRtl = view.getLayoutDirection() == 1;
            int swipeDirection = SwipeDirections.of(swipeDismissBehavior);
            // Moves the view one width left when swipe direction 0 meets a right-to-left layout or
            // direction 1 meets left-to-right, and one width right in every other case; e.g.
            // direction 1 in an LTR layout with a 300 px view shifts it by -300.
            if ((swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl)) {
                view.offsetLeftAndRight(-view.getWidth());
            } else {
                view.offsetLeftAndRight(view.getWidth());
            }
            // The view is hidden before the optional listener is told, so the listener sees it
            // already gone.
            view.setAlpha(0.0f);
            SwipeDismissBehavior.OnDismissListener dismissListener = ((SwipeDismissBehavior) target).getListener();
            if (dismissListener != null) {
                dismissListener.onDismiss(view);
            }
            return true;
        }
        return false;
    }
    /**
     * Creates a new fetcher on each call from the given manager and path; target is not read.
     */
    @Override
    public DataFetcher openAsset(AssetManager assetManager, String path) {
        return new StreamAssetPathFetcher(assetManager, path);
    }


    /**
     * Same as b but also passes a label, with two null fields in between, using the same
     * wall-clock elapsed time.
     */
    @Override
    public void f(int event, long startMillis, String label) {
        ReportingClient client = (ReportingClient) target;
        client.tracker.d(event, System.currentTimeMillis() - startMillis, null, null, label);
    }

    /**
     * Returns target unchanged, so the caller gets whatever a constructor stored, including null.
     */
    @Override
    public Object get() {
        return target;
    }

    /**
     * A null handle stays null; otherwise it is wrapped together with the Resources held in
     * target.
     */
    @Override
    public ResourceHandle wrapResource(ResourceHandle resource, LoadOptions options) {
        Resources resources = (Resources) target;
        return resource == null ? null : new ResourceWrapper(resources, resource);
    }

    /**
     * Scans the EncoderEntry list in insertion order and returns the first encoder whose dataClass
     * is cls or a supertype of it, so order decides overlaps: with entries for Object then String,
     * a lookup for String yields the Object encoder. Returns null when nothing matches. Locks this
     * handler while scanning.
     */
    public synchronized Encoder findHandler(Class cls) {
        int size = ((List)target).size();
        for (int i = 0; i < size; i++) {
            EncoderEntry entry = (EncoderEntry) ((List)target).get(i);
            if (entry.dataClass.isAssignableFrom(cls)) {
                return entry.encoder;
            }
        }
        return null;
    }

    /** Wires the component's providers from the settings held in target. */
    public AppComponent buildComponent() {
        Settings settings = (Settings) target;
        // Fails fast with the message config.Settings must be set before any provider is built.
        if (settings == null) {
            throw new IllegalStateException(String.valueOf(Settings.class.getCanonicalName()).concat(" must be set"));
        }
        AppComponent component = new AppComponent();
        component.self = component;
        // The instance provider is created first because every later provider is built from it;
        // each step reads fields set by the steps above, so the order cannot be changed.
        InstanceProvider instance = (InstanceProvider) (component.instanceProvider = new InstanceProvider(settings));
        DependencyProvider factory = (component.factoryProvider =
                Singletons.memoize(new SwitchProvider(22, instance)));
        DependencyProvider base = component.instanceProvider;
        // Pairs the raw instance provider with the memoized factory, then wraps the pair with
        // Singletons.memoize like the other providers.
        PairedProvider paired = new PairedProvider();
        paired.first = base;
        paired.second = factory;
        component.pairedProvider = Singletons.memoize(paired);
        DependencyProvider base1 = component.instanceProvider;
        DependencyProvider wrapped = (component.wrappedProvider =
                Singletons.memoize(new WrappedProvider(base1)));
        DependencyProvider pairedDependency = component.pairedProvider;
        DependencyProvider base2 = component.instanceProvider;
        // The manager draws on the paired, wrapped and instance providers, and the orientation
        // task on the manager, so these two are built last.
        DependencyProvider manager = (component.managerProvider =
                Singletons.memoize(new ViewStackManager(pairedDependency, wrapped, base2, 8)));
        component.taskProvider = Singletons.memoize(new OrientationTask(21, manager));
        return component;
    }


    /**
     * Ignores all four arguments and only calls h0 on the controller's listener when one is set.
     */
    @Override
    public void m(String first, int code, String second, boolean flag) {
        AdController controller = (AdController) target;
        xx listener = controller.listener;
        if (listener != null) {
            listener.h0();
        }
    }


    /**
     * Passes the closing menu to the host; the all-menus-closing flag is ignored.
     */
    @Override
    public void onCloseMenu(MenuBuilder menuBuilder, boolean allMenusAreClosing) {
        ToolbarHost host = (ToolbarHost) target;
        host.closeMenu(menuBuilder);
    }

    /**
     * First cancels every callback pending on z, then looks the hovered menu up among the entries
     * of B by identity; an unknown menu stops here. The entry after it, or null if the menu is
     * last, goes into an h_2 posted 200 ms ahead on the uptime clock with the menu as token, so
     * onItemHoverExit can cancel just that post. Example: with three entries and the menu at index
     * 2, index 3 is past the end and null is passed.
     */
    @Override
    public void onItemHoverEnter(MenuBuilder menuBuilder, MenuItem menuItem) {
        androidx.appcompat.view.menu.j_2 menuPopupHelper =
                ((androidx.appcompat.view.menu.j_2)target);
        menuPopupHelper.z.removeCallbacksAndMessages(null);
        int size = menuPopupHelper.B.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menuBuilder == menuPopupHelper.B.get(index).b) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        androidx.appcompat.view.menu.i_2 cascadingMenuInfo =
                nextIndex < menuPopupHelper.B.size() ? menuPopupHelper.B.get(nextIndex) : null;
        androidx.appcompat.view.menu.h_2 hoverRunnable = new androidx.appcompat.view.menu.h_2(
                this, cascadingMenuInfo, menuItem, menuBuilder, 0);
        menuPopupHelper.z.postAtTime(hoverRunnable, menuBuilder, SystemClock.uptimeMillis() + 200);
    }


    /**
     * Cancels only posts tagged with this menu, leaving others pending.
     */
    @Override
    public void onItemHoverExit(MenuBuilder menuBuilder, MenuItem menuItem) {
        androidx.appcompat.view.menu.j_2 menuPopupHelper = (androidx.appcompat.view.menu.j_2)target;
        menuPopupHelper.z.removeCallbacksAndMessages(menuBuilder);
    }

    /**
     * A non-empty label always yields false; otherwise the log component is initialised before its
     * tag is read, and the result is whether that tag is loggable at level 3, the DEBUG level of
     * android.util.Log.
     */
    public boolean isLoggable() {
        AnalyticsService service = (AnalyticsService) target;
        if (!TextUtils.isEmpty(service.label)) {
            return false;
        }
        LogComponent logComponent = service.logger;
        AnalyticsService.ensureInitialized(logComponent);
        return Log.isLoggable(logComponent.getLogTag(), 3);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
    }

    /**
     * Returns false only when target is null; any other target must be a HomeResultHandler, and
     * then every item, even one whose id matches no branch, closes the drawer and counts as
     * handled.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {


        OnNavigationItemSelectedListener listener = (OnNavigationItemSelectedListener) target;
        boolean handled = false;
        if (listener != null) {
            HomeResultHandler homeResultHandler = (HomeResultHandler) listener;

            String format;
            HomeActivity homeActivity = homeResultHandler.home;
            // These checks fail at once if the activity reference or the item is null.
            Intrinsics.checkNotNullParameter(homeActivity, "this$0");
            Intrinsics.checkNotNullParameter(menuItem, "item");
            int itemId = menuItem.getItemId();
            if (itemId == R.id.nav_Exit) {
               homeActivity.onBackPressed();
            } else if (itemId == R.id.nav_Feedback) {
               // The send intent is pinned to a single mail package, so where that package is
               // missing startActivity throws, the exception is only printed, and the drawer still
               // closes.
               try {
                 Intent intent = new Intent("android.intent.action.SEND");
                 intent.setPackage("com.google.android.gm");
                 intent.setType("text/plain");
                 intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
                 intent.putExtra("android.intent.extra.SUBJECT", "Ai Photo Enhancer (Feedback)");
                 intent.putExtra("android.intent.extra.TEXT", "");
                 homeActivity.startActivity(intent);
               } catch (Exception e) {
                   e.printStackTrace();
               }
            } else if (itemId == R.id.nav_Share_With_Friends) {
                // Wraps the share text in a chooser so the user picks the receiving app; failures
                // are printed as in the feedback branch.
                String str = homeActivity.getAppShareUrl();
                try {
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.setType("text/plain");
                    intent2.putExtra("android.intent.extra.SUBJECT", "Ai Photo Enhancer");
                    intent2.putExtra("android.intent.extra.TEXT", str);
                    homeActivity.startActivity(Intent.createChooser(intent2, "Ai Photo Enhancer"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (itemId == R.id.nav_Rate_Us) {
                // Each of the last three items fetches a URL from the activity and opens it
                // through openUrl.
                format = homeActivity.getPlayStoreUrl();
                homeActivity.openUrl(format);
            } else if (itemId == R.id.nav_Privacy_Policy) {
                format = homeActivity.getSiteUrl();
                homeActivity.openUrl(format);
            } else if (itemId == R.id.nav_More_Apps) {
                format = homeActivity.getDeveloperUrl();
                homeActivity.openUrl(format);
            }
            // Runs after any item, Exit included, and is skipped when the activity has no drawer.
            DrawerLayout drawerLayout = homeActivity.getDrawerLayout();
            if (drawerLayout != null) {
                drawerLayout.closeDrawers();
            }
            handled = true;
        }

        return handled;
    }

    /**
     * Notifies the window callback about the sub-menu under feature id 108; true is returned
     * whether or not a callback exists.
     */
    @Override
    public boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        ToolbarHost host = (ToolbarHost) target;
        Window.Callback callback = host.window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menuBuilder);
            return true;
        }
        return true;
    }

    /**
     * Ignores the registry and passes target as the AssetManager together with this handler, so
     * the same instance must have been built around an AssetManager.
     */
    @Override
    public Loader createLoader(LoaderRegistry registry) {
        return new AssetLoader(
                (android.content.res.AssetManager)target, this);
    }


}
