/*
 * Single-method callback that derives a value from a PersistentHashMap.
 */
package unnamed;

public interface ValueResolver {
    Object resolve(PersistentHashMap persistentHashMap);
}
