/*
 * Binds one item to the mark-click callback, giving a no-argument lambda that forwards that item.
 */
package com.tornevia.android.bookbox.collectiondetail

import com.tornevia.android.bookbox.common.presentation.model.UiCollectionItem

internal class CollectionDetailItemMarkClick(
    private val onClickItemMark: (UiCollectionItem) -> Unit,
    private val item: UiCollectionItem
) : () -> Unit {
  override fun invoke() {
    onClickItemMark(item)
  }
}
