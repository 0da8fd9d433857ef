/*
 * Draws a filter chip that reports an empty tag when clicked and shows as selected while the
 * state's tag is empty, so its highlight and its click agree.
 */
package com.tornevia.android.bookbox.milestone

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class AllTagChip(
    private val uiState: MilestoneFilterUiState,
    private val onClickTag: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope) {
        FilterChip(
          selected = uiState.tag.isEmpty(),
          onClick = {
            onClickTag("")
          },
          label = {
            Text(
              text = "全部",
            )
          },
        )
    }
}
