// Stand-in for Google Mobile Ads' callback with the outcome of an ad's intent or URI launch.
package app.overlay;

public interface LaunchCallback {
    void onIntentLaunched(boolean launched);

    void onUriLaunchResult(int result);
}
