/*
 * Builds, when called, the androidx peer of a boundary object chosen by kind; only kind 0 is
 * handled, and it wraps the boundary as a JavaScript reply proxy.
 */
package webkit;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/** Makes the peer of a boundary object; kind 0 makes a JavaScript reply proxy. */
public final class ReplyProxyFactory implements Callable<Object> {
    private final int kind;
    private final Object boundary;

    public ReplyProxyFactory(int kind, Object boundary) {
        this.kind = kind;
        this.boundary = boundary;
    }

    @Override
    public Object call() {
        // Any other kind throws IllegalArgumentException naming the kind; for kind 0 the boundary
        // must be a JsReplyProxyBoundaryInterface, or the cast throws ClassCastException.
        if (kind == 0) {
            return new JavaScriptReplyProxyImpl((JsReplyProxyBoundaryInterface) boundary);
        }
        throw new IllegalArgumentException("Unknown kind " + kind);
    }
}
