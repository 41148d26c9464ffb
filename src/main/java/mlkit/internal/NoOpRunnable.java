/*
 * Shared runnable that does nothing; CleanupReference uses it as its cleanup action.
 */
package mlkit.internal;

public final class NoOpRunnable implements Runnable {

    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }

}
