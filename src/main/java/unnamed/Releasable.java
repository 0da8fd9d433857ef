/*
 * Visibility listener that can also be told to release.
 */
package unnamed;

public interface Releasable extends ViewVisibilityListener {
    void release();
}
