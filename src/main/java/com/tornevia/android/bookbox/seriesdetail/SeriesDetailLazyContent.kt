package com.tornevia.android.bookbox.seriesdetail

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo

/**
 * Builds the series detail list in a fixed order: header, intro, divider, progress, videos, then a
 * loading or error cell and a footer.
 */
internal class SeriesDetailLazyContent(
    private val uiState: SeriesDetailUiState,
    private val expandIntro: MutableState<Boolean>,
    private val onClickCell: (UiVideo) -> Unit,
    private val onClickCellActionButton: (UiVideo) -> Unit,
    private val onClickCellFollowButton: (UiVideo) -> Unit,
    private val onRefresh: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.apply {
            item(key = "author_cover") {
                SeriesAuthorCover(
                    uiState
                )
            }
            item(key = "author_name") {
                SeriesAuthorName(
                    uiState
                )
            }
            // The intro row is added only when the description has non-blank text. An empty or
            // whitespace-only description leaves no row at all.
            if (uiState.seriesDesc.isNotBlank()) {
                item(key = "author_intro") {
                    SeriesAuthorIntro(
                        uiState,
                        expandIntro
                    )
                }
            }

            item(key = "divider") { SeriesDivider() }

            // Progress
            item(key = "progress_label") {
                SeriesProgressLabel(
                    uiState
                )
            }
            item(key = "progress_indicator") {
                SeriesProgressIndicator(
                    uiState
                )
            }

            // Videos
            val videoItems = uiState.items
            // Video ids are used as keys, so they must be unique within the list. Lazy list keys
            // must also not clash with the fixed string keys used here.
            items(
                count = videoItems.size,
                key = { index -> videoItems[index].id },
                itemContent = VideoItemContent(
                    videoItems,
                    onClickCell,
                    onClickCellActionButton,
                    onClickCellFollowButton
                )
            )

            // Indicators
            if (uiState.loadingState is LoadingState.Loading || uiState.loadingState is LoadingState.Error) {
                // The loading cell is shared by the Loading and Error states and gets onRefresh,
                // so the error state can retry from this cell.
                item(key = "loading_cell") {
                    SeriesLoadingCell(
                        uiState,
                        onRefresh
                    )
                }
            }

            // Footer
            if (uiState.loadingState is LoadingState.Success) {
                // The empty card appears only after a successful load with no items. While loading
                // or on error, an empty list shows only the loading cell.
                if (uiState.items.isEmpty()) {
                    item(key = "empty_card") { SeriesEmptyCard() }
                } else {
                    item(key = "end_spacer") { SeriesEndSpacer() }
                }
            }
        }
    }
}
