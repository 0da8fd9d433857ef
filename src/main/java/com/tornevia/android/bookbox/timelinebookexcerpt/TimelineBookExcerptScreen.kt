/*
 * Shows the timeline's excerpts in a two-column staggered grid under a top bar, with a count
 * header as the first cell. Tapping a card stores that excerpt and raises a flag through two
 * remembered states shared with each card's click handler. While the flag is up and an excerpt is
 * stored, a detail sheet for that excerpt is shown. The sheet's book and share actions close it
 * before passing the stored excerpt to the caller's callbacks.
 */
package com.tornevia.android.bookbox.timelinebookexcerpt

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.BookExcerptDetailSheet
import com.tornevia.android.bookbox.common.ui.BookExcerptGridCard
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
fun TimelineBookExcerptScreen(
    uiState: TimelineBookExcerptUiState,
    onNavigationClick: () -> Unit,
    onClickBook: (UiBookExcerpt) -> Unit,
    onClickShare: (UiBookExcerpt) -> Unit
) {
    // Holds the last tapped excerpt across recompositions; closing the sheet only lowers the flag
    // and leaves this value set.
    val currentItem = remember { mutableStateOf<UiBookExcerpt?>(null) }
    val showDetailSheet = remember { mutableStateOf(false) }

    // The null check guards the !! reads below, and the sheet is composed only while the flag is
    // up.
    if (showDetailSheet.value && currentItem.value != null) {
        // Each action lowers the flag first, which drops the sheet on the next composition, then
        // forwards the still-stored excerpt.
        BookExcerptDetailSheet(
            quote = currentItem.value!!.excerpt,
            pageChapterTime = currentItem.value!!.pageAndChapterAndTime,
            review = currentItem.value!!.review,
            bookCover = currentItem.value!!.resourceAvatar,
            bookTitle = currentItem.value!!.resourceTitle,
            onClickBook = {
                showDetailSheet.value = false
                onClickBook(currentItem.value!!)
            },
            onClickShare = {
                showDetailSheet.value = false
                onClickShare(currentItem.value!!)
            },
            onDismiss = { showDetailSheet.value = false }
        )
    }

    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = uiState.barTitle,
                navigationIcon = BbIcons.close,
                onNavigationClick = onNavigationClick
            )
        }
    ) {
        // Two fixed columns with 4 dp gaps on every side; the scaffold's content padding is
        // applied after filling the size.
        LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Fixed(2),
            contentPadding = PaddingValues(horizontal = 4.dp),
            verticalItemSpacing = 4.dp,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
        ) {
            timelineBookExcerptContent(uiState, currentItem, showDetailSheet)
        }
    }
}

// Count header followed by one cell per excerpt; tapping a cell opens the detail sheet.
private fun LazyStaggeredGridScope.timelineBookExcerptContent(
    uiState: TimelineBookExcerptUiState,
    currentItem: MutableState<UiBookExcerpt?>,
    showDetailSheet: MutableState<Boolean>
) {
    item {
        TimelineBookExcerptCountHeader(uiState)(this)
    }
    // Keys come from excerpt ids, so a duplicate id breaks the grid. With three items this adds
    // cells for indices 0 to 2 after the header.
    items(
        count = uiState.items.size,
        key = TimelineBookExcerptItemKey(TimelineBookExcerptKeySelector, uiState.items),
        contentType = TimelineBookExcerptItemContentType(uiState.items)
    ) { index ->
        val uiItem = uiState.items[index]
        BookExcerptGridCard(
            quote = uiItem.excerpt,
            bookName = uiItem.bookTitle,
            onClick = TimelineBookExcerptSelectAction(uiItem, currentItem, showDetailSheet)
        )
    }
}
