// Stand-in for Google Mobile Ads' intent utilities: intents open as they are, with no custom tabs.
package app.adutil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class AdUtils {
    /** Result code of a URI opened in a browser. */
    public static final int OPENED = 5;

    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static int openUri(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        return OPENED;
    }

    public static void prepareIntent(Context context, Intent intent) {
    }
}
