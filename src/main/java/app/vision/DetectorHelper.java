/*
 * Gathers unrelated helpers in one class. Static routines run segmentation on a bitmap, show a
 * text-entry dialog and launch ad intents, and instance methods implement several small loader,
 * stream, media and binder interfaces. The int type chosen at construction picks the branch in
 * asInterface (25 or anything else) and in createLoader (16 or anything else), and the other
 * instance methods ignore it. runBitmapDetection shares the EventLogger in LogUtils.cache and its
 * lastLogTimes map with other callers. launchOverlayIntent builds an Intent and hands it to
 * launchIntent.
 */
package app.vision;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.ji;
import com.google.android.gms.internal.ads.ni;
import com.google.android.gms.internal.ads.xd;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import app.adflags.AdFlags;
import app.adclient.SettingManagerCreatorProxy;
import app.adclient.TesterCreatorProxy;
import app.adlog.AdErrorListener;
import adlog.AdLogger;
import app.adservices.AdServices;
import app.adutil.AdDebugLog;
import app.adutil.AdUtils;
import app.adutil.DeferredCall;
import app.background.BackgroundExecutor;
import app.background.BackgroundState;
import app.cache.InstanceCache;
import app.callbacks.FailureHandler;
import androidx.appcompat.app.AppCompatActivity;
import app.core.ReloadTask;
import app.defaults.DefaultValues;
import app.dialogs.AddTextDialog;
import app.display.ResultDisplay;
import app.errors.DetectionException;
import app.image.VisionImage;
import app.imageinfo.ImageInfoBuilder;
import app.lifecycle.StateListener;
import app.listeners.ResultListener;
import app.loaders.CallbackLoader;
import app.loaders.DataLoader;
import app.loaders.LoaderFactory;
import app.loaders.LoaderRegistry;
import app.loaders.StreamOpener;
import app.loaders.WrappingLoader;
import app.logging.EventBuilder;
import app.logging.EventLogger;
import app.logging.ImageFormat;
import app.logging.ImageInfo;
import app.logging.ImageSource;
import app.logging.LogConfig;
import app.logging.LogEvent;
import app.logging.LogEventType;
import app.logging.LogUtils;
import app.logging.LoggerOptions;
import com.google.android.gms.tasks.Tasks;
import app.media.MediaSourceSetter;
import app.overlay.LaunchCallback;
import app.overlay.LaunchListener;
import app.overlay.OverlayIntentData;
import app.pools.ListFactory;
import app.inject.ValueProvider;
import app.segmentation.Segmenter;
import app.session.SessionIds;
import java.util.concurrent.Executor;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;
import app.text.SpanHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public class DetectorHelper implements SpanHandler, ValueProvider, LoaderFactory,
        StreamOpener, ListFactory, MediaSourceSetter, StateListener, AdErrorListener {

    /**
     * Filled lazily by ensureInstance with type 0 and null until then.
     */
    public static DetectorHelper instance;
    /**
     * Reflection handle to View.mViewFlags, looked up at most once by setVisibilityFlags, and null
     * when the lookup failed.
     */
    public static Field viewFlagsField;
    /**
     * Set after the first lookup attempt whether or not it succeeded, so a missing field is never
     * searched for again.
     */
    public static boolean viewFlagsFieldFetched;
    /**
     * Picks the branch in asInterface and createLoader. The no-arg constructor's 19 takes the
     * default branch of both.
     */
    public int type;

    public DetectorHelper() {
        this(19);
    }

    public DetectorHelper(int type) {
        this.type = type;
    }

    /**
     * Returns at once, and results arrive later through the listeners attached at the end.
     * Detection and the display work on a mutable ARGB_8888 copy, so the caller's bitmap is not
     * handed on.
     */
    public static void runBitmapDetection(ImageView imageView, Bitmap bitmap, Dialog dialog) {
        Segmenter segmenter = Segmenter.INSTANCE;
        Boolean bool = Boolean.TRUE;
        ResultDisplay display = new ResultDisplay(imageView, dialog);
        Bitmap copyBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

        // start the timer
        long inferenceStartTimestamp = SystemClock.elapsedRealtime();

        // The latency measured here covers building the VisionImage and fetching the logger, not
        // the detection, which is only submitted further down.
        VisionImage inputImage = new VisionImage(copyBitmap);
        int height = copyBitmap.getHeight();
        int width = copyBitmap.getWidth();
        // getAllocationByteCount reports the allocated buffer size, which can be larger than width
        // times height times bytes per pixel for a reused bitmap.
        int byteCount = copyBitmap.getAllocationByteCount();

        Class<LogUtils> lock = LogUtils.class;
        EventLogger detectorHolder;

        // Both blocks lock LogUtils.class. Java monitors are reentrant, so the inner synchronized
        // on the same lock does not block.
        synchronized (lock) {
            // With 1 | 2 the flags are 3, so the check passes and nothing is thrown. A cleared bit
            // would add its property name to the exception message.
            byte flags = 1;
            flags = (byte) (flags | 2);
            if (flags != 3) {
                StringBuilder builder = new StringBuilder();
                if ((flags & 1) == 0) {
                    builder.append(" enableFirelog");
                }
                if ((flags & 2) == 0) {
                    builder.append(" firelogEventType");
                }
                throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
            }
            LoggerOptions options = new LoggerOptions("vision-common", true, 1);
            synchronized (lock) {
                // The cache is created on first use and reused afterwards, so every later call
                // looks up loggers in the same InstanceCache.
                if (LogUtils.cache == null) {
                    LogUtils.cache = new InstanceCache(1);
                }
                detectorHolder = (EventLogger) LogUtils.cache.get(options);
            }
        }

        // stop the timer
        long inferenceLatency = SystemClock.elapsedRealtime() - inferenceStartTimestamp;

        LogEventType eventType = LogEventType.INPUT_IMAGE_CONSTRUCTION;
        long now = SystemClock.elapsedRealtime();
        HashMap lastEvents = detectorHolder.lastLogTimes;
        // Logs this event type at most once every 30 seconds
        if (lastEvents.get(eventType) == null || now - (Long) lastEvents.get(eventType) > TimeUnit.SECONDS.toMillis(30L)) {
            // The time is stored before the event is built and sent, so a failure further down
            // still suppresses this event type for the next 30 seconds.
            lastEvents.put(eventType, now);

            ImageInfoBuilder builder = new ImageInfoBuilder(9);
            builder.source = ImageSource.BITMAP;
            builder.format = ImageFormat.BITMAP;
            // Each mask clears the sign bit, so a non-negative value such as a height of 480
            // passes unchanged. Rotation is always reported as 0.
            builder.byteSize = Integer.valueOf(byteCount).intValue() & 0x7fffffff;
            builder.height = Integer.valueOf(height).intValue() & 0x7fffffff;
            builder.width = Integer.valueOf(width).intValue() & 0x7fffffff;
            builder.latencyMillis = Long.valueOf(inferenceLatency) & 0x7fffffffffffffffL;
            builder.rotation = 0x7fffffff & Integer.valueOf(0).intValue();
            ImageInfo imageInfo = new ImageInfo(builder);

            LogEvent logEvent = new LogEvent(0, 0);
            logEvent.imageInfo = imageInfo;

            EventBuilder keyBuilder = new EventBuilder();
            keyBuilder.metadata = new com.google.android.gms.internal.ads.h9_2();
            keyBuilder.payload = logEvent;

            LogConfig.ensureInitialized();
            Task sessionTask = detectorHolder.sessionTask;
            // Uses the session task's result once the task has completed, and otherwise resolves
            // an id from sessionKey through SessionIds without waiting.
            String sessionId = sessionTask.isComplete() ? (String) sessionTask.getResult() : SessionIds.INSTANCE.resolve(detectorHolder.sessionKey);
            Object unused = BackgroundState.marker;
            // The logger, the record, the event type and the session id are passed to
            // BackgroundExecutor rather than sent on this thread.
            BackgroundExecutor.INSTANCE.execute(new androidx.appcompat.view.menu.h_2(detectorHolder, keyBuilder, eventType, sessionId, 9));
        }

        MobileVisionBase mobileVisionBase = Segmenter.segmenter;
        Task result;
        // The closed check and the submission happen under the detector's own lock, so they are
        // not interleaved with other code that locks the same object.
        synchronized (mobileVisionBase) {
            // When t.get() is true the task fails at once with a DetectionException and no
            // detection is submitted.
            if (mobileVisionBase.t.get()) {
                result = Tasks.forException(new DetectionException("This detector is already closed!"));
            } else if (inputImage.width >= 32 && inputImage.height >= 32) {
                // Otherwise the task comes from u.c, given w, a DeferredCall wrapping the detector
                // and the image, and the token from v.
                result = mobileVisionBase.u.c(mobileVisionBase.w, new DeferredCall(mobileVisionBase, 8, inputImage), mobileVisionBase.v.getToken());
            } else {
                result = Tasks.forException(new DetectionException("InputImage width and height should be at least 32!"));
            }
        }
        // Both listeners use the main-thread executor, so their callbacks run on the UI thread.
        // Success handling gets Boolean.TRUE, the copied bitmap and the display, and failure
        // handling gets the same display.
        ResultListener listener = new ResultListener(bool, copyBitmap, display, 5);
        Executor executor = TaskExecutors.MAIN_THREAD;
        result.addOnSuccessListener(executor, listener);
        result.addOnFailureListener(executor, new FailureHandler(18, display));
    }

    /**
     * Kotlin's checks throw for a null activity or text. Text and colour travel in the fragment's
     * arguments Bundle rather than in fields, and the dialog is shown under AddTextDialog.TAG and
     * returned.
     */
    public static AddTextDialog showInputDialog(AppCompatActivity appCompatActivity, String inputText, int colorCode) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "appCompatActivity");
        Intrinsics.checkNotNullParameter(inputText, "inputText");
        Bundle bundle = new Bundle();
        bundle.putString("extra_input_text", inputText);
        bundle.putInt("extra_color_code", colorCode);
        AddTextDialog addTextDialog = new AddTextDialog();
        addTextDialog.setArguments(bundle);
        addTextDialog.show(appCompatActivity.getSupportFragmentManager(), AddTextDialog.TAG);
        return addTextDialog;
    }

    /**
     * When openAsUri is false the whole intent is started. Otherwise only its data Uri is passed
     * to AdUtils.openUri. The result is true only when the activity started or openUri returned 5,
     * and a null listener or callback is skipped.
     */
    public static final boolean launchIntent(Context context, Intent intent, LaunchListener listener, LaunchCallback callback, boolean openAsUri) {
        if (!openAsUri) {
            try {
                AdDebugLog.log("Launching an intent: " + intent.toURI());
                AdUtils utils = AdServices.INSTANCE.utils;
                // After a successful start the listener is notified before the callback, and the
                // callback gets true.
                AdUtils.startActivity(context, intent);
                if (listener != null) {
                    listener.onLaunched();
                }
                if (callback != null) {
                    callback.onIntentLaunched(true);
                }
                return true;
            } catch (ActivityNotFoundException e) {
                AdLogger.warn(e.getMessage());
                if (callback != null) {
                    callback.onIntentLaunched(false);
                }
                return false;
            }
        }
        Uri data = intent.getData();
        try {
            AdServices services = AdServices.INSTANCE;
            // getClass throws NullPointerException when utils is null, so openUri is never reached
            // in that case.
            services.utils.getClass();
            int result = AdUtils.openUri(context, data);
            // The listener fires whenever openUri returns normally, whatever code it gives, and
            // the callback receives that raw code.
            if (listener != null) {
                listener.onLaunched();
            }
            boolean opened = true;
            if (callback != null) {
                callback.onUriLaunchResult(result);
            }
            // Only code 5 counts as opened. For example, a return of 3 still notifies the listener
            // and the callback, but the method returns false.
            if (result != 5) {
                opened = false;
            }
            return opened;
        } catch (ActivityNotFoundException e2) {
            AdLogger.warn(e2.getMessage());
            if (callback != null) {
                // A thrown ActivityNotFoundException reaches the callback as code 6, and the
                // listener is not called.
                callback.onUriLaunchResult(6);
            }
            return false;
        }
    }

    /**
     * Synchronized on the class, so concurrent first calls create only one instance.
     */
    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new DetectorHelper(0);
        }
    }

    /**
     * Returns false for null data, a missing URL or a component name without a slash. Otherwise it
     * reports whatever launchIntent returns.
     */
    public static final boolean launchOverlayIntent(Context context, OverlayIntentData intentData,
                                                    LaunchListener listener, LaunchCallback callback) {
        int flags = 0;
        if (intentData == null) {
            AdLogger.warn("No intent data for launcher overlay.");
            return false;
        }
        ni.a(context);
        Intent intent = intentData.intent;
        boolean openAsUri = intentData.openAsUri;
        // A prebuilt intent is launched as it is. None of the URL, package, component, flag or
        // opt-out handling below applies to it.
        if (intent != null) {
            return launchIntent(context, intent, listener, callback, openAsUri);
        }
        Intent intent2 = new Intent();
        String url = intentData.url;
        if (!TextUtils.isEmpty(url)) {
            String mimeType = intentData.mimeType;
            // setDataAndType is used because Intent.setData clears any type and setType clears any
            // data, so setting them one after the other would lose one.
            if (!TextUtils.isEmpty(mimeType)) {
                Uri parse = Uri.parse(url);
                intent2.setDataAndType(parse, mimeType);
            } else {
                intent2.setData(Uri.parse(url));
            }
            intent2.setAction("android.intent.action.VIEW");
            String packageName = intentData.packageName;
            if (!TextUtils.isEmpty(packageName)) {
                intent2.setPackage(packageName);
            }
            String componentName = intentData.componentName;
            if (!TextUtils.isEmpty(componentName)) {
                // The limit of 2 keeps any later slashes in the class part. For example,
                // "com.example/.Main" gives package "com.example" and class ".Main", while a name
                // with no slash aborts the launch.
                String[] split = componentName.split("/", 2);
                if (split.length < 2) {
                    AdLogger.warn("Could not parse component name from open GMSG: ".concat(componentName));
                    return false;
                }
                intent2.setClassName(split[0], split[1]);
            }
            String flagsText = intentData.flags;
            if (!TextUtils.isEmpty(flagsText)) {
                try {
                    // An unparsable value leaves flags at 0, so addFlags then adds nothing.
                    flags = Integer.parseInt(flagsText);
                } catch (NumberFormatException e) {
                    AdLogger.warn("Could not parse intent flags.");
                }
                intent2.addFlags(flags);
            }
            ji optOutFlag = ni.Z3;
            AdFlags adFlags = AdFlags.instance;
            // The opt-out flag takes precedence. When it is set, prepareIntent is skipped even if
            // the second flag is also on.
            if (((Boolean) adFlags.reader.a(optOutFlag)).booleanValue()) {
                // Adds the flag bits 268435456 and sets the custom-tabs user opt-out extra to
                // true.
                intent2.addFlags(268435456);
                intent2.putExtra("android.support.customtabs.extra.user_opt_out", true);
            } else {
                ji prepareFlag = ni.Y3;
                if (((Boolean) adFlags.reader.a(prepareFlag)).booleanValue()) {
                    AdUtils utils = AdServices.INSTANCE.utils;
                    AdUtils.prepareIntent(context, intent2);
                }
            }
            // The openAsUri value from intentData still applies here, so a built intent may be
            // opened through its Uri instead of being started.
            return launchIntent(context, intent2, listener, callback, openAsUri);
        }
        // Reached only when url is null or empty.
        AdLogger.warn("Open GMSG did not contain a URL.");
        return false;
    }

    /**
     * Always returns false and leaves the spannable untouched.
     */
    public boolean handleSpannable(Spannable spannable) {
        return false;
    }

    @Override
    public final Object get() {
        // Every call returns the same DefaultValues.DEFAULT_VALUE.
        return DefaultValues.DEFAULT_VALUE;
    }

    // Writes the visibility bits straight into View.mViewFlags through reflection.
    public void setVisibilityFlags(int mask, View view) {
        // The lookup runs only once. The flag is set even when the field is missing, and later
        // calls then skip reflection and change nothing.
        if (!viewFlagsFieldFetched) {
            try {
                Field field = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = field;
                field.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsFieldFetched = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                int flags = field.getInt(view);
                // & binds tighter than |, so bits 0xc are cleared from the current flags before
                // mask is ORed in. For example, flags 0b1101 with mask 0b0100 give 0b0101. Any
                // bits of mask outside 0xc are ORed in too, and an IllegalAccessException leaves
                // the view unchanged.
                viewFlagsField.setInt(view, mask | flags & ~0xc);
            } catch (IllegalAccessException e) {
            }
        }
    }

    @Override
    public final Object createList() {
        // Returns a new empty list on every call.
        return new ArrayList();
    }

    @Override
    public final Class getDataClass() {
        // Matches the type that openStream produces and close2 closes.
        return InputStream.class;
    }

    @Override
    public final void close2(Object data) throws IOException {
        ((InputStream) data).close();
    }

    @Override
    public final Object openStream(File file) throws FileNotFoundException {
        // Throws FileNotFoundException when the file is missing or cannot be opened for reading.
        // The stream stays open until close2 or the caller closes it.
        return new FileInputStream(file);
    }

    @Override
    public final Object asInterface(Object remote) {
        // A null binder gives null in both branches. A local interface that is already the right
        // proxy type is returned as it is, and otherwise the binder is wrapped in a new proxy for
        // the named descriptor. A non-null remote that is not an IBinder fails the cast.
        switch (type) {
            case 25:
                TesterCreatorProxy creator = null;
                if (remote != null) {
                    IInterface queryLocalInterface = ((IBinder) remote).queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
                    if (queryLocalInterface instanceof TesterCreatorProxy) {
                        creator = (TesterCreatorProxy) queryLocalInterface;
                    } else {
                        creator = new TesterCreatorProxy((IBinder) remote, "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator", 0);
                    }
                }
                return creator;
            default:
                // The default branch serves every type except 25, including 0 and 19.
                xd settingCreator = null;
                if (remote != null) {
                    IInterface queryLocalInterface = ((IBinder) remote).queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
                    if (queryLocalInterface instanceof SettingManagerCreatorProxy) {
                        settingCreator = (SettingManagerCreatorProxy) queryLocalInterface;
                    } else {
                        settingCreator = new SettingManagerCreatorProxy((IBinder) remote);
                    }
                }
                return settingCreator;
        }
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onEvent(int i, Object obj) {
    }

    @Override
    public final DataLoader createLoader(LoaderRegistry multiModelLoaderFactory) {
        // Type 16 builds a CallbackLoader around a ReloadTask bound to this helper. Any other type
        // wraps the loader that the registry builds for Uri to InputStream.
        switch (type) {
            case 16:
                return new CallbackLoader(0, new ReloadTask(8, this));
            default:
                return new WrappingLoader(multiModelLoaderFactory.build(Uri.class, InputStream.class), 0);
        }
    }

    @Override
    public final void setRetrieverSource(MediaMetadataRetriever retriever, Object object) {
        AssetFileDescriptor afd = ((AssetFileDescriptor) object);
        // The offset and length limit reading to the asset's own slice, because an
        // AssetFileDescriptor can point into a larger file.
        retriever.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
    }

    @Override
    public final void setExtractorSource(MediaExtractor extractor, Object object) throws IOException {
        AssetFileDescriptor afd = ((AssetFileDescriptor) object);
        // Applies the same slice to the extractor, and an IOException from setDataSource
        // propagates to the caller.
        extractor.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
    }
}
