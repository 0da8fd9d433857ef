/*
 * Renders the collection's total item count as a label row inside a lazy list.
 */
package com.tornevia.android.bookbox.collectiondetail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.FormLabel

@Composable
internal fun LazyItemScope.CollectionDetailCountItem(
    uiState: CollectionDetailUiState
) {
  // The totals value is inserted after a fixed prefix exactly as it stands, so its string form
  // decides what count is shown.
  FormLabel(
      modifier = Modifier.padding(start = 16.dp, top = 8.dp),
      text = "共 ${uiState.totals}"
  )
}
