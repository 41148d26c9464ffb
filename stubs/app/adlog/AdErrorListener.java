// Stand-in for Google Mobile Ads' error callback and binder-interface factory roles.
package app.adlog;

public interface AdErrorListener {
    void onError(Throwable e);

    /** The local interface of a binder, or a proxy to it. */
    Object asInterface(Object remote);
}
