package com.tornevia.android.bookbox.videodashboard.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.presentation.model.UiRecentResource
import com.tornevia.android.bookbox.videodashboard.VideoDashboardUiState

/**
 * The whole dashboard is one lazy grid; its row order follows the order of the item calls below.
 */
private class VideoDashboardScreenContent(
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
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        LazyVerticalGrid(
            columns = GridCells.Fixed(maxColumn), modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 8.dp)
        ) {
            // Every header and section spans all maxColumn columns so it sits on its own
            // full-width row; the span must equal the count given to GridCells.Fixed, or the item
            // would share its row with the next one.
            item(span = { GridItemSpan(maxColumn) }, key = "top_card") {
                TopCardContent(uiState, onClickSummaryYear, onClickSummaryMonth)
            }
            item(span = { GridItemSpan(maxColumn) }, key = "section_head_0") {
                SectionHead0Content(uiState, onClearRecentVideo)
            }
            // The filled and empty recent sections use different keys, so switching between them
            // is handled as a new item rather than reusing the old one's state.
            if (uiState.recentVideo.isNotEmpty()) {
                item(span = { GridItemSpan(maxColumn) }, key = "recent_section") {
                    RecentSectionContent(
                        uiState = uiState,
                        onClickRecentVideo,
                        onClickRecentVideoAction
                    )
                }
            } else {
                item(span = { GridItemSpan(maxColumn) }, key = "recent_section_empty") {
                    RecentSectionEmptyContent()
                }
            }
            item(span = { GridItemSpan(maxColumn) }, key = "section_head_1") {
                SectionHead1Content()
            }
            // Status and category cells carry no span, so each takes one of maxColumn columns and
            // several share a row; their keys come from the item ids, so duplicate ids within or
            // across the two lists would clash in the grid.
            items(
                items = uiState.statusItems,
                key = { it.status.id },
                itemContent = StatusItemContent(onClickStatusCard = onClickStatusCard)
            )
            item(span = { GridItemSpan(maxColumn) }, key = "section_head_2") {
                SectionHead2Content()
            }
            items(
                items = uiState.categoryItems,
                key = { it.category.id },
                itemContent = CategoryItemContent(onClickCategory)
            )
            item(span = { GridItemSpan(maxColumn) }, key = "section_head_3") {
                SectionHead3Content()
            }
            // These five shortcut cells have no span, so with maxColumn of 3 they fill one row of
            // three and a second row of two.
            item(key = "booklist") {
                BooklistContent(onClickCollection)
            }
            item(key = "excerpt") {
                ExcerptContent(onClickExcerpt)
            }
            item(key = "review") {
                ReviewContent(onClickReview)
            }
            item(key = "tag") {
                TagContent(onClickTag)
            }
            item(key = "author") {
                AuthorContent(onClickCrew)
            }
        }
    }
}
