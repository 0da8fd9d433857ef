package com.tornevia.android.bookbox.authorbooks

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.ResourceHoriCard

/**
 * Builds the author page list: header rows, one card per book, then a footer that depends on the
 * loading state.
 */
internal class AuthorBooksLazyListContent(
    private val uiState: AuthorBookListUiState,
    private val onClickFollowBtn: () -> Unit,
    private val expandIntro: MutableState<Boolean>,
    private val onClickToggle: (Boolean) -> Unit,
    private val onClickCell: (UiBook) -> Unit,
    private val onLongClickCell: (UiBook) -> Unit,
    private val onClickCellActionButton: (UiBook) -> Unit,
    private val onClickCellFollowButton: (UiBook) -> Unit,
    private val onRetry: () -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        // Fixed string keys must stay distinct from the keys produced by bookKeyFunction, or
        // LazyColumn rejects duplicates.
        lazyColumn.item("author_cover", content = authorCoverItem(uiState))
        lazyColumn.item("author_name", content = authorNameItem(uiState))
        lazyColumn.item("follow_btn", content = followButtonItem(uiState, onClickFollowBtn))
        // The intro row is added only when the intro has visible text, so a blank intro leaves no
        // empty item.
        if (uiState.author.intro.isNotBlank()) {
            lazyColumn.item("author_intro", content = authorIntroItem(uiState, expandIntro))
        }
        lazyColumn.item("divider", content = dividerContent())
        lazyColumn.item("head", content = headItem(uiState, onClickToggle))
        lazyColumn.items(
            uiState.items,
            key = bookKeyFunction,
        ) { book ->
            val isChecked = uiState.checkedIds.contains(book.id)
            ResourceHoriCard(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 24.dp),
                avatar = book.avatar,
                title = book.title,
                caption = book.caption,
                marked = book.marked,
                rating = book.rating,
                statusAndTimeAndProgress = book.statusAndTimeAndProgress,
                progressValue = book.progressValue,
                platformRatingText = book.platformRating,
                isChecked = isChecked,
                onClick = { onClickCell(book) },
                onClickActionBtn = {
                    if (uiState.checkedIds.isNotEmpty()) {
                        onClickCell(book)
                    } else {
                        onClickCellActionButton(book)
                    }
                },
                onClickFollowBtn = {
                    if (uiState.checkedIds.isNotEmpty()) {
                        onClickCell(book)
                    } else {
                        onClickCellFollowButton(book)
                    }
                },
                onLongClick = { onLongClickCell(book) }
            )
        }
        // The footer card shows only while loading or after an error, so retry is offered only
        // when a load failed.
        if (uiState.loadingState is LoadingState.Loading || uiState.loadingState is LoadingState.Error) {
            lazyColumn.item("loading_cell") {
                LoadingCard(
                    loadingState = uiState.loadingState,
                    onRetry = onRetry
                )
            }
        }
        // After a successful load, an empty list gets the empty cell and a non-empty one gets the
        // end spacer; never both.
        if (uiState.loadingState is LoadingState.Success) {
            if (uiState.items.isEmpty()) {
                lazyColumn.item("empty_cell", content = emptyCellContent())
            } else {
                lazyColumn.item("end_spacer", content = endSpacerContent())
            }
        }
    }

}
