package com.tornevia.android.bookbox.crewvideos

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.ResourceHoriCard

/**
 * Builds the whole column body when invoked as a LazyListScope receiver, in a fixed order: header
 * items, video cards, then the footer chosen by loadingState.
 */
private class CrewVideosLazyColumnContent(
    private val uiState: CrewVideosUiState,
    private val onClickFollowBtn: () -> Unit,
    private val expandIntro: MutableState<Boolean>,
    private val onClickToggle: (Boolean) -> Unit,
    private val onClickCell: (UiVideo) -> Unit,
    private val onLongClickCell: (UiVideo) -> Unit,
    private val onClickCellActionButton: (UiVideo) -> Unit,
    private val onClickCellFollowButton: (UiVideo) -> Unit,
    private val onRetry: () -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item(key = "author_cover") {
            authorCover(uiState = uiState)
        }
        lazyColumn.item(key = "author_name") {
            authorName(uiState = uiState)
        }
        lazyColumn.item(key = "follow_btn") {
            followButton(uiState = uiState, onClickFollowBtn = onClickFollowBtn)
        }
        // A blank intro adds no item at all, so the divider follows the follow button directly.
        if (uiState.celebrity.intro.isNotBlank()) {
            lazyColumn.item(key = "author_intro") {
                authorIntro(uiState = uiState, expandIntro = expandIntro)
            }
        }
        lazyColumn.item(key = "divider") {
            crewVideosDivider()
        }
        lazyColumn.item(key = "head") {
            head(
                uiState = uiState,
                onClickToggle = onClickToggle,
            )
        }
        // Each card is keyed by item.key, so keys must be unique across items and must not collide
        // with the fixed keys used by the other items in this column.
        lazyColumn.items(
            items = uiState.items,
            key = { item -> item.key },
        ) { item ->
            ResourceHoriCard(
                modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 24.dp),
                avatar = item.avatar,
                title = item.title,
                caption = item.caption,
                marked = item.marked,
                rating = item.rating,
                statusTimeAndProgress = item.statusTimeAndProgress,
                progressValue = item.progressValue,
                platformRating = item.platformRating,
                selected = uiState.checkedIds.contains(item.id),
                onClickMarkedButton = remember(onClickCell, item) { { onClickCell(item) } },
                // while items are checked, button clicks toggle the cell instead
                onClickCell = {
                    if (uiState.checkedIds.isNotEmpty()) {
                        // Selection mode is on whenever any id is checked, so the action button
                        // routes to onClickCell rather than onClickCellActionButton; an empty
                        // checkedIds restores the normal action.
                        onClickCell(item)
                    } else onClickCellActionButton(item)
                },
                onIconClick = {
                    if (uiState.checkedIds.isNotEmpty()) {
                        // Same rule for the icon: with any item checked it toggles the cell
                        // instead of following the video.
                        onClickCell(item)
                    } else onClickCellFollowButton(item)
                },
                onLongClickCell = remember(onLongClickCell, item) { { onLongClickCell(item) } },
            )
        }
        // loading
        if (uiState.loadingState is LoadingState.Loading || uiState.loadingState is LoadingState.Error) {
            // Loading and Error share one slot at the end of the list; LoadingCard picks its look
            // from the state, and onRetry applies only to the error case.
            lazyColumn.item(key = "loading_cell") {
                LoadingCard(
                    loadingState = uiState.loadingState,
                    onRetry = onRetry,
                )
            }
        }

        if (uiState.loadingState is LoadingState.Success) {
            // After a successful load, an empty list shows the empty card and a non-empty list
            // gets the end spacer; they never both appear, and neither appears while loading or on
            // error.
            if (uiState.items.isEmpty()) {
                lazyColumn.item(key = "empty_card") {
                    emptyCard()
                }
            } else {
                lazyColumn.item(key = "end_spacer") {
                    endSpacer()
                }
            }
        }
    }
}
