/*
 * Lays out the air-date screen: a progress bar while an action is loading, then a scrollable row
 * of date tabs above a horizontal pager of episode pages. The tabs and the pager share one
 * PagerState, so swiping moves the tab highlight and tapping a tab scrolls the pager through the
 * given coroutine scope. Each page shows the episodes listed in the UI state for the date at that
 * page's index in tabs, and episode taps go to onClick.
 */
package com.tornevia.android.bookbox.airdate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import com.tornevia.android.bookbox.common.presentation.model.UiVideoEpisode
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

class AirDateScreenBody(
    private val uiState: AirDateUiState,
    private val pagerState: PagerState,
    private val tabs: List<LocalDate>,
    private val scope: CoroutineScope,
    private val onClick: (UiVideoEpisode) -> Unit
) {
    @Composable
    operator fun invoke() {
        // zIndex(1f) draws the bar above siblings in the same parent that keep the default zero,
        // so it overlays rather than sits behind the content.
        if (uiState.actionLoading) {
            LinearProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(1f)
            )
        }
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The highlight follows currentPage, so it moves as the user swipes.
            ScrollableTabRow(selectedTabIndex = pagerState.currentPage) {
                AirDateTabs(tabs, pagerState, scope)()
            }
            // weight(1f) gives the pager all the height left under the tab row.
            HorizontalPager(
                modifier = Modifier
                    .weight(1f),
                state = pagerState
            ) { page ->
                PagerPageContent(tabs, uiState, onClick)(page)
            }
        }
    }
}
