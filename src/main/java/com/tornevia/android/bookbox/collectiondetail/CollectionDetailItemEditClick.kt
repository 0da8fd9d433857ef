/*
 * Edit-click handler that stores the item's id and then opens the edit actions through
 * caller-owned states.
 */
package com.tornevia.android.bookbox.collectiondetail

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.tornevia.android.bookbox.common.presentation.model.UiCollectionItem

internal class CollectionDetailItemEditClick(
    private val item: UiCollectionItem,
    private val currentItemId: MutableLongState,
    private val showEditActions: MutableState<Boolean>
) : () -> Unit {
  override fun invoke() {
    // The id is set first, so anything reacting to the flag already sees this item.
    currentItemId.longValue = item.id
    showEditActions.value = true
  }
}
