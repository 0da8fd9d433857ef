/*
 * Builds the video dashboard as a single lazy grid with a fixed number of columns: a summary card,
 * a recent-activity section, status and category grids, and five shortcut tiles. The class keeps
 * the UI state, the column count and the click callbacks, and invoke() passes each callback to the
 * item helper for its section. Section heads and the summary and recent items span every column,
 * while status, category and shortcut items take one cell each.
 */
package com.tornevia.android.bookbox.videodashboard.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.presentation.model.UiRecentResource
import com.tornevia.android.bookbox.common.ui.DashboardSectionHead
import com.tornevia.android.bookbox.videodashboard.VideoDashboardUiState

internal class VideoDashboardScreenContent(
    private val maxColumn: Int,
    private val uiState: VideoDashboardUiState,
    private val onClickSummaryYear: () -> Unit,
    private val onClickSummaryMonth: () -> Unit,
    private val onClearRecentVideo: () -> Unit,
    private val onClickRecentVideo: (recentResource: UiRecentResource) -> Unit,
    private val onClickRecentVideoAction: (recentResource: UiRecentResource) -> Unit,
    private val onClickStatusCard: (status: Status) -> Unit,
    private val onClickCategory: (category: String) -> Unit,
    private val onClickCollection: () -> Unit,
    private val onClickExcerpt: () -> Unit,
    private val onClickReview: () -> Unit,
    private val onClickTag: () -> Unit,
    private val onClickCrew: () -> Unit,
) {

    /**
     * Must run inside composition. Each recomposition reads uiState again and rebuilds the item
     * list from it.
     */
    @Composable
    operator fun invoke() {
        LazyVerticalGrid(
            columns = GridCells.Fixed(maxColumn), modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 8.dp)
        ) {
            // Spanning maxColumn cells makes an item fill a whole row, so the next item always
            // starts on a fresh row. Fixed string keys must stay unique across the whole grid.
            item(span = { GridItemSpan(maxColumn) }, key = "top_card") {
                // The helper is created with its inputs and then invoked with this item scope as
                // its receiver.
                VideoDashboardScreenSummaryItem(uiState, onClickSummaryYear, onClickSummaryMonth)(this)
            }
            item(span = { GridItemSpan(maxColumn) }, key = "section_head_0") {
                VideoDashboardScreenRecentItem(uiState, onClearRecentVideo)(this)
            }
            // Only one of the two recent items is emitted. Because they use different keys,
            // switching between empty and non-empty replaces the item rather than reusing its
            // state.
            if (uiState.recentVideo.isNotEmpty()) {
                item(span = { GridItemSpan(maxColumn) }, key = "recent_section") {
                    RecentVideoGridItem(
                        uiState = uiState,
                        onClickRecentVideo,
                        onClickRecentVideoAction
                    )(this)
                }
            } else {
                // Placeholder text shown when recentVideo is empty.
                item(span = { GridItemSpan(maxColumn) }, key = "recent_section_empty") {
                    Text(
                        text = "暂无最近活动",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp),
                        style = MaterialTheme.typography.labelLarge,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center
                    )
                }
            }
            item(span = { GridItemSpan(maxColumn) }, key = "section_head_1") {
                DashboardSectionHead("进度")
            }
            // Each status takes one cell, so with maxColumn 3 and five statuses the rows hold 3
            // and 2. Keys come from status.code, so two items sharing a code would give duplicate
            // keys.
            items(
                count = uiState.statusItems.size,
                key = { uiState.statusItems[it].status.code },
                itemContent = { StatusItemContent(uiState.statusItems, onClickStatusCard = onClickStatusCard)(this, it) }
            )
            item(span = { GridItemSpan(maxColumn) }, key = "section_head_2") {
                DashboardSectionHead("类型")
            }
            // Keys are category names, so two categories with the same name would produce
            // duplicate keys. The index it selects the entry inside CategoryItemContent.
            items(
                count = uiState.categoryItems.size,
                key = { uiState.categoryItems[it].name },
                itemContent = { CategoryItemContent(uiState.categoryItems, onClickCategory)(this, it) }
            )
            item(span = { GridItemSpan(maxColumn) }, key = "section_head_3") {
                DashboardSectionHead("其他")
            }
            // The five shortcut tiles set no span and take one cell each. With maxColumn 2 they
            // fill rows of 2, 2 and 1.
            item(key = "booklist") {
                VideoDashboardScreenCollectionItem(onClickCollection)(this)
            }
            item(key = "excerpt") {
                VideoDashboardScreenExcerptItem(onClickExcerpt)(this)
            }
            item(key = "review") {
                VideoDashboardScreenReviewItem(onClickReview)(this)
            }
            item(key = "tag") {
                VideoDashboardScreenTagItem(onClickTag)(this)
            }
            item(key = "author") {
                VideoDashboardScreenCrewItem(onClickCrew)(this)
            }
        }
    }
}
