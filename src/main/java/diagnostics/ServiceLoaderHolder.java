package diagnostics;

import java.util.Collection;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImplKt;

/**
 * The collection is read once, when this class is first initialized.
 */
public final class ServiceLoaderHolder {
    /** The coroutine exception handlers registered as services (kotlinx-coroutines' platform handlers). */
    public static final Collection handlers = CoroutineExceptionHandlerImplKt.getPlatformExceptionHandlers();
}
