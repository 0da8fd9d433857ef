/*
 * Gives out one process-wide Registry, chosen lazily by double-checked locking on the volatile
 * globalInstance. On first use it calls a static getEmptyRegistry method on an optional class
 * through reflection. It falls back to emptyInstance when that class is absent, the call throws,
 * or the call returns null. Once set, the choice is cached, and later calls return it without
 * locking.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class Registry {
    public static final Registry emptyInstance;
    public static volatile Registry globalInstance;

    static {
        Registry registry = new Registry();
        Map<?, ?> map = Collections.EMPTY_MAP;
        emptyInstance = registry;
    }

    public static Registry getInstance() {
        RegistryRuntime runtime = RegistryRuntime.INSTANCE;
        // Reads the volatile field once; a non-null value skips the lock entirely.
        Registry registry = globalInstance;
        if (registry == null) {
            synchronized (Registry.class) {
                // Re-reads under the lock so that, when several threads race, only the first one
                // to enter makes the choice.
                registry = globalInstance;
                if (registry == null) {
                    // Prefers the registry supplied by the optional class, if it is present.
                    Class<?> cls = ReflectionHolder.EMPTY_REGISTRY_CLASS;
                    Registry registry2 = null;
                    if (cls != null) {
                        try {
                            // Any exception from the lookup or call is swallowed, leaving
                            // registry2 null and selecting the fallback.
                            registry2 = (Registry) cls.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
                        } catch (Exception unused) {
                        }
                    }
                    if (registry2 != null) {
                        registry = registry2;
                    } else {
                        registry = emptyInstance;
                    }
                    globalInstance = registry;
                }
            }
        }
        return registry;
    }
}
