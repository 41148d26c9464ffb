// Stand-in for Google Mobile Ads' InitializationStatus (ad SDK, not rebuilt): no adapters to report.
package com.google.android.gms.ads.initialization;

/**
 * This stub has no getAdapterStatusMap(), which the Google Mobile Ads InitializationStatus
 * interface declares.
 */
public final class InitializationStatus {
}
