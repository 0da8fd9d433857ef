/*
 * Top bar actions for the collection detail screen: an add button wired to onClickActionAddItems,
 * and a more button that raises a shared flag.
 */
package com.tornevia.android.bookbox.collectiondetail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.tornevia.android.bookbox.common.ui.components.BbAppBarButton
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
internal fun RowScope.CollectionDetailTopBarActions(
    uiState: CollectionDetailUiState,
    onClickActionAddItems: () -> Unit,
    showMoreActions: MutableState<Boolean>
) {
  // Non-owners get neither button, which leaves the row empty.
  if (uiState.isOwner) {
    BbAppBarButton(
        imageVector = BbIcons.add,
        onClick = onClickActionAddItems
    )
    BbAppBarButton(
        imageVector = BbIcons.moreVert,
        onClick = { showMoreActions.value = true }
    )
  }
}
