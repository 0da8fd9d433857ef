/*
 * Binds one item to a long-click callback, giving a no-argument lambda that forwards that item.
 */
package com.tornevia.android.bookbox.collectiondetail

import com.tornevia.android.bookbox.common.presentation.model.UiCollectionItem

internal class CollectionDetailItemLongClick(
    private val onLongClickItem: (UiCollectionItem) -> Unit,
    private val item: UiCollectionItem
) : () -> Unit {
  override fun invoke() {
    onLongClickItem(item)
  }
}
