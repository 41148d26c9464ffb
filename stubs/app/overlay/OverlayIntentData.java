// Stand-in for Google Mobile Ads' data of an "open" message: an intent, or the parts to build one.
package app.overlay;

import android.content.Intent;

public final class OverlayIntentData {
    public Intent intent;
    public boolean openAsUri;
    public String url;
    public String mimeType;
    public String packageName;
    public String componentName;
    public String flags;
}
