/*
 * Fills a LazyListScope with the series detail rows in a fixed order. The header rows come first:
 * cover, name, an optional description, a divider, and the progress label and bar. One row per
 * video follows. The list then ends with either a loading or error cell, or a footer chosen by
 * loadingState. The private composables at the bottom are the bodies of the single header and
 * footer items. Every item gets a key, and LazyColumn rejects duplicate keys. Video ids must
 * therefore differ from each other and from the fixed string keys used here.
 */
package com.tornevia.android.bookbox.seriesdetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.EmptyCard
import com.tornevia.android.bookbox.common.ui.components.CoverImage

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo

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
            // A blank or whitespace-only description leaves this row out entirely. Nothing then
            // reads expandIntro.
            if (uiState.seriesDesc.isNotBlank()) {
                item(key = "author_intro") {
                    SeriesDescriptionItem(
                        uiState,
                        expandIntro
                    )
                }
            }

            item(key = "divider") { SeriesDivider() }

            // Progress
            item(key = "progress_label") {
                SeriesSubtitleItem(
                    uiState
                )
            }
            item(key = "progress_indicator") {
                SeriesProgressItem(
                    uiState
                )
            }

            // Videos
            val videoItems = uiState.items
            // Both count and the key lambda read the same captured videoItems list, so each index
            // the key lambda gets lies within its bounds. Keying rows by id keeps item state tied
            // to the video when the list reorders.
            items(
                count = videoItems.size,
                key = { index -> videoItems[index].id },
            ) { index ->
                VideoItemContent(videoItems, onClickCell, onClickCellActionButton, onClickCellFollowButton).Item(index)
            }

            // Indicators
            if (uiState.loadingState is LoadingState.Loading || uiState.loadingState is LoadingState.Error) {
                item(key = "loading_cell") {
                    SeriesLoadingItem(
                        uiState,
                        onRefresh
                    )
                }
            }

            // Footer
            if (uiState.loadingState is LoadingState.Success) {
                if (uiState.items.isEmpty()) {
                    item(key = "empty_card") { SeriesEmptyCard() }
                } else {
                    item(key = "end_spacer") { SeriesEndSpacer() }
                }
            }
        }
    }
}

@Composable
private fun LazyItemScope.SeriesAuthorCover(uiState: SeriesDetailUiState) {
    // The cover is centred in a full-width box and drawn at a fixed 90 by 126 dp.
    Box(Modifier.fillMaxWidth().padding(top = 16.dp), contentAlignment = Alignment.Center) {
        CoverImage(url = uiState.seriesAvatar, modifier = Modifier.size(90.dp, 126.dp))
    }
}

@Composable
private fun LazyItemScope.SeriesAuthorName(uiState: SeriesDetailUiState) {
    Text(
        text = uiState.seriesName,
        style = MaterialTheme.typography.titleLarge,
        color = MaterialTheme.colorScheme.onSurface,
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth().padding(16.dp)
    )
}

@Composable
private fun LazyItemScope.SeriesDivider() {
    HorizontalDivider(Modifier.padding(16.dp))
}

@Composable
private fun LazyItemScope.SeriesEmptyCard() {
    EmptyCard()
}

@Composable
private fun LazyItemScope.SeriesEndSpacer() {
    Spacer(Modifier.height(16.dp))
}
