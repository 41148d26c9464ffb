/*
 * Gathers independent static helpers: a progress dialog builder, hex encoding, a permission check
 * that also consults app ops, clamping and array widening, placing layout widgets into horizontal
 * or vertical groups, a drawable lookup, and converting and escaping values for the measurement
 * classes. The grouping helper recurses through each widget's anchors via addToGroup and draws new
 * group ids from the static counter WidgetGroup.nextId. The conversion helpers recurse through
 * nested maps, lists and entities. Apart from that counter, nothing is shared between calls.
 */
package app.util;

import android.app.AppOpsManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Build;
import android.os.Process;

import androidx.appcompat.widget.ResourceManagerInternal;

import common.ArgumentChecks;

import com.google.android.gms.internal.measurement.e_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.t4_2;

import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.ContextCompat;

import grouping.WidgetGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import store.StateStore;

import widgets.GuideWidget;
import widgets.Widget;
import widgets.WidgetContainer;

public abstract class AppUtils {

    /** Returned when the permission is granted but its app op is not allowed. */
    private static final int PERMISSION_DENIED_APP_OP = -2;

    /**
     * setCancelable(false) means the back key does not close the dialog, so the caller must
     * dismiss it; the null number and percent formats hide both progress labels of the horizontal
     * style.
     */
    public static ProgressDialog createProgressDialog(Context context, String text) {
        ProgressDialog alertDialog = new ProgressDialog(context);
        alertDialog.setMessage(text);
        alertDialog.setIndeterminate(true);
        alertDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        alertDialog.setProgressNumberFormat(null);
        alertDialog.setProgressPercentFormat(null);
        alertDialog.setCancelable(false);
        return alertDialog;
    }

    /**
     * Emits two lowercase hex digits per byte, treating bytes as unsigned: {0x0A, -1} gives 0aff,
     * and an empty array gives an empty string.
     */
    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);

        for (int i = 0; i < bytes.length; i++) {
            sb.append(String.format("%02x", bytes[i]));
        }

        return sb.toString();
    }

    /**
     * Returns PERMISSION_GRANTED (0), PERMISSION_DENIED (-1), or -2 when the permission is held
     * but its app op is not allowed. A denied permission ends the check, and a permission with no
     * app op is granted on the permission alone.
     */
    public static int checkPermissionOp(Context context, String permission) {
        int pid = Process.myPid();
        int uid = Process.myUid();
        String packageName = context.getPackageName();
        int permissionState = context.checkPermission(permission, pid, uid);
        if (permissionState == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED;
        }
        String operationType = AppOpsManagerCompat.permissionToOp(permission);
        if (operationType == null) {
            return PackageManager.PERMISSION_GRANTED;
        }
        // A null package name falls back to the first package sharing this uid; if there is none,
        // the result is denied.
        if (packageName == null) {
            String[] packages = context.getPackageManager().getPackagesForUid(uid);
            if (packages == null || packages.length <= 0) {
                return PackageManager.PERMISSION_DENIED;
            }
            packageName = packages[0];
        }
        // uid came from Process.myUid, so this only tests whether packageName matches the
        // context's own package, which can fail after the fallback above.
        boolean isCurrentUser = Process.myUid() == uid && Objects.equals(context.getPackageName(), packageName);
        if (isCurrentUser) {
            // From Android Q the op must be allowed both for the calling uid with this package and
            // for the own uid with the op package name; e.g. ALLOWED then IGNORED yields -2.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppOpsManager appOpsManager2 = context.getSystemService(AppOpsManager.class);
                int op = appOpsManager2.checkOpNoThrow(operationType, Binder.getCallingUid(), packageName);
                if (op == AppOpsManager.MODE_ALLOWED) {
                    op = appOpsManager2.checkOpNoThrow(operationType, uid,
                            context.getOpPackageName());
                }
                return (op == AppOpsManager.MODE_ALLOWED) ? PackageManager.PERMISSION_GRANTED :
                        PERMISSION_DENIED_APP_OP;
            }
            // Before Q, and for a different package on any version, noteProxyOpNoThrow both checks
            // and records the op.
            AppOpsManager appOpsManager1 = ContextCompat.getSystemService(context, AppOpsManager.class);
            int op = appOpsManager1.noteProxyOpNoThrow(operationType, packageName);
            return (op == AppOpsManager.MODE_ALLOWED) ? PackageManager.PERMISSION_GRANTED :
                    PERMISSION_DENIED_APP_OP;

        } else {
            AppOpsManager appOpsManager1 = ContextCompat.getSystemService(context, AppOpsManager.class);
            int op = appOpsManager1.noteProxyOpNoThrow(operationType, packageName);
            return (op == AppOpsManager.MODE_ALLOWED) ? PackageManager.PERMISSION_GRANTED
                    : PERMISSION_DENIED_APP_OP;
        }
    }

    /**
     * Expects low <= high: clamp(-1, 0, 3) is 0 and clamp(5, 0, 3) is 3, but when low is above
     * high any value not below low returns high, which is under low.
     */
    public static int clamp(int value, int low, int high) {
        if (value < low) return low;
        return Math.min(value, high);
    }

    /**
     * An int[] is widened into a new long[] of the same length and a long[] is returned as the
     * same array, while null or any other type gives null; {1, 2} becomes {1L, 2L}.
     */
    public static long[] toLongArray(Serializable cspValues) {
        int[] codePoints = null;
        if (cspValues instanceof int[]) {
            codePoints = (int[]) cspValues;
        } else if (cspValues instanceof long[]) {
            return (long[]) cspValues;
        }
        if (codePoints != null) {
            long[] cspValuesCopy = new long[codePoints.length];
            for (int i = 0; i < codePoints.length; i++) {
                cspValuesCopy[i] = codePoints[i];
            }
            return cspValuesCopy;
        }
        return null;
    }


    /**
     * Side 0 uses the widget's horizontal group id and side 1 its vertical one, with -1 meaning no
     * group yet. The result is the group that now holds the widget, and widgetGroups may gain or
     * lose groups along the way.
     */
    public static WidgetGroup getOrCreateGroup(Widget widget, int side, ArrayList<WidgetGroup> widgetGroups, WidgetGroup group) {
        int anchor = side == 0 ? widget.horizontalGroupId : widget.verticalGroupId;
        // When the widget already has a group other than the one passed in, the passed group is
        // moved into the widget's group and dropped from the list; matching ids return at once. An
        // id that is missing from the list leaves group as it was.
        if (anchor != -1 && (group == null || anchor != group.id)) {
            int len = widgetGroups.size();
            for (int j = 0; j < len; j++) {
                WidgetGroup testGroup = widgetGroups.get(j);
                if (testGroup.id == anchor) {
                    if (group != null) {
                        group.moveTo(side, testGroup);
                        widgetGroups.remove(group);
                    }
                    group = testGroup;
                    break;
                }
            }
        } else if (anchor != -1) {
            return group;
        }

        // With still no group, a container reuses the first group id found among its children for
        // this side, and a fresh group is made only if that resolves to nothing; either way the
        // group is appended to widgetGroups.
        if (group == null) {

            // reuse the group that one of the container's children already belongs to
            if (widget instanceof WidgetContainer) {
                WidgetContainer container = (WidgetContainer) widget;
                int found = -1;
                for (int i = 0; i < container.childCount; i++) {
                    Widget other = container.children[i];
                    if (side == 0) {
                        found = other.horizontalGroupId;
                        if (found != -1) {
                            break;
                        }
                    }
                    if (side == 1) {
                        found = other.verticalGroupId;
                        if (found != -1) {
                            break;
                        }
                    }
                }
                if (found != -1) {
                    int len = widgetGroups.size();
                    for (int j = 0; j < len; j++) {
                        WidgetGroup testGroup = widgetGroups.get(j);
                        if (testGroup.id == found) {
                            group = testGroup;
                            break;
                        }
                    }
                }
            }

            if (group == null) {
                group = new WidgetGroup();
                group.widgets = new ArrayList<>();
                group.result = null;
                group.targetId = -1;
                // Ids come from the static counter shared by every call, post-incremented so each
                // new group takes the current value.
                group.id = WidgetGroup.nextId++;
                group.orientation = side;
            }
            widgetGroups.add(group);
        }

        ArrayList<Widget> guide = group.widgets;

        // Returning early for a widget already in the group ends the recursion when anchors lead
        // back to it.
        if (guide.contains(widget)) {
            return group;
        }

        guide.add(widget);

        // A guide widget also places its anchor on the other side: orientation 0 maps to side 1,
        // and any other value to side 0.
        if (widget instanceof GuideWidget) {
            GuideWidget helper = (GuideWidget) widget;
            helper.anchor.addToGroup(helper.orientation == 0 ? 1 : 0, group, widgetGroups);
        }

        // The group id is recorded before recursing; side 0 then walks the left and right anchors
        // and side 1 the top, baseline and bottom anchors, and both sides walk the center anchor.
        if (side == 0) {
            widget.horizontalGroupId = group.id;
            widget.leftAnchor.addToGroup(side, group, widgetGroups);
            widget.rightAnchor.addToGroup(side, group, widgetGroups);
        } else {
            widget.verticalGroupId = group.id;
            widget.topAnchor.addToGroup(side, group, widgetGroups);
            widget.baselineAnchor.addToGroup(side, group, widgetGroups);
            widget.bottomAnchor.addToGroup(side, group, widgetGroups);
        }
        widget.centerAnchor.addToGroup(side, group, widgetGroups);
        return group;
    }

    public static Drawable getDrawable2(Context c, int resId) {
        return ResourceManagerInternal.get().getDrawable(c, resId);
    }

    /**
     * Each axis counts when its type is 1 or 2, or 4 with that axis's dimension other than 2,
     * since && binds tighter than ||; e.g. type1 4 with horizontal 2 and type2 0 gives false,
     * while type1 4 with horizontal 1 gives true.
     */
    public static boolean isDismissMode(int horizontalDimension, int verticalDimension, int type1, int type2) {

        boolean needsHorizontal = type1 == 1 || type1 == 2
                || type1 == 4 && horizontalDimension != 2;

        boolean needsVertical = type2 == 1 || type2 == 2
                || type2 == 4 && verticalDimension != 2;

        return needsHorizontal || needsVertical;
    }

    /**
     * The name comes from function.t. If object has a property of that name, it must be an h_2,
     * which is invoked with the given store and values; any other property throws. Without such a
     * property only hasOwnProperty is accepted: its argument count is checked against 1, the
     * argument is evaluated through the store, and the result is n_2.m if object has a property
     * named by its f() value, otherwise n_2.n.
     */
    public static n_2 callObjectMethod(com.google.android.gms.internal.measurement.j_2 object, q_2 function,
            StateStore name, ArrayList<n_2> values) {
        String escapedString = function.t;
        if (object.P(escapedString)) {
            n_2 property = object.b(escapedString);
            if (property instanceof com.google.android.gms.internal.measurement.h_2) {
                return ((com.google.android.gms.internal.measurement.h_2) property)
                        .a(name, values);
            }
            throw new IllegalArgumentException(String.format("%s is not a function", escapedString));
        }
        if (!"hasOwnProperty".equals(escapedString)) {
            throw new IllegalArgumentException(String.format("Object has no function %s", escapedString));
        }
        ArgumentChecks.checkArgumentCount("hasOwnProperty", 1, values);
        return object.P(name.evaluate(values.get(0)).f()) ? n_2.m : n_2.n;
    }

    /**
     * Null maps to n_2.h. z() minus one selects the kind: 1 builds a q_2 from t(), or returns
     * n_2.o when y() is false; 2 and 3 build a g_2 from q() and an e_2 from v(), or from null when
     * their flag is false; 4 converts each child recursively into an o_2 named by s(). Any other
     * code, such as z() of 1, throws; z() of 5 takes the child branch.
     */
    public static n_2 convertEntity(f3_2 visitor) {
        if (visitor == null) return n_2.h;
        int switch1 = visitor.z() - 1;

        if (switch1 == 1) {
            if (visitor.y()) {
               return new q_2(visitor.t());
            }
            return n_2.o;
        }
        if (switch1 == 2) {
            if (visitor.x()) {
               return new g_2(visitor.q());
            }
            return new g_2(null);
        }
        if (switch1 == 3) {
            if (visitor.w()) {
               return new e_2(visitor.v());
            }
            return new e_2(null);
        }
        if (switch1 == 4) {
            ArrayList<n_2> node = new ArrayList<>();
            List<f3_2> values = visitor.u();
            for (f3_2 v : values) {
                node.add(convertEntity(v));
            }
            String name = visitor.s();
            return new com.google.android.gms.internal.measurement.o_2(name, node);
        }
        throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
    }

    /**
     * Walks the m() positions of data, giving quotes, backslash and the control values 7 to 13
     * C-style escapes and copying printable ASCII 32 to 126 unchanged. Every other value becomes a
     * backslash and three octal digits from its low eight bits: 200 gives \310, since 200 >>> 6 is
     * 3, (200 >>> 3) & 7 is 1 and 200 & 7 is 0.
     */
    public static String escapeString(t4_2 data) {
        StringBuilder sb = new StringBuilder(data.m());
        for (int i = 0; i < data.m(); i++) {
            int c = data.g(i);
            String escape;
            switch (c) {
                case '\"':
                    escape = "\\\"";
                    break;
                case '\'':
                    escape = "\\'";
                    break;
                case '\\':
                    escape = "\\\\";
                    break;
                case  7:
                    escape = "\\a";
                    break;
                case 8:
                    escape = "\\b";
                    break;
                case 12:
                    escape = "\\f";
                    break;
                case '\n':
                    escape = "\\n";
                    break;
                case '\r':
                    escape = "\\r";
                    break;
                case '\t':
                    escape = "\\t";
                    break;
                case 11:
                    escape = "\\v";
                    break;
                default:
                    if (c >= 32 && c <= 126) {
                        escape = null;
                    } else {
                        sb.append('\\');
                        sb.append((char) (((c >>> 6) & 3) + 48));
                        sb.append((char) (((c >>> 3) & 7) + 48));
                        // The last octal digit replaces c so the shared append below writes it.
                        c = (c & 7) + 48;
                        escape = null;
                    }
                    break;
            }
            if (escape != null) {
                sb.append(escape);
            } else {
                sb.append((char) c);
            }
        }
        return sb.toString();
    }

    /**
     * checkNonNegative(-3, "count") throws with the message count cannot be negative but was: -3,
     * while zero passes.
     */
    public static void checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(new StringBuilder(name.length() + 40)
                    .append(name)
                    .append(" cannot be negative but was: ")
                    .append(value)
                    .toString());
        }
    }

    /**
     * Null maps to n_2.i and strings to q_2; Double, Long and Integer all become g_2 as double, so
     * a Long beyond 2^53 loses precision; Booleans become e_2. Other numeric types such as Float
     * throw like any unsupported type.
     */
    public static n_2 convertToValue(Object object) {
        if (object == null) return n_2.i;


        if (object instanceof String) {
            return new q_2((String)object);
        } else if (object instanceof Double) {
            return new g_2((Double)object);
        } else if (object instanceof Long) {
            Long n = (Long) object;
            return new g_2((double)n);
        } else if (object instanceof Integer) {
            Integer n = (Integer) object;
            return new g_2((double)n);
        } else if (object instanceof Boolean) {
            return new e_2((Boolean) object);
        } else if (object instanceof Map) {
            com.google.android.gms.internal.measurement.k_2 machine = new com.google.android.gms.internal.measurement.k_2();
            Map<?, ?> map = (Map<?, ?>) object;
            // Each value is converted before its key is checked, so a null key still has its value
            // converted and is then skipped; non-string keys are stored under toString(), e.g. key
            // 1 becomes "1".
            for (Object key : map.keySet()) {
                n_2 value = convertToValue(map.get(key));
                if (key != null) {
                    if (!(key instanceof String)) {
                     key = key.toString();
                    }
                    machine.Q((String)key, value);
                }
            }
            return machine;
        } else if (object instanceof List) {
            com.google.android.gms.internal.measurement.d_2 machine = new com.google.android.gms.internal.measurement.d_2();
            List<?> values = (List<?>) object;
            for (Object key : values) {
                n_2 value = convertToValue(key);
                // Inserts each converted element at the index m() reports at that moment,
                // following list order.
                machine.t(machine.m(), value);
            }
            return machine;
        } else {
            throw new IllegalArgumentException("Invalid value type");
        }
    }
}
