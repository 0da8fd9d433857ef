/*
 * Visibility listener that also receives a long offset value.
 */
package unnamed;

public interface OffsetListener extends ViewVisibilityListener {
    void onOffset(long offset);
}
