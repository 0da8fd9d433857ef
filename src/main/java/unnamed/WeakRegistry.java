/*
 * Static holder of one shared instance and a weakly keyed WeakHashMap cache.
 */
package unnamed;

import java.util.WeakHashMap;

public final class WeakRegistry {
    public static final WeakHashMap cache;
    public static final WeakRegistry INSTANCE;

    static {
        INSTANCE = new WeakRegistry();
        cache = new WeakHashMap<>();
    }
}
