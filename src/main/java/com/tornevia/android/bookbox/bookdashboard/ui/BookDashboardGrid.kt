package com.tornevia.android.bookbox.bookdashboard.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookdashboard.BookDashboardUiState
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.presentation.model.UiRecentResource
import com.tornevia.android.bookbox.common.presentation.ui.theme.BookBoxTheme

/**
 * Renders the whole dashboard as one lazy grid; every click is passed out through the constructor
 * callbacks.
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
        LazyVerticalGrid(columns = GridCells.Fixed(maxColumn), modifier = Modifier.fillMaxSize()) {
            // Spanning maxColumn makes full-width rows; GridCells.Fixed(maxColumn) needs maxColumn
            // of at least 1.
            item(key = "top_card", span = { GridItemSpan(maxColumn) }) {
                DashboardSummaryCard(
                    data = uiState.topCardItems,
                    onClickYear = onClickSummaryYear,
                    onClickMonth = onClickSummaryMonth
                )
            }

            // The header action clears recent books; it is enabled only when
            // uiState.isRecentClearable is true.
            item(key = "section_head_0", span = { GridItemSpan(maxColumn) }) {
                DashboardSectionHead(
                    modifier = Modifier.fillMaxWidth(),
                    text = LocalContext.current.getString(R.string.common_review_and_record),
                    onClick = onClearRecentBook,
                    enableAction = uiState.isRecentClearable
                )
            }

            // Exactly one of the two recent items is emitted, each with its own key, so switching
            // between empty and non-empty replaces the item instead of reusing its state.
            if (uiState.recentBook.isNotEmpty()) {
                item(key = "recent_section", span = { GridItemSpan(maxColumn) }) {
                    DashboardRecentRow(
                        modifier = Modifier.fillMaxWidth(),
                        data = uiState.recentBook,
                        onBookClicked = { book -> onClickRecentBook(book) },
                        onActionClicked = { book -> onClickRecentBookAction(book) },
                    )
                }
            } else {
                item(key = "recent_section_empty", span = { GridItemSpan(maxColumn) }) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        DashboardSectionEmpty(
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            imageId = R.drawable.shadow_books
                        )
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = BookBoxTheme.spacing.X32),
                            text = LocalContext.current.getString(R.string.text_not_have_recent_record),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
            item(key = "section_head_1", span = { GridItemSpan(maxColumn) }) {
                DashboardSectionHead(
                    modifier = Modifier.fillMaxWidth(),
                    text = LocalContext.current.getString(R.string.common_status_statistics)
                )
            }

            // One cell per status; cards fill the maxColumn columns row by row. Keys come from
            // status.type.code, so two items with the same code would break the grid's unique-key
            // rule.
            items(
                items = uiState.statusItems,
                key = { status -> status.type.code }
            ) { status ->
                DashboardStatusCard(
                    modifier = Modifier.padding(
                        start = (BookBoxTheme.spacing.X6 / 2),
                        end = (BookBoxTheme.spacing.X6 / 2),
                        bottom = BookBoxTheme.spacing.X6
                    ),
                    data = status,
                    onClick = onClickStatusCard
                )
            }

            item(key = "section_head_2", span = { GridItemSpan(maxColumn) }) {
                DashboardSectionHead(
                    modifier = Modifier.fillMaxWidth(),
                    text = LocalContext.current.getString(R.string.common_category_statistics)
                )
            }

            // Keyed by category.id, which must be unique across categoryItems and must not collide
            // with any other key in this grid, such as "booklist" or "top_card".
            items(
                items = uiState.categoryItems,
                key = { category -> category.id }
            ) { category ->
                DashboardCategoryCard(
                    modifier = Modifier.padding(
                        start = (BookBoxTheme.spacing.X6 / 2),
                        end = (BookBoxTheme.spacing.X6 / 2),
                        bottom = BookBoxTheme.spacing.X6
                    ),
                    data = category,
                    onClick = onClickCategory
                )
            }

            item(key = "section_head_3", span = { GridItemSpan(maxColumn) }) {
                DashboardSectionHead(
                    modifier = Modifier.fillMaxWidth(),
                    text = LocalContext.current.getString(R.string.common_extend_feat)
                )
            }

            // These six take one cell each, so with maxColumn = 3 they fill two rows.
            item(key = "booklist") { DashboardCollectionCard(onClick = onClickCollection) }
            item(key = "excerpt") { DashboardExcerptCard(onClick = onClickExcerpt) }
            item(key = "review") { DashboardReviewCard(onClick = onClickReview) }
            item(key = "tag") { DashboardTagCard(onClick = onClickTag) }
            item(key = "author") { DashboardAuthorCard(onClick = onClickAuthor) }
            item(key = "publisher") { DashboardPublisherCard(onClick = onClickPublisher) }
        }
    }
}
