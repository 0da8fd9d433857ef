/*
 * Renders the pager page at an index by looking up that tab's date in the state's items.
 */
package com.tornevia.android.bookbox.airdate

import androidx.compose.runtime.Composable
import com.tornevia.android.bookbox.common.presentation.model.UiVideoEpisode
import java.time.LocalDate

class PagerPageContent(
    private val tabs: List<LocalDate>,
    private val uiState: AirDateUiState,
    private val onClick: (UiVideoEpisode) -> Unit
) {
    @Composable
    operator fun invoke(page: Int) {
        // With no tabs, the page draws nothing. Otherwise page must be below tabs.size.
        if (tabs.isNotEmpty()) {
            PageContent(
                episodes = uiState.items[tabs[page]] ?: emptyList(),
                onClick = onClick
            )
        }
    }
}
