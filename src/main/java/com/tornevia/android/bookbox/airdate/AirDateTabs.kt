/*
 * Builds one tab per date, highlights the tab whose index equals the pager's current page, and
 * scrolls the pager to a tab's index when it is clicked.
 */
package com.tornevia.android.bookbox.airdate

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import com.tornevia.android.bookbox.common.designsystem.components.BbTab
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope

class AirDateTabs(
    private val tabs: List<LocalDate>,
    private val pagerState: PagerState,
    private val scope: CoroutineScope
) {
    @Composable
    operator fun invoke() {
        // The tab index is the page index, so tabs must be in the same order as the pager pages.
        tabs.forEachIndexed { index, date ->
            BbTab(
                selected = pagerState.currentPage == index,
                onClick = ScrollToPageLauncher(scope, pagerState, index),
                text = { Text(date.format(DateTimeFormatter.ofPattern("EEE(M-d)"))) }
            )
        }
    }
}
