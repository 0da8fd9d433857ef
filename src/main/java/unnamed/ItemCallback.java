/*
 * Callback for item selection that also inherits ViewVisibilityListener; onAttached defaults to
 * doing nothing.
 */
package unnamed;

public interface ItemCallback extends ViewVisibilityListener {
    void onItemSelected(ItemModel item);
    default void onAttached() {
    }
}
