/*
 * A coroutine block for list clicks. In selection mode it toggles the clicked id; otherwise it
 * emits ClickItemEvent for an entry, or OpenItemEvent for a header or footer.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// One task for three click kinds; variant tells which ClickItem subtype the action is.
internal class ItemClickTask(
  val viewModel: ItemListViewModel,
  val action: ClickItem,
  val variant: Int
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    when (variant) {
      0 -> {
        // The variant must match the action's real subtype, or the cast throws ClassCastException.
        val id = (action as ClickItem.Entry).id
        if (viewModel.isSelectionMode.value) {
          viewModel.toggleSelection(id)
        } else {
          viewModel.events.emit(ClickItemEvent(id))
        }
      }
      1 -> {
        val id = (action as ClickItem.Header).id
        if (viewModel.isSelectionMode.value) {
          viewModel.toggleSelection(id)
        } else {
          viewModel.events.emit(OpenItemEvent(id))
        }
      }
      else -> {
        val id = (action as ClickItem.Footer).id
        if (viewModel.isSelectionMode.value) {
          viewModel.toggleSelection(id)
        } else {
          viewModel.events.emit(OpenItemEvent(id))
        }
      }
    }
  }
}
