/*
 * Renders the collection's head card as a lazy list row, passing the covers, title, owner avatar,
 * owner name and modify time straight from the UI state.
 */
package com.tornevia.android.bookbox.collectiondetail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.CollectionHeadCard

@Composable
internal fun LazyItemScope.CollectionDetailHeadItem(
    uiState: CollectionDetailUiState
) {
  // The modifyTime value goes into the card's timeDesc slot without any formatting here.
  CollectionHeadCard(
      modifier = Modifier.padding(top = 8.dp),
      covers = uiState.covers,
      title = uiState.title,
      userAvatar = uiState.userAvatar,
      username = uiState.username,
      timeDesc = uiState.modifyTime
  )
}
