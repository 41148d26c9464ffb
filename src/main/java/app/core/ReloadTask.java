/*
 * Bundles many unrelated single-method roles into one class. The int kind chosen at construction
 * decides what target holds, and only interface methods that match that target's type can run; the
 * rest fail on their cast. Roles include reading and skipping bytes in a big-endian ByteBuffer,
 * writing fields through an r2_2 output linked back to this object, Glide stream encoding and
 * LoadJob creation, window inset dispatch for a CoordinatorLayout, breadcrumb logging once a
 * receiver is set, and remapping failed app set ID tasks. State lives only in kind and target, and
 * setEventReceiver can replace target later.
 */
package app.core;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import analytics.EventListener;

import com.google.android.gms.common.api.ApiException;

import app.vision.CoroutineUtils;
import app.vision.ImageOptions;
import app.vision.ModelType;
import app.vision.OptionsSource;

import appset.AppSetClient;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import breadcrumbs.BreadcrumbRegistry;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.google.android.gms.tasks.Tasks;
import util.ViewStackManager;

import connection.FailureListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import connection.ServiceClient;

import com.bumptech.glide.load.model.ByteArrayLoader;

import crash.BreadcrumbHandler;
import crash.CrashController;
import crash.CrashCore;
import crash.LogWriteTask;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;

import engine.JobListener;
import engine.LoadJob;
import engine.ReleaseListener;

import com.bumptech.glide.util.pool.FactoryPools;

import header.ByteReader;
import header.EndOfDataException;

import holders.OwnerHolder;

import jobs.JobFactory;

import com.bumptech.glide.manager.RequestManagerTreeNode;

import requests.DetectionRequest;

import androidx.core.util.Pools;

import requests.ModelRequest;

import sinks.EventSink;

import starters.NameHandler;

import com.google.android.gms.common.ConnectionResult;

import support.RequestHolder;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import threads.NamedThread;
import com.bumptech.glide.load.engine.executor.GlideExecutor;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import com.bumptech.glide.manager.SupportRequestManagerFragment;

import com.google.android.gms.internal.mlkit_vision_mediapipe.c4_2;
import com.google.android.gms.internal.mlkit_vision_mediapipe.g2_2;
import com.google.android.gms.internal.mlkit_vision_mediapipe.i3_2;
import com.google.android.gms.internal.mlkit_vision_mediapipe.n4_2;
import com.google.android.gms.internal.mlkit_vision_mediapipe.q2_2;
import com.google.android.gms.internal.mlkit_vision_mediapipe.r2_2;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

/**
 * Constructors set kind to 9 (no arguments), 11 (ByteBuffer), 17 (r2_2), 18 (toggle group), 19
 * (side sheet behaviour) or 5 (InvocationHandler); the int constructors set any other kind. Only
 * toString reads kind; every other method just casts target.
 */
public final class ReloadTask implements
        OnApplyWindowInsetsListener,
        FactoryPools.Factory,
        ByteArrayLoader.Converter,
        Encoder,
        ByteReader,
        RequestManagerTreeNode,
        NameHandler,
        BaseGmsClient.ConnectionProgressReportCallbacks,
        Continuation,
        EventSink,
        BreadcrumbRegistry,
        EventListener,
        OptionsSource
{
    public int kind;
    public Object target;

    public ReloadTask() {// 9
        this.kind = 9;
        // The holder is handed this task, so the holder and the task refer to each other.
        this.target = new OwnerHolder(this);

    }

    public ReloadTask(MaterialButtonToggleGroup group) { this(18, group); }

    public ReloadTask(ByteBuffer buffer) { // 11
        this.kind = 11;
        target = buffer;
        // order() changes the caller's buffer itself. The single-byte reads here don't depend on
        // it, but later multi-byte reads on the same buffer do.
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    public ReloadTask(r2_2 output) { // 17
        this.kind = 17;
        Charset charset = i3_2.a;
        // A null output throws before any field is set.
        if (output == null) {
            throw new NullPointerException("output");
        }
        target = output;
        // Setting output.c to this makes writeMessageField and writeGroupField pass this same
        // object to the schema, so nested fields are written through it.
        output.c = this;
    }

    public ReloadTask(SideSheetBehavior behavior) { // 19
        this.kind = 19;
        target = behavior;
    }

    public ReloadTask(InvocationHandler handler) { // 5
        this.kind = 5;
        // target holds the handler wrapped as a WebMessagePortBoundaryInterface, not the handler
        // itself.
        target = BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePortBoundaryInterface.class, handler);
    }

    /**
     * Produces {"name":event,"parameters":{...}} with one entry per bundle key; an empty bundle
     * gives an empty parameters object. put throws JSONException for a NaN or infinite number, and
     * that exception reaches the caller; a null bundle value leaves its key out.
     */
    public static String buildEventJson(String event, Bundle params) throws org.json.JSONException {
        org.json.JSONObject param = new org.json.JSONObject();
        for (String key : params.keySet()) {

            param.put(key, params.get(key));
        }

        org.json.JSONObject log = new org.json.JSONObject();

        log.put("name", event);
        log.put("parameters", param);

        return log.toString();
    }

    // Kinds 21 and 22 start without a target; every other kind gets an empty deque.
    public ReloadTask(int kind) {
        this.kind = kind;
        if (kind != 21) {
            if (kind != 22) {
                target = new ArrayDeque();
                return;
            }
            return;
        }
        return;
    }

    public ReloadTask(int kind, Object value) {
        this.kind = kind;
        target = value;

        return;
    }

    /**
     * Each call builds new request objects from the DetectionRequest in target, putting that
     * request's detector options in the ViewStackManager's third field. Nothing is cached on this
     * task.
     */
    @Override
    public final RequestHolder buildConfig() {
        DetectionRequest request = (DetectionRequest) this.target;
        ModelRequest segmentation = new ModelRequest();
        segmentation.modelType = ModelType.TYPE_THICK;
        ViewStackManager v2 = new ViewStackManager(5, 0);
        v2.third = CoroutineUtils.createDetectorOptions(request);
        ImageOptions options = new ImageOptions(v2);
        segmentation.imageOptions = options;

        RequestHolder result = new RequestHolder(segmentation, 1);

        return result;
    }

    /**
     * Matches convert, which wraps the bytes in a ByteArrayInputStream.
     */
    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    /**
     * Copies the stream to file in chunks through a pooled 64 KiB buffer; opening a
     * FileOutputStream truncates any existing file. The result is true only when the copy and the
     * first close both succeed.
     */
    @Override
    public final boolean encode(Object data, File file, Options options) {
        InputStream input = (InputStream) data;
        byte[] buffer = ((ArrayPool) this.target).get(65536, byte[].class);
        boolean written = false;
        OutputStream output = null;

        try {
            output = new FileOutputStream(file);
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            // Closing inside try means a failure on close leaves written false; the second close
            // in finally then does nothing more.
            output.close();
            written = true;
        } catch (IOException e) {
            // The message is logged only when the tag allows debug logging; otherwise the false
            // return is the only sign of failure.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // finally closes the stream if it was opened and returns the buffer to the pool on
            // every path, including exceptions other than IOException, which still propagate.
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {
                }
            }
            ((ArrayPool) this.target).put(buffer);
        }

        return written;
    }

    /**
     * Moves position forward by at most the bytes left. For example, with 10 remaining, n = 25
     * skips and returns 10, and n = 4 returns 4. For a non-negative n the int cast cannot
     * overflow, because the minimum never exceeds remaining.
     */
    @Override
    public final long skipBytes(long n) {
        int remaining = (int) java.lang.Math.min(((ByteBuffer) this.target).remaining(), n);
        Object byteBuffer = target;
        ((Buffer) (ByteBuffer) byteBuffer).position(((ByteBuffer) byteBuffer).position() + remaining);
        return (long) remaining;
    }

    /**
     * Error code 0 (success) asks the client for the service with null and its scopes. Any other
     * result goes to failureListener, or is dropped if no listener is set.
     */
    @Override
    public final void onReportServiceBinding(ConnectionResult result) {
        if (result.getErrorCode() == 0) {
            ServiceClient client = (ServiceClient) target;
            client.requestService(null, client.getScopes());
            return;
        }
        FailureListener failureListener = ((ServiceClient) this.target).failureListener;
        if (failureListener != null) {
            failureListener.onFailure(result);
        }
        return;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CoordinatorLayout layout = (CoordinatorLayout) target;

        boolean flag;
        // Equal insets are skipped, so repeated dispatch of the same insets causes no relayout.
        // CoordinatorLayout keeps its last insets and status bar flag private; its own listener sets them.
        if (!Objects.equals(layout.getLastWindowInsets(), insets)) {
            int topInset;

            topInset = insets.getSystemWindowInsetTop();

            // A positive top inset means a status bar background should be drawn; for example, 24
            // gives true and 0 gives false.
            if (topInset > 0) {
                flag = true;
            } else {
                flag = false;
            }
            boolean drawStatusBarBackground = flag;

            android.graphics.drawable.Drawable background = layout.getBackground();
            // willNotDraw is true only when there is neither a status bar background nor a
            // background drawable, so the view may skip onDraw.
            if (!drawStatusBarBackground && background == null) {
                flag = true;
            } else {
                flag = false;
            }
            layout.setWillNotDraw(flag);
            WindowInsetsCompat childInsets = insets;

            // Insets that are already consumed skip the children. Otherwise each child that fits
            // system windows and has a behavior receives the insets returned by the previous
            // behavior, and the loop stops at the first behavior that consumes them.
            if (!childInsets.isConsumed()) {
                for (int i = 0; i < layout.getChildCount(); i++) {
                    android.view.View child = layout.getChildAt(i);

                    if (child.getFitsSystemWindows()) {
                        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) child.getLayoutParams();

                        if (params.getBehavior() != null && (childInsets = params.getBehavior().onApplyWindowInsets(layout, child, childInsets)).isConsumed()) {
                            break;
                        }
                    }
                }
            }

            layout.requestLayout();
        }
        // The caller gets the original insets back on every path, not whatever the behaviors
        // returned.
        return insets;
    }

    @Override
    public final void setEventReceiver(BreadcrumbHandler eventReceiver) {
        // Replacing target here enables logBreadcrumb; while target is null, breadcrumbs are
        // dropped.
        target = eventReceiver;

        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", (Throwable) null);
        }
    }

    @Override
    public final Object convert(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Starts a new thread on each call and returns true in every case.
     */
    @Override
    public final boolean startAsync(String name) {
        NamedThread thread = new NamedThread(2, name);
        thread.start();

        return true;
    }

    /**
     * Masking with 255 turns the signed byte into 0..255, so byte -1 gives 255. An empty buffer
     * throws EndOfDataException without moving position.
     */
    @Override
    public final short readUnsignedByte() throws EndOfDataException {
        int i;
        if (((ByteBuffer) this.target).remaining() < 1) {
            throw new EndOfDataException();
        }
        i = 255;
        return (short) (((ByteBuffer) target).get() & i);
    }

    /**
     * Builds a fresh LoadJob on each call from the factory's current executors, listeners and
     * pool.
     */
    @Override
    public final Object create() {
        Object obj = target;
        GlideExecutor diskCacheExecutor = ((JobFactory) obj).diskCacheExecutor;
        GlideExecutor sourceExecutor = ((JobFactory) obj).sourceExecutor;
        GlideExecutor unlimitedExecutor = ((JobFactory) obj).unlimitedExecutor;
        GlideExecutor animationExecutor = ((JobFactory) obj).animationExecutor;
        JobListener jobListener = ((JobFactory) obj).jobListener;
        Object resourceListener = ((JobFactory) obj).resourceListener;
        Object pool = ((JobFactory) obj).pool;

        LoadJob loadJob = new LoadJob(diskCacheExecutor, sourceExecutor, unlimitedExecutor, animationExecutor, jobListener, (ReleaseListener) resourceListener, (Pools.Pool) pool);

        return loadJob;
    }

    @Override
    public final void logBreadcrumb(String name, Bundle bundle) {
        if (target != null) {
            try {
                // The breadcrumb is "$A$:" followed by the JSON, e.g.
                // $A$:{"name":"x","parameters":{}} for event x with an empty bundle.
                String breadcrumb = "$A$:" + buildEventJson(name, bundle);

                CrashCore core = ((BreadcrumbHandler) target).core;
                core.getClass();

                // The timestamp is relative to core.startTime: a start at 1000 ms and a log at
                // 4500 ms give 3500.
                long timestamp = System.currentTimeMillis() - core.startTime;
                CrashController controller = core.controller;
                controller.getClass();

                LogWriteTask value = new LogWriteTask(core.controller, timestamp, breadcrumb);
                // The write is handed to the controller's worker through submit rather than done
                // in this method.
                controller.worker.submit(value);

            } catch (org.json.JSONException e) {

                // A serialization failure drops this breadcrumb with a warning, and no exception
                // reaches the caller.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
        return;
    }

    public final int getAvailableWidth() {
        // m, l and n are the behaviour's parent width, inner margin and sheet width (all private); for
        // a sheet on the right edge its public expanded offset is this value.
        // Clamped at 0. For example, with m = 300, l = 16 and n = 24 the result is 260; if l + n
        // exceeds m it is 0.
        return ((SideSheetBehavior) target).getExpandedOffset();
    }

    public final int getSheetWidth() {
        // The behaviour keeps its parent's width private and offers no getter for it.
        try {
            // The lookup is by field name, so a class without a parentWidth field raises an
            // IllegalStateException that wraps the reflective failure.
            Field parentWidth = SideSheetBehavior.class.getDeclaredField("parentWidth");
            parentWidth.setAccessible(true);
            return parentWidth.getInt(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final Set getDescendants() {
        // Kind 12: the request managers below the fragment, as its own tree node finds them.
        return ((SupportRequestManagerFragment) target).getRequestManagerTreeNode().getDescendants();
    }

    @Override
    public final int readRawVarint32() throws EndOfDataException {
        // Reads two unsigned bytes, high byte first: 0x01 then 0x02 gives 258. With only one byte
        // left, that byte is consumed and the second read throws EndOfDataException.
        int i = readUnsignedByte() << 8;
        return i | readUnsignedByte();
    }

    @Override
    public final int readBytes(int len, byte[] bytes) {
        // Copies up to len bytes into the start of bytes and returns the count, e.g. len 8 with 3
        // remaining copies 3. It returns -1 when the buffer is empty and also when len is 0.
        int min = Math.min(len, ((ByteBuffer) this.target).remaining());
        if (min == 0) {
            return -1;
        }
        ((ByteBuffer) target).get(bytes, 0, min);
        return min;
    }

    /**
     * Only kind 12 adds the fragment; every other kind gives Object's default string.
     */
    @Override
    public final String toString() { //12
        String string;
        switch (kind) {
            case 12: {
                string = super.toString();
                StringBuilder builder = new StringBuilder();
                builder.append(string);
                builder.append("{fragment=");
                builder.append((SupportRequestManagerFragment) target);
                builder.append("}");
                return builder.toString();
            }
            default:
                string = super.toString();
                return string;
        }
    }

    // 17
    public final void writeVarint32Field(int fieldNumber, int value) {
        ((r2_2) target).U(fieldNumber, value);
    }

    // 17
    public final void writeVarint64Field(int fieldNumber, long value) {
        ((r2_2) target).W(fieldNumber, value);
    }

    // 17
    public final void writeFixed32Field(int fieldNumber, int value) {
        ((r2_2) target).O(fieldNumber, value);
    }

    // 17
    public final void writeFixed64Field(int fieldNumber, long value) {
        ((r2_2) target).Q(fieldNumber, value);
    }

    // 17
    public final void writeUInt32Field(int fieldNumber, int value) {
        r2_2 output = (r2_2) this.target;

        // The tag is fieldNumber shifted left by three with the low bits left at 0, so field 5
        // gives 40.
        output.V(fieldNumber << 3);
        // Non-negative values go to V as an int. A negative value is sign-extended to long for X,
        // so -1 becomes a long with all 64 bits set.
        if (value >= 0) {

            output.V(value);
            return;
        }
        output.X((long) value);
    }

    // 17
    public final void writeSInt32Field(int fieldNumber, int value) {
        ((r2_2) target).U(fieldNumber, value >> 31 ^ value + value);
    }

    // 17
    public final void writeSInt64Field(int fieldNumber, long value) {
        ((r2_2) target).W(fieldNumber, value >> 63 ^ value + value);
    }

    // 17
    public final void writeInt32Field(int fieldNumber, int value) {
        // Writes the same tag and takes the same two branches as writeUInt32Field.
        r2_2 output = (r2_2) target;

        output.V(fieldNumber << 3);
        if (value >= 0) {
            output.V(value);
            return;
        }
        output.X((long) value);
    }

    // 17
    public final void writeUInt64Field(int fieldNumber, long value) {
        ((r2_2) target).W(fieldNumber, value);
    }

    // 17
    public final void writeSFixed32Field(int fieldNumber, int value) {
        ((r2_2) target).O(fieldNumber, value);
    }

    // 17
    public final void writeSFixed64Field(int fieldNumber, long value) {
        ((r2_2) target).Q(fieldNumber, value);
    }

    // 17
    public final void writeFloatField(int fieldNumber, float value) {
        ((r2_2) target).O(fieldNumber, Float.floatToRawIntBits(value));
    }

    // 17
    public final void writeBoolField(int fieldNumber, boolean value) {
        ((r2_2) target).V(fieldNumber << 3);
        ((r2_2) target).L(value ? (byte) 1 : (byte) 0);
    }

    // 17
    public final void writeMessageField(int fieldNumber, n4_2 schema, Object message) {
        ((r2_2) target).V(fieldNumber << 3 | 2);
        // The tag written above has low bits 2, so field 5 gives 42. The size is written before
        // the body, so it has to be known first.
        c4_2 inout = (c4_2) message;

        g2_2 g2 = (g2_2) inout;
        int size = g2.a();
        // When a() returns -1, schema.i computes the size and it is passed to b before being
        // written.
        if (size == -1) {

            size = schema.i(g2);
            g2.b(size);
        }
        ((r2_2) target).V(size);
        // schema.h writes the body through output.c, which the r2_2 constructor set to this
        // object.
        schema.h(inout, ((r2_2) this.target).c);
    }

    // 17
    public final void writeGroupField(int fieldNumber, n4_2 schema, Object message) {
        // The body goes between a T call with 3 and a T call with 4 for the same field number,
        // with no size written. The order must stay start, body, end.
        c4_2 group = (c4_2) message;
        ((r2_2) target).T(fieldNumber, 3);
        schema.h(group, ((r2_2) this.target).c);
        ((r2_2) target).T(fieldNumber, 4);
        return;
    }

    // 17
    public final void writeByteStringField(int fieldNumber, q2_2 bytes) {
        ((r2_2) target).N(fieldNumber, bytes);
    }

    // 17
    public final void writeDoubleField(int fieldNumber, double value) {
        ((r2_2) target).Q(fieldNumber, Double.doubleToRawLongBits(value));
    }

    @Override
    public final Object then(Task task) {
        AppSetClient client = (AppSetClient) this.target;
        // Only a failed, uncancelled task whose exception is an ApiException is changed; a
        // successful or cancelled task, or one failed by another exception, comes back unchanged.
        if (!task.isSuccessful() && !task.isCanceled()) {
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                int code = ((ApiException) exception).getStatusCode();
                // Codes 43001, 43002, 43003 and 17 switch to the fallback client's requestId task
                // instead of failing.
                if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
                    Exception failure;
                    // Codes 43000 and 15 are replaced by new plain exceptions with fixed messages,
                    // and the ApiException is not kept. For example, code 15 yields a failed task
                    // with the timed-out message. Any other code returns the original task.
                    if (code == 43000) {
                        failure = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                    } else {
                        if (code != 15) {
                            return task;
                        }
                        failure = new Exception("The operation to get app set ID timed out. Please try again later.");
                    }
                    task = Tasks.forException(failure);

                } else {
                    task = client.fallbackClient.requestId();
                }
            }
        }
        return task;
    }

}
