/*
 * Wraps one CachedVideoData and prints as it; with no equals override, wrappers compare by
 * identity.
 */
package unnamed;

public final class CachedVideoWrapper {
    public final CachedVideoData value;

    public CachedVideoWrapper(CachedVideoData value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value.toString();
    }
}
