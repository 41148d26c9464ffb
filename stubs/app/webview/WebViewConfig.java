// Stand-in for Google Mobile Ads' ad web view settings.
package app.webview;

public final class WebViewConfig {
}
