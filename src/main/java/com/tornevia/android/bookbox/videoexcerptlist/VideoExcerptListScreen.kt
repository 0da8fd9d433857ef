/*
 * Shows the list of one video's excerpts with pull-to-refresh, paging at the bottom, and an add
 * button in the top bar. All data comes from VideoExcerptListUiState and every action goes out
 * through a callback. The same listState drives both the LazyColumn and OnBottomReached, which
 * calls onLoadMore as the end is reached. Three flags work separately: listHeadLoading shows the
 * refresh state, actionLoading shows a blocking dialog, and loadingState picks the footer cell.
 */
package com.tornevia.android.bookbox.videoexcerptlist

import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.res.stringResource
import com.tornevia.android.bookbox.R
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiVideoExcerpt
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.EmptyCard
import com.tornevia.android.bookbox.common.ui.FormLabel
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.OnBottomReached
import com.tornevia.android.bookbox.common.ui.PullRefresh
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.VideoExcerptCard
import com.tornevia.android.bookbox.common.ui.components.BbAppBarButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * My excerpts of one video (the fragment's ExcerptListScreen, found only compiled): the count, one
 * card a excerpt, then the loading/retry cell, or the empty cell once a load has succeeded.
 */
@Composable
fun VideoExcerptListScreen(
    uiState: VideoExcerptListUiState,
    onNavigationClick: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onClickInsert: () -> Unit,
    onLoadMore: () -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onClickItem: (UiVideoExcerpt) -> Unit,
) {
    // Remembered so the host survives recomposition. SnackbarEffect shows snackbarState on it and
    // calls onDismissSnackbar afterwards.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(snackbarHostState = snackbarHostState, state = uiState.snackbarState, onDismiss = onDismissSnackbar)
    // This must be the same state given to the LazyColumn below, or OnBottomReached would watch a
    // list that never scrolls.
    val listState = rememberLazyListState()
    OnBottomReached(listState = listState, onLoadMore = onLoadMore)
    // The dialog is drawn in addition to the scaffold, so the list stays underneath it.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = stringResource(R.string.video_excerpt),
                navigationIcon = BbIcons.arrowBack,
                onNavigationClick = onNavigationClick,
                actions = { BbAppBarButton(onClick = onClickInsert, imageVector = BbIcons.add) }
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
    ) { paddingValues ->
        PullRefresh(
            refreshing = uiState.listHeadLoading,
            onRefresh = onRefresh,
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // zIndex 1 draws the bar above the LazyColumn, which is composed after it in the same
            // container.
            if (uiState.listHeadLoading) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth().zIndex(1f))
            }
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(horizontal = 16.dp)
            ) {
                // Shows the totals count from the state, not the number of items loaded so far.
                item(key = "head") {
                    FormLabel(text = "共 ${uiState.totals}", modifier = Modifier.padding(bottom = 8.dp))
                }
                // Excerpts are keyed by id, so ids must be unique across loaded pages.
                items(items = uiState.items, key = { item -> item.id }) { item ->
                    VideoExcerptCard(
                        modifier = Modifier.padding(bottom = 8.dp),
                        title = item.title,
                        rating = item.rating,
                        review = item.review,
                        time = item.time,
                        onClick = { onClickItem(item) }
                    )
                }
                // Loading shows a spinner cell and Error shows a retry cell. With items already
                // loaded, this appears after the last card.
                if (uiState.loadingState is LoadingState.Loading || uiState.loadingState is LoadingState.Error) {
                    item(key = "loading_cell") {
                        LoadingCard(loadingState = uiState.loadingState, onRetry = onRetry)
                    }
                }
                // Only a successful load ends the list. With no items it shows the empty card,
                // otherwise a 48 dp spacer. For example, Success with 0 items gives the count
                // header and then EmptyCard.
                if (uiState.loadingState is LoadingState.Success) {
                    if (uiState.items.isEmpty()) {
                        item(key = "empty") { EmptyCard() }
                    } else {
                        item(key = "end_spacer") { Spacer(modifier = Modifier.height(48.dp)) }
                    }
                }
            }
        }
    }
}
