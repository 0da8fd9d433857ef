/*
 * Callback that is told when the item model at a given position changes.
 */
package unnamed;

public interface ItemChangeListener {
  void onItemChanged(ItemModel model, int position);
}
