/*
 * Shows the collection intro as a lazy list row of at most five lines, ending in an ellipsis when
 * cut. Tapping it writes true into a MutableState that the caller passes in, so how the full text
 * is shown depends on whoever reads that state.
 */
package com.tornevia.android.bookbox.collectiondetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The click only ever sets the flag to true, so collapsing the intro again must reset expandIntro
 * from outside this item.
 */
@Composable
internal fun LazyItemScope.CollectionDetailIntroItem(
    uiState: CollectionDetailUiState,
    expandIntro: MutableState<Boolean>
) {
  // Collapsed intro; tapping it expands the full text
  Text(
      text = uiState.intro,
      modifier = Modifier
          .fillMaxWidth()
          .padding(start = 16.dp, top = 8.dp, end = 16.dp)
          .clickable { expandIntro.value = true },
      color = MaterialTheme.colorScheme.onSurface,
      style = MaterialTheme.typography.bodyMedium,
      overflow = TextOverflow.Ellipsis,
      maxLines = 5
  )
}
