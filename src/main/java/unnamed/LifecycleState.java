/*
 * Lifecycle states in ascending order. isAtLeast compares declaration positions, so reordering the
 * constants changes every isAtLeast result.
 */
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public final boolean isAtLeast(LifecycleState lifecycleState) {
        lifecycleState.getClass();
        return compareTo(lifecycleState) >= 0;
    }
}
