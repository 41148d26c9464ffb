package collect;

import java.util.AbstractMap;

/** Read-only map (shaded Guava's role): subclasses give entrySet; get and size come from it. */
public abstract class ImmutableMap extends AbstractMap {
}
