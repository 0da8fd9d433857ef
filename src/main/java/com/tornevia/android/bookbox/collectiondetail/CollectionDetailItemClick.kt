package com.tornevia.android.bookbox.collectiondetail

import com.tornevia.android.bookbox.common.presentation.model.UiCollectionItem

/**
 * Click handler for one collection item; whether any item is checked decides between opening and
 * selecting it.
 */
internal class CollectionDetailItemClick(
    private val uiState: CollectionDetailUiState,
    private val onClickItem: (UiCollectionItem) -> Unit,
    private val item: UiCollectionItem,
    private val onCheckItem: (UiCollectionItem) -> Unit
) : () -> Unit {
  override fun invoke() {
    // While any item is checked, a click toggles the check instead of opening the item
    if (uiState.checkedIds.isEmpty()) {
      onClickItem(item)
    } else {
      onCheckItem(item)
    }
  }
}
