/*
 * Static helpers that do not call one another: a check that a Kotlin function value takes two
 * parameters, delivery of an uncaught coroutine exception to each handler in
 * ServiceLoaderHolder.handlers and then to the current thread's uncaught-exception handler,
 * unwrapping of a Kotlin Result failure, building DetectorOptions from a DetectionRequest, and
 * lenient message formatting with %s placeholders.
 */
package app.vision;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.Result.Failure;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import diagnostics.ServiceLoaderHolder;
import kotlin.jvm.functions.Function0;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionBase;
import requests.DetectionRequest;
import text.PathUtils;
import util.ErrorUtils;
import util.ThrowableUtils;
import util.ViewStackManager;
import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class CoroutineUtils {

    /**
     * A null function passes silently. A function that fails the check is passed to
     * StackTraces.reportException under this class's name, and then the ClassCastException is
     * thrown.
     */
    public static void throwIfNotFunction2(Function function) {
        if (function == null) return;

        // Functions that report an arity must take two parameters; the two other function kinds are rejected outright.
        boolean isValidFunction;
        if (function instanceof FunctionBase) {
            isValidFunction = ((FunctionBase) function).getArity() == 2;
        } else {
            isValidFunction = !(function instanceof Function0 || function instanceof Function1);
        }

        if (!isValidFunction) {
            String message = function.getClass().getName().concat(" cannot be cast to kotlin.jvm.functions.Function2");
            ClassCastException exception = new ClassCastException(message);
            StackTraces.reportException(CoroutineUtils.class.getName(), exception);
            throw exception;
        }
    }

    /**
     * The loop runs every handler even when one throws, because a handler's failure goes straight
     * to the thread's uncaught-exception handler and the loop continues. After all handlers, the
     * original exception is delivered there once more.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        for (CoroutineExceptionHandler handler : (Collection<CoroutineExceptionHandler>) ServiceLoaderHolder.handlers) {
            try {
                handler.handleException(context, exception);
            } catch (Throwable ex) {
                Throwable handlerException = ex;
                // If a handler rethrew the same exception object, it is reported as is rather than
                // wrapped, so it is not both the cause and a suppressed exception of the wrapper.
                if (exception != handlerException) {
                    RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", ex);
                    handlerException = runtimeException;
                    ThrowableUtils.addSuppressed(runtimeException, exception);
                }
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, handlerException);
            }
        }

        // Any failure while attaching the context diagnostic is dropped, so the final delivery
        // below still happens.
        try {
            ThrowableUtils.addSuppressed(exception, new DiagnosticCoroutineContextException(context));
        } catch (Throwable ignored) {
        }
        
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, exception);
    }

    /**
     * A Failure yields whatever ErrorUtils.unwrap returns for its exception. Any other value, null
     * included, is returned unchanged.
     */
    public static final Object unwrapResult(Object result) {
        if (result instanceof Failure) {
            return ErrorUtils.unwrap(((Failure) result).exception);
        }
        return result;
    }

    public static DetectorOptions createDetectorOptions(DetectionRequest request) {
        ViewStackManager builder = new ViewStackManager(6, 0);
        // Mode 1 selects STREAM, and every other mode, 0 included, selects SINGLE_IMAGE. The
        // second and third slots are fixed at 0.7 and false for every request.
        builder.first = (request.mode == 1) ? ImageMode.STREAM : ImageMode.SINGLE_IMAGE;
        builder.second = Float.valueOf(0.7f);
        builder.third = Boolean.FALSE;
        return new DetectorOptions(builder);
    }

    // Replaces each "%s" in order; arguments left over are appended in square brackets.
    public static String formatMessage(String template, Object... args) {
        // The args array is overwritten in place with string forms, so a caller who passes an
        // Object[] directly sees its elements replaced.
        Object[] stringArgs = args;
        for (int i = 0; i < stringArgs.length; i++) {
            Object obj = stringArgs[i];
            Object replacement = obj;
            // Null becomes "null". A toString that throws is logged at WARNING and replaced by
            // text of the form <ClassName@hexhash threw ExceptionClass>.
            if (obj == null) {
                replacement = "null";
            } else {
                try {
                    replacement = obj.toString();
                } catch (Exception e) {
                    String identityString = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", String.valueOf(identityString).length() != 0 ? "Exception during lenientFormat for ".concat(String.valueOf(identityString)) : new String("Exception during lenientFormat for "), e);
                    String exceptionName = e.getClass().getName();
                    // Capacity 9 covers the fixed characters: '<' (1), ' threw ' (7) and '>' (1).
                    StringBuilder sb = new StringBuilder(exceptionName.length() + String.valueOf(identityString).length() + 9);
                    PathUtils.appendAll(sb, "<", identityString, " threw ", exceptionName);
                    sb.append(">");
                    replacement = sb.toString();
                }
            }
            stringArgs[i] = replacement;
        }

        StringBuilder result = new StringBuilder(template.length() + (stringArgs.length * 16));
        int current = 0;

        int placeholderIndex = 0;
        // Stops when either the arguments or the placeholders run out. Template "a %s b %s" with
        // the one argument x gives "a x b %s", keeping the unused placeholder as text.
        while (placeholderIndex < stringArgs.length) {
            int nextPlaceholder = template.indexOf("%s", current);
            if (nextPlaceholder == -1) {
                break;
            }
            result.append(template, current, nextPlaceholder);
            result.append(stringArgs[placeholderIndex]);
            placeholderIndex++;
            current = nextPlaceholder + 2;
        }
        result.append(template, current, template.length());

        // Arguments beyond the placeholders are listed at the end: template "%s!" with 1, 2, 3
        // gives "1! [2, 3]".
        if (placeholderIndex < stringArgs.length) {
            result.append(" [");
            result.append(stringArgs[placeholderIndex]);
            for (int i = placeholderIndex + 1; i < stringArgs.length; i++) {
                result.append(", ");
                result.append(stringArgs[i]);
            }
            result.append(']');
        }

        return result.toString();
    }
}
