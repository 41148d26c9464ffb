// Stand-in for Google Mobile Ads' pending result (a future of an ad component).
package app.concurrent;

public interface PendingResult {
}
