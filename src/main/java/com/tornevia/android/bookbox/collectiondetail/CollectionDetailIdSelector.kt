package com.tornevia.android.bookbox.collectiondetail

import com.tornevia.android.bookbox.common.presentation.model.UiCollectionItem

// Key for the collection items in the lazy list
object CollectionDetailIdSelector : (UiCollectionItem) -> Any {
  /**
   * Item ids must be unique within the list, since they serve as lazy list keys.
   */
  override fun invoke(item: UiCollectionItem): Any = item.id
}
