/*
 * One adapter class implements many unrelated callbacks, and each callback that needs state casts
 * the single untyped delegate field to the type it expects. An instance is therefore only usable
 * for the callback that matches the object it was built around. The callbacks cover closing and
 * opening activity menus, replacing a bottom sheet's insets callback, parsing web messages that
 * start or finish sessions, a binder call to the app-set service, and completing pending
 * segmentation tasks from result packets. It also handles overlay events, reading from a byte
 * buffer and a scan of registered type conversions. No other state is shared, and there is no
 * required call order beyond constructing with the right delegate.
 */
package mlkit.internal;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.fragment.app.z0_2;

import app.vision.Checks;

import com.google.android.gms.internal.ads.as0;
import com.google.android.gms.internal.ads.c00;
import com.google.android.gms.internal.ads.iu0;
import com.google.android.gms.internal.ads.ku0;
import com.google.android.gms.internal.ads.ni;
import com.google.android.gms.internal.ads.nx0;
import com.google.android.gms.internal.ads.oj;
import com.google.android.gms.internal.ads.ou0;
import com.google.android.gms.internal.ads.sr;
import com.google.android.gms.internal.mlkit_vision_mediapipe.c2_2;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzge;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzgh;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzgi;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import measurement.EventCallback;
import measurement.EventLogger;

import java.lang.reflect.InvocationHandler;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.core.ActivityDelegate;
import app.core.PanelState;
import app.core.ReloadTask;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.view.OnApplyWindowInsetsListener;
import viewcompat.TaskRunnable;
import viewcompat.ViewCallback;
import androidx.core.view.WindowInsetsCompat;

import adsclient.ClientRegistry;
import ads.AdFormat;
import ads.AdRequest;
import adquery.QueryCallback;
import adsutil.AdExecutors;
import androidx.core.os.CancellationSignal;
import factory.InstanceFactory;
import com.bumptech.glide.load.model.ByteArrayLoader;
import gmsapi.RemoteCall;
import javax.inject.Provider;
import modules.ContextHolder;
import modules.ModuleContextProvider;
import sheet.EdgeToEdgeCallback;
import sheet.SheetDialog;
import registry.TypeEntry;
import gmsclient.ApiClient;
import gmsclient.BaseClient;
import appset.AppSetCallback;
import appset.AppSetClient;
import appset.AppSetServiceProxy;
import appset.ParcelHelper;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.tasks.TaskCompletionSource;
import util.ValuePair;
import composite.Composite;
import primary.PrimaryInput;
import secondary.SecondaryInput;
import overlay.OverlayManager;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import androidx.webkit.JavaScriptReplyProxy;
import webkit.ReplyProxyFactory;
import androidx.webkit.internal.WebViewFeatureInternal;
import webmessage.MessageData;
import segmentation.PendingRequest;
import segmentation.SegmenterCore;
import com.google.mlkit.vision.segmentation.SegmentationMask;
import com.google.mlkit.common.MlKitException;

public final class CallbackAdapter implements MenuPresenter.Callback, ViewCallback, CancellationSignal.OnCancelListener, WebMessageListenerBoundaryInterface,
        InstanceFactory, ByteArrayLoader.Converter, RemoteCall, EventCallback, OnApplyWindowInsetsListener, Provider, zzgi {

    /**
     * Target of the callbacks that use it. Its runtime type is fixed at construction, so calling a
     * method whose cast does not match it throws ClassCastException.
     */
    public Object delegate;

    public CallbackAdapter() {
    }

    /**
     * Type 17 starts with an empty HashMap and type 23 leaves the delegate null. Any other value
     * starts with an empty ArrayList, which is the kind of list findAssignableTypes iterates as
     * TypeEntry items.
     */
    public CallbackAdapter(int initType) {
        switch(initType) {
            case 17:
                this.delegate = new HashMap();
                break;
            case 23:
                break;
            default:
                this.delegate = new ArrayList();
        }

    }

    public CallbackAdapter(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * When both flags are on, the load is posted to the background executor inside a TaskRunnable.
     * Otherwise an object is built at once on the calling thread and given the callback. A null
     * request passes a null inner request instead of failing.
     */
    public static void loadBanner(final Context context, final AdRequest adRequest, final QueryCallback callback) {
        final AdFormat adSize = AdFormat.BANNER;
        ni.a(context);
        if ((Boolean)oj.j.l() && ((Boolean)ClientRegistry.instance.flagStore.a(ni.ka)).booleanValue()) {
            AdExecutors.background.execute(new TaskRunnable(context, adSize, adRequest, null, callback, 2, 0));
        } else {
            sr adView = new sr(context, adSize, adRequest == null ? null : adRequest.internalRequest, null, 0);
            adView.q(callback);
        }

    }

    @Override
    public final Object get() {
        // The provider contract forbids returning null, so a missing module context throws instead
        // of producing a holder.
        Context context = ((ModuleContextProvider) delegate).module.context;
        if(context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return new ContextHolder(context);
        }
    }

    /**
     * Works with convert: byte arrays from the loader are exposed as ByteBuffers.
     */
    @Override
    public final Class getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public final void onCancel() {
        ((z0_2)delegate).a();
    }

    @Override
    public final void onEvent(String eventName, Bundle bundle) {
        // Only a null or empty name is logged, as an auto-origin _err event stamped with the
        // current wall-clock time. Any non-empty name throws IllegalStateException.
        if(TextUtils.isEmpty(eventName)) {
            EventLogger appMeasurement = (EventLogger)delegate;
            // The getClass call only forces a NullPointerException if the clock is missing; the
            // timestamp itself comes from System.currentTimeMillis.
            appMeasurement.host.clock.getClass();
            appMeasurement.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
        } else {
            EventLogger appMeasurement = (EventLogger)delegate;
            appMeasurement.getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
    }

    /**
     * Runs on every insets pass. The previous callback is removed from the behavior first so old
     * callbacks do not accumulate. A new callback is then built from the latest insets, bound to
     * the dialog window and registered. The insets are returned unconsumed.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        EdgeToEdgeCallback listener = ((SheetDialog)delegate).edgeToEdgeCallback;
        if(listener != null) {
            ((SheetDialog)delegate).behavior.removeBottomSheetCallback(listener);
        }

        SheetDialog mLSheetDialog = (SheetDialog)this.delegate;
        mLSheetDialog.edgeToEdgeCallback = new EdgeToEdgeCallback(mLSheetDialog.sheetView, insets);
        ((SheetDialog)this.delegate).edgeToEdgeCallback.setWindow(((SheetDialog)this.delegate).getWindow());
        mLSheetDialog = (SheetDialog)this.delegate;
        BottomSheetBehavior behavior = mLSheetDialog.behavior;
        EdgeToEdgeCallback callback = mLSheetDialog.edgeToEdgeCallback;
        behavior.addBottomSheetCallback(callback);

        return insets;
    }

    /**
     * If toType already accepts fromType, the result is just that one type; for example Integer to
     * Object returns only Object without scanning. Otherwise each registered entry whose source
     * accepts fromType and whose target is a subtype of toType contributes its target. An empty
     * list or no match returns an empty list.
     */
    public final synchronized ArrayList findAssignableTypes(Class fromType, Class toType) {
        ArrayList types = new ArrayList();
        if(toType.isAssignableFrom(fromType)) {
            types.add(toType);
            return types;
        } else {
            Iterator handlersIterator = ((List)this.delegate).iterator();
            TypeEntry handlers = null;
            while(handlersIterator.hasNext()) {
                handlers = (TypeEntry)handlersIterator.next();
                // The contains check keeps a target that several entries map to from appearing
                // twice.
                if(handlers.fromClass.isAssignableFrom(fromType) && toType.isAssignableFrom(handlers.toClass) && !types.contains(handlers.toClass)) {
                    types.add(handlers.toClass);
                }
            }
        }

        return types;
    }

    /**
     * Advertises the listener and array-buffer features, which onPostMessage relies on when it
     * reads typed payloads.
     */
    @Override
    public final String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * Writes the service token, a presence flag of 1, an empty request object and then the
     * callback binder that will complete the task. It transacts with code 1, and readException
     * rethrows a failure reported by the remote side.
     */
    @Override
    public final void accept(ApiClient client, Object result) {
        try {
            BaseClient appSetClient = (AppSetClient) client;
            TaskCompletionSource taskSource = (TaskCompletionSource) result;
            AppSetServiceProxy service = (AppSetServiceProxy) appSetClient.getService();
            AppSetCallback callback = new AppSetCallback(taskSource);
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int parcelFlag = ParcelHelper.parcelFlag;
            data.writeInt(1);
            // The header is begun and finished right away, so the request object carries no
            // fields.
            SafeParcelWriter.finishObjectHeader(data, SafeParcelWriter.beginObjectHeader(data));
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                service.remote.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves this method unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object convert(byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }

    public final long readUnsignedInt() {
        // Reads four bytes in the buffer's current byte order and keeps the low 32 bits. For
        // example, a raw value of -1 becomes 4294967295. The position advances by 4.
        return (long)((ByteBuffer)this.delegate).getInt() & 4294967295L;
    }

    /**
     * Moves the position forward without reading. Buffer.position throws IllegalArgumentException
     * if the new position is negative or past the limit.
     */
    public final void skipBytes(int bytesToSkip) {
        ((Buffer)this.delegate).position(((Buffer)this.delegate).position() + bytesToSkip);
    }

    @Override
    public final Object provide() {
        // The pair's first value becomes the primary input and its second value the secondary
        // input.
        ValuePair pair = (ValuePair)this.delegate;
        return new Composite((PrimaryInput)pair.first, (SecondaryInput)pair.second);
    }

    public final void handleOverlayEvent(nx0 overlayMessage) {
        OverlayManager manager = (OverlayManager)this.delegate;
        // A non-empty source is recorded only while the flag is off. The value of overlayMessage.a
        // then picks the manager action, and any value not listed changes nothing further.
        String source = overlayMessage.b;
        if(!TextUtils.isEmpty(source) && !((Boolean)ClientRegistry.instance.flagStore.a(ni.Ba)).booleanValue()) {
            manager.overlaySource = source;
        }

        Map eventData;
        switch(overlayMessage.a) {
            // 8152, 8153 and 8155 each notify an event with an empty map.
            case 8152:
                manager.notifyEvent("onLMDOverlayOpened", new HashMap());
                break;
            case 8153:
                manager.notifyEvent("onLMDOverlayClicked", new HashMap());
                break;
            case 8155:
                manager.notifyEvent("onLMDOverlayClose", new HashMap());
                break;
            case 8157:
                // This case resets the source, data and open state without notifying listeners.
                manager.overlaySource = null;
                manager.overlayData = null;
                manager.isOpen = false;
                break;
            case 8160:
                // The three failure values share one event name, and the error entry is the value
                // as text; for example, 8161 gives error "8161".
                eventData = new HashMap();
                eventData.put("error", String.valueOf(overlayMessage.a));
                manager.notifyEvent("onLMDOverlayFailedToOpen", eventData);
                break;
            case 8161:
                eventData = new HashMap();
                eventData.put("error", String.valueOf(overlayMessage.a));
                manager.notifyEvent("onLMDOverlayFailedToOpen", eventData);
                break;
            case 8162:
                eventData = new HashMap();
                eventData.put("error", String.valueOf(overlayMessage.a));
                manager.notifyEvent("onLMDOverlayFailedToOpen", eventData);
        }
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // A closing submenu is treated as its root menu, because panels are matched by their root
        // menu.
        MenuBuilder rootMenu = menu.getRootMenu();
        boolean isSubmenu = rootMenu != menu;
        if(isSubmenu) {
            menu = rootMenu;
        }

        PanelState[] panels = ((ActivityDelegate)this.delegate).panels;
        // A null panel array counts as empty, so no panel matches and nothing is closed.
        int panelCount = panels != null ? panels.length : 0;
        PanelState panel = null;
        for(int i = 0; i < panelCount; i++) {
            PanelState candidate = panels[i];
            if(candidate != null && candidate.menu == menu) {
                panel = candidate;
                break;
            }
        }

        if(panel != null) {
            // For a submenu, the panel-closed callback runs first with the root menu, and then the
            // panel is closed fully. For a root menu, the caller's allMenusAreClosing value is
            // passed through unchanged.
            if(isSubmenu) {
                ((ActivityDelegate)this.delegate).callOnPanelClosed(panel.featureId, panel, rootMenu);
                ((ActivityDelegate)this.delegate).closePanel(panel, true);
            } else {
                ((ActivityDelegate)this.delegate).closePanel(panel, allMenusAreClosing);
            }
        }
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder subMenu) {
        // Only a root menu on a delegate with an action bar notifies the window callback, using
        // feature id 108, and never after the delegate is destroyed. The method always returns
        // true.
        if(subMenu == subMenu.getRootMenu() && ((ActivityDelegate)this.delegate).hasActionBar) {
            Window.Callback windowCallback = ((ActivityDelegate)this.delegate).window.getCallback();
            if(windowCallback != null && !((ActivityDelegate)this.delegate).destroyed) {
                windowCallback.onMenuOpened(108, subMenu);
            }
        }

        return true;
    }

    @Override
    public final void onPostMessage(WebView view, InvocationHandler messageObj, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) {
        WebMessageBoundaryInterface webMessageBoundary = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface.class, messageObj);
        InvocationHandler[] ports = webMessageBoundary.getPorts();
        // Each boundary port is wrapped one to one, so the wrapped array has the same length as
        // the original.
        ReloadTask[] webPorts = new ReloadTask[ports.length];

        for(int index = 0; index < ports.length; ++index) {
            webPorts[index] = new ReloadTask(ports[index]);
        }

        MessageData webMessage = null;
        // When typed payloads are supported, the payload is read according to its type. Otherwise
        // the legacy data accessor supplies a string.
        if(WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER.isSupported()) {
            WebMessagePayloadBoundaryInterface payload = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePayloadBoundaryInterface.class, webMessageBoundary.getMessagePayload());
            // A payload type other than 0 or 1 leaves webMessage null, and the message is dropped
            // without a reply or error.
            switch(payload.getType()) {
                case 0:
                    webMessage = new MessageData(payload.getAsString(), webPorts);
                    break;
                case 1:
                    webMessage = new MessageData(payload.getAsArrayBuffer(), webPorts);
            }
        } else {
            webMessage = new MessageData(webMessageBoundary.getData(), webPorts);
        }

        if(webMessage != null) {
            JsReplyProxyBoundaryInterface replyProxyBoundary = BoundaryInterfaceReflectionUtil.castToSuppLibClass(JsReplyProxyBoundaryInterface.class, replyProxy);
            JavaScriptReplyProxy webReplyProxy = (JavaScriptReplyProxy)replyProxyBoundary.getOrCreatePeer(new ReplyProxyFactory(0, replyProxyBoundary));
            c00 communicationProvider = (c00)this.delegate;
            // Only string payloads are handled; an array-buffer payload of type 1 throws
            // IllegalStateException here.
            if(webMessage.type != 0) {
                int type = webMessage.type;
                throw new IllegalStateException(new StringBuilder("Wrong data accessor type detected. ")
                        .append(type != 0 ? type != 1 ? "Unknown" : "ArrayBuffer" : "String")
                        .append(" expected, but got ").append("String").toString());
            }
            String data = (String)webMessage.payload;

            try {
                // The message must be JSON with a method string and a data object holding
                // adSessionId. A missing key throws JSONException and is caught below.
                JSONObject jsonMsg = new JSONObject(data);
                String method = jsonMsg.getString("method");
                JSONObject dataJson = jsonMsg.getJSONObject("data");
                String adSessionId = dataJson.getString("adSessionId");
                if(method.equals("startSession")) {
                    ou0.a((ou0)communicationProvider.u, adSessionId);
                } else if(method.equals("finishSession")) {
                    // Finishing looks up the session by id, acts on it and removes it from the
                    // map. An unknown or already-finished id does nothing.
                    ou0 adService = (ou0)communicationProvider.u;
                    ku0 adSession = (ku0)adService.c.get(adSessionId);
                    if(adSession != null) {
                        adSession.a();
                        adService.c.remove(adSessionId);
                    }
                } else if(iu0.a.booleanValue()) {
                }
            } catch (JSONException e) {
                // Parse errors are logged and swallowed, so a malformed message never reaches the
                // WebView as an exception.
                as0.X("Error parsing JS message in JavaScriptSessionService.", e);
            }
        }
    }

    @Override
    public final void zza(List packets) {
        // A null or empty list carries no timestamp to match, so it is ignored.
        if (packets == null || packets.isEmpty()) {
            return;
        }
        // The first packet's timestamp is the key of the pending request. Removing that request
        // means a repeated timestamp completes its task at most once, and a timestamp with no
        // pending request is dropped.
        long timestamp = ((zzge) packets.get(0)).zzb();
        c2_2.e("From creating image packet to getting result packet").c(timestamp);
        ConcurrentHashMap pendingTasks = ((SegmenterCore) this.delegate).pendingTasks;
        Checks.checkNotNull(pendingTasks);
        PendingRequest task = (PendingRequest) pendingTasks.remove(Long.valueOf(timestamp));
        if (task != null) {
            TaskCompletionSource taskCompletionSource = task.taskSource;
            try {
                // lets the checked exception be caught below
                if (false) {
                    throw (MlKitException) null;
                }
                task.request.getClass();
                // This check runs after the pending entry has been removed, so if it fails the
                // entry is already gone.
                Checks.checkArgument("The output of Segmentation contains more than one packet, which is not expected.", packets.size() == 1);
                zzge callbackUtils = (zzge) packets.get(0);
                int validPointsRect = zzgh.zzb(callbackUtils);
                int maskByteBuffer = zzgh.zza(callbackUtils);
                // Allocates the two sizes read from the packet multiplied together, at 4 bytes per
                // element, in native order; for example, 256 by 256 gives 262144 bytes. The
                // packet's data is then copied into this buffer.
                ByteBuffer arrayStorage = ByteBuffer.allocateDirect(validPointsRect * maskByteBuffer * 4).order(ByteOrder.nativeOrder());
                zzgh.zzc(callbackUtils, arrayStorage);
                taskCompletionSource.setResult(new SegmentationMask(arrayStorage, validPointsRect, maskByteBuffer));
            } catch (MlKitException e) {

                // Only MlKitException is turned into a task failure; any other exception
                // propagates to the caller of zza.
                taskCompletionSource.setException(e);
            }

        }
    }

    /**
     * Casting to the inferred type parameter lets any Throwable pass undeclared. The method never
     * returns, and its RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
