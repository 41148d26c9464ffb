// Stands in for Glide's FactoryPools.Poolable as this code uses it (obfuscated w3.b_2): the served Glide sets the
// recycled flag of its state verifier through a package-private method.
package w3;

public interface b_2 {
    State b();

    final class State {
        /** Whether the object is back in its pool. */
        public volatile boolean a;
    }
}
