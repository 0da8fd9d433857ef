/*
 * Shows a paged list of excerpt groups as a Compose screen built only from
 * BookExcerptGroupUiState, passing every user action back through the callbacks. The only state it
 * keeps itself is the snackbar host and the list scroll position. Pull-to-refresh and the top
 * progress bar follow listHeadLoading, and reaching the bottom of the list asks for more items.
 * The end of the list shows a loading or error cell, an empty card or an end spacer, depending on
 * loadingState.
 */
package com.tornevia.android.bookbox.bookexcerptsquare

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCommonSquareGroup
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.FormLabel
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.OnBottomReached
import com.tornevia.android.bookbox.common.ui.PullRefresh
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.SquareCard
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * The opt-in is required for animateItemPlacement, which animates the cards when their keys move.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BookExcerptGroupScreen(
    uiState: BookExcerptGroupUiState,
    onNavigationClick: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onLoadMore: () -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onClickItem: (UiCommonSquareGroup) -> Unit,
    onClickItemParent: (UiCommonSquareGroup) -> Unit
) {
    // remember keeps the same host across recompositions. SnackbarEffect shows
    // uiState.snackbarState and reports dismissal through onDismissSnackbar so the state holder
    // can clear it.
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbarState = uiState.snackbarState
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = snackbarState,
        onDismiss = onDismissSnackbar
    )
    // This one state object goes both to OnBottomReached and to the LazyColumn below. If they got
    // different states, bottom detection would watch a list that never scrolls.
    val listState = rememberLazyListState()
    OnBottomReached(listState = listState){ onLoadMore() }
    // The blocking dialog depends only on actionLoading, not on any list loading flag, and sits
    // outside the scaffold.
    if (uiState.actionLoading) DialogBoxLoading()
    BbScaffold(topBar = {
        BbTopAppBar(
            title = stringResource(id = R.string.book_excerpt),
            navigationIcon = BbIcons.arrowBack,
            onNavigationClick = onNavigationClick
        )
    }, snackbarHost = { SnackbarHost(snackbarHostState) }) { innerPadding ->
        PullRefresh(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            refreshing = uiState.listHeadLoading,
            onRefresh = onRefresh
        ) {
            // zIndex(1f) draws the bar on top of the LazyColumn that shares this PullRefresh
            // content, so rows scrolling under it do not hide it.
            if(uiState.listHeadLoading){
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                )
            }
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(horizontal = 16.dp)
            ) {
                // The header row's key is a fixed string, so it must not equal any parentId used
                // as an item key below.
                item(key = "head") {
                    FormLabel(text = "共 ${uiState.totals}", modifier = Modifier.padding(bottom = 8.dp))
                }
                // Rows are keyed by parentId, so parentId must be unique within items. Duplicate
                // keys make LazyColumn throw, and stable keys let animateItemPlacement follow
                // moved rows.
                items(uiState.items, key = { it.parentId }) {
                    with(it) {
                        SquareCard(
                            modifier = Modifier
                                .animateItemPlacement()
                                .padding(bottom = 16.dp),
                            title = title,
                            titleDesc = titleDesc,
                            subtitle = subtitle,
                            cover = coverUrl,
                            onClick = { onClickItem(it) },
                            onClickParent = { onClickItemParent(it) }
                        )
                    }
                }
                // Loading and Error share one cell, and LoadingCard gets onRetry so the Error case
                // can ask for the page again.
                if (uiState.loadingState is LoadingState.Loading ||
                    uiState.loadingState is LoadingState.Error
                ){
                    item(key = "loading_cell") {
                        LoadingCard(loadingState = uiState.loadingState, onRetry = onRetry)
                    }
                }
                // Success with no items gives the empty card; otherwise it gives a closing spacer.
                // Any other loadingState adds no end row at all.
                if (uiState.loadingState is LoadingState.Success) {
                    if (uiState.items.isEmpty()) {
                        item(key = "empty_card", content = BookExcerptGroupEmptyItem)
                    } else {
                        item(key = "end_spacer", content = BookExcerptGroupEndSpacerItem)
                    }
                }
            }
        }
    }
}
