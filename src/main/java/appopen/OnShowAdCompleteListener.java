package appopen;

/** Told when an app open ad has closed or failed to show. */
public interface OnShowAdCompleteListener {
    /**
     * AdShowCallback calls this before it starts loading the next ad.
     */
    void onShowAdComplete();
}
