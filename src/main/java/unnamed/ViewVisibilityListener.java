/*
 * Show and hide callbacks with empty defaults, so implementers override only the one they need.
 */
package unnamed;

public interface ViewVisibilityListener {
    default void onShow() {
    }

    default void onHide() {
    }
}
