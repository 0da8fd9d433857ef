/*
 * Draws one series' books in a pull-to-refresh list under a top bar: a count header, one card per
 * book, then a footer chosen by the loading state. Reaching the bottom asks for the next page
 * through onRequestMoreItems, and the snackbar follows actionState and reports dismissal through
 * dismissSnackbar. A long click toggles a book in uiState.checkedIds. While any id is checked, a
 * card's action and follow buttons toggle selection instead of running their usual handlers. The
 * caller owns all state; this function only reads it and forwards events.
 */
package com.tornevia.android.bookbox.seriesbooks

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.EmptyCard
import com.tornevia.android.bookbox.common.ui.FormLabel
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.OnBottomReached
import com.tornevia.android.bookbox.common.ui.PullRefresh
import com.tornevia.android.bookbox.common.ui.ResourceHoriCard
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * The books of one series (found nowhere in the code; written from SeriesBookListFragment's call,
 * the view model's states and the sibling publisher list): a count, the books, paging and retry.
 */
@Composable
internal fun SeriesBooksScreen(
    uiState: SeriesBookListUiState,
    actionState: SeriesBookListActionUiState,
    onBackClicked: () -> Unit,
    dismissSnackbar: () -> Unit,
    onRequestMoreItems: () -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onItemClicked: (UiBook) -> Unit,
    onItemReadLongClicked: (UiBook) -> Unit,
    onItemReadStatusClicked: (UiBook) -> Unit,
    onItemSelectToggle: (UiBook) -> Unit,
) {
    // Remembered so one host survives recomposition and holds whatever SnackbarEffect shows from
    // actionState.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(snackbarHostState, actionState.snackbarState) { dismissSnackbar() }
    val listState = rememberLazyListState()
    // When the list reaches its end, more items are requested. Deciding whether a page is already
    // loading or none remain is left to the handler.
    listState.OnBottomReached { onRequestMoreItems() }
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = uiState.barTitle,
                navigationIcon = BbIcons.arrowBack,
                onNavigationClick = onBackClicked
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        PullRefresh(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            refreshing = actionState.isFirstPage,
            onRefresh = onRefresh
        ) {
            // isFirstPage drives both the pull indicator and this bar, so a first-page load shows
            // both. zIndex draws the bar above the list.
            if (actionState.isFirstPage)
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                )
            LazyColumn(state = listState) {
                // The header shows uiState.totals, not items.size, so it can count books that are
                // not yet paged in.
                item(key = "head") {
                    FormLabel(
                        text = "共 ${uiState.totals}",
                        modifier = Modifier.padding(horizontal = 16.dp)
                    )
                }
                // Cards are keyed by book id, so ids must be unique within items. isChecked is
                // read from checkedIds on every recomposition.
                items(
                    items = uiState.items,
                    key = { it.id }) {
                    ResourceHoriCard(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 24.dp),
                        cover = it.avatar,
                        title = it.title,
                        caption = it.caption,
                        marked = it.marked,
                        ratingValue = it.rating,
                        statusDesc = it.statusAndTimeAndProgress,
                        progressPercent = it.progressValue,
                        platformRating = it.platformRating,
                        isChecked = uiState.checkedIds.contains(it.id),
                        onClick = { onItemClicked(it) },
                        // While a selection is active, the buttons toggle the cell instead
                        onClickAction = {
                            if (uiState.checkedIds.isNotEmpty()) onItemSelectToggle(it)
                            else onItemReadLongClicked(it)
                        },
                        onClickFollow = {
                            if (uiState.checkedIds.isNotEmpty()) onItemSelectToggle(it)
                            else onItemReadStatusClicked(it)
                        },
                        onLongClick = { onItemSelectToggle(it) }
                    )
                }
                // Loading and Error both render LoadingCard with onRetry, so a failed page can be
                // retried from the end of the list.
                if (uiState.loadingState is LoadingState.Loading || uiState.loadingState is LoadingState.Error) {
                    item(key = "loading_cell") {
                        LoadingCard(
                            loadingState = uiState.loadingState,
                            onRetry = onRetry
                        )
                    }
                }
                // On Success, the footer depends on the items: none gives the empty card, and any
                // gives a 16 dp spacer after the last card. For example, a Success with 0 items
                // and totals 0 shows the header, then the empty card.
                if (uiState.loadingState is LoadingState.Success) {
                    if (uiState.items.isEmpty()) {
                        item(key = "empty_cell") { EmptyCard() }
                    } else {
                        item(key = "end_spacer") { Spacer(modifier = Modifier.height(16.dp)) }
                    }
                }
            }
        }
    }
}
