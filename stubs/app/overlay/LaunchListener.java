// Stand-in for Google Mobile Ads' listener told when an ad opens an intent.
package app.overlay;

public interface LaunchListener {
    void onLaunched();
}
