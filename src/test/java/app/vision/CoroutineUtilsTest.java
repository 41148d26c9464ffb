/*
 * Checks that throwIfNotFunction2 accepts two-argument functions and null, and throws
 * ClassCastException for one-argument functions.
 */
package app.vision;

import static org.junit.Assert.assertThrows;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.junit.Test;

public class CoroutineUtilsTest {
    @Test
    public void onlyTwoArgumentFunctionsPass() {
        Function2<Object, Object, Object> two = (a, b) -> a;
        CoroutineUtils.throwIfNotFunction2(two);
        // A Kotlin Lambda of arity 2 passes, as does a Java lambda that implements Function2.
        CoroutineUtils.throwIfNotFunction2(new Lambda<Object>(2) { });
        CoroutineUtils.throwIfNotFunction2(null);
        Function1<Object, Object> one = a -> a;
        assertThrows(ClassCastException.class, () -> CoroutineUtils.throwIfNotFunction2(one));
        // An arity-1 Lambda is rejected even though it is a Lambda.
        assertThrows(ClassCastException.class, () -> CoroutineUtils.throwIfNotFunction2(new Lambda<Object>(1) { }));
    }
}
