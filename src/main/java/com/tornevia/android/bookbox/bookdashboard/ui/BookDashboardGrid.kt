/*
 * Lays out the book dashboard as one lazy vertical grid with a fixed number of columns, drawing
 * every value from uiState and passing every tap to a constructor callback. Sections always appear
 * in the same order: summary, recent books, status cards, category cards and six navigation cards.
 * Full-width rows use a span of maxColumn, while status, category and navigation cards take one
 * cell each. Each item helper is built from state and callbacks, then invoked with the grid's item
 * scope.
 */
package com.tornevia.android.bookbox.bookdashboard.ui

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

import com.tornevia.android.bookbox.bookdashboard.BookDashboardUiState
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.presentation.model.UiRecentResource
import com.tornevia.android.bookbox.common.ui.DashboardSectionHead

/**
 * Holds one fixed snapshot of uiState, so the grid shows exactly the state given at construction.
 */
internal class BookDashboardGrid(
    private val maxColumn: Int,
    private val uiState: BookDashboardUiState,
    private val onClickSummaryYear: () -> Unit,
    private val onClickSummaryMonth: () -> Unit,
    private val onClearRecentBook: () -> Unit,
    private val onClickRecentBook: (UiRecentResource) -> Unit,
    private val onClickRecentBookAction: (UiRecentResource) -> Unit,
    private val onClickStatusCard: (Status) -> Unit,
    private val onClickCategory: (String) -> Unit,
    private val onClickCollection: () -> Unit,
    private val onClickExcerpt: () -> Unit,
    private val onClickReview: () -> Unit,
    private val onClickTag: () -> Unit,
    private val onClickAuthor: () -> Unit,
    private val onClickPublisher: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // GridCells.Fixed needs maxColumn to be at least 1; the same value is the span of every
        // full-width row, so with maxColumn = 3 each header takes all three columns.
        LazyVerticalGrid(columns = GridCells.Fixed(maxColumn), modifier = Modifier.fillMaxSize()) {
            // Every key, whether a fixed string, a StatusKey or a category name, must be unique
            // across the whole grid, because the lazy grid rejects duplicate keys.
            item(key = "top_card", span = { GridItemSpan(maxColumn) }) {
                // The helper object is built first, then called with this item scope as its
                // receiver.
                BookDashboardSummaryItem(uiState, onClickSummaryYear, onClickSummaryMonth)(this)
            }

            // The header action clears recent books; it is enabled only while there are recent
            // books.
            item(key = "section_head_0", span = { GridItemSpan(maxColumn) }) {
                // Shown even when there are no recent books, so the section title stays in place.
                BookDashboardRecentHeader(uiState, onClearRecentBook)(this)
            }

            // Only one of the two recent-section keys exists at a time, so switching between empty
            // and non-empty replaces the item rather than updating it.
            if (uiState.recentBook.isNotEmpty()) {
                item(key = "recent_section", span = { GridItemSpan(maxColumn) }) {
                    // Receives the whole uiState, and both callbacks get the tapped
                    // UiRecentResource.
                    RecentSectionItem(uiState, onClickRecentBook, onClickRecentBookAction)(this)
                }
            } else {
                item(key = "recent_section_empty", span = { GridItemSpan(maxColumn) }) {
                    // Placeholder label for an empty recentBook list, centered with 16 dp of
                    // vertical padding.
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
            item(key = "section_head_1", span = { GridItemSpan(maxColumn) }) {
                // Section heads take no click handler, unlike the recent-books header.
                DashboardSectionHead("进度")
            }

            // One cell per status; cards fill the maxColumn columns row by row, keyed by status.
            items(
                count = uiState.statusItems.size,
                key = { index -> StatusKey(uiState.statusItems[index]) }
            ) { index ->
                StatusItem(uiState.statusItems, onClickStatusCard)(this, index)
            }

            item(key = "section_head_2", span = { GridItemSpan(maxColumn) }) {
                DashboardSectionHead("类型")
            }

            // Keyed by category name, unique within categoryItems.
            items(
                count = uiState.categoryItems.size,
                key = { index -> uiState.categoryItems[index].name }
            ) { index ->
                CategoryItem(uiState.categoryItems, onClickCategory)(this, index)
            }

            item(key = "section_head_3", span = { GridItemSpan(maxColumn) }) {
                DashboardSectionHead("其他")
            }

            // These six take one cell each, so with maxColumn = 2 they fill three rows.
            item(key = "booklist") { BookDashboardCollectionCard(onClickCollection)(this) }
            // These cards read nothing from uiState and only forward their single callback.
            item(key = "excerpt") { BookDashboardExcerptCard(onClickExcerpt)(this) }
            item(key = "review") { BookDashboardReviewCard(onClickReview)(this) }
            item(key = "tag") { BookDashboardTagCard(onClickTag)(this) }
            item(key = "author") { BookDashboardAuthorCard(onClickAuthor)(this) }
            item(key = "publisher") { BookDashboardPublisherCard(onClickPublisher)(this) }
        }
    }
}
