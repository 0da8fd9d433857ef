/*
 * Shows a list of collections as a fixed two-column grid. It puts a rank card and the total count
 * across the top, then one card per item, then a footer chosen by the load state. Paging is driven
 * by the grid's scroll state through OnBottomReached, pull-to-refresh calls onRefresh, and the
 * floating add button calls onClickInsert. The composable keeps only the snackbar host and grid
 * state, and reads everything else from uiState. isBooklist is used only to tell the rank card
 * which ranking to show.
 */
package com.tornevia.android.bookbox.collectionsquare

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCommonCollection
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.CollectionCard
import com.tornevia.android.bookbox.common.ui.DouBanRankCard
import com.tornevia.android.bookbox.common.ui.EmptyCard
import com.tornevia.android.bookbox.common.ui.FormLabel
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.OnBottomReached
import com.tornevia.android.bookbox.common.ui.PullRefresh
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbFloatingActionButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
fun CollectionListScreen(
    uiState: CollectionListUiState,
    isBooklist: Boolean,
    onNavigationClick: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onLoadMore: () -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onClickItem: (UiCommonCollection) -> Unit,
    onClickInsert: () -> Unit,
    onClickDouBanRank: () -> Unit,
) {
    // Remembered so queued snackbars survive recomposition; SnackbarEffect shows
    // uiState.snackbarState here and reports dismissal back.
    val snackbarHostState = remember { SnackbarHostState() }
    // Read once per recomposition and handed to SnackbarEffect, which decides when a new message
    // is shown.
    val snackbarState = uiState.snackbarState

    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = snackbarState,
        onDismiss = { onDismissSnackbar() }
    )

    // Must equal the column count given to GridCells.Fixed below; full-row cells span this many
    // columns, and a mismatch would leave them sharing a row with cards.
    val maxSpan = remember { 2 }
    // rememberLazyGridState stores the scroll position with rememberSaveable, so the grid position
    // survives activity recreation as well as recomposition.
    val listState = rememberLazyGridState()
    // Fires onLoadMore when the grid scrolls to its end; it reads this same listState, so the grid
    // must be given it.
    listState.OnBottomReached(
        onLoadMore = { onLoadMore() }
    )

    // Shown on top of the screen during actions such as inserting, independent of list loading.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }
    // The title comes from uiState.barTitle, so the same screen serves whichever collection type
    // the state describes. The top bar has no actions of its own, and adding is done through the
    // floating button.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = uiState.barTitle,
                navigationIcon = BbIcons.arrowBack,
                onNavigationClick = onNavigationClick
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        floatingActionButton = {
            BbFloatingActionButton(
                icon = BbIcons.add,
                onClick = onClickInsert,
            )
        },
    ) { padding ->
        PullRefresh(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            refreshing = uiState.listHeadLoading,
            onRefresh = onRefresh
        ) {
            // Drawn above the grid via zIndex so the bar stays visible over the first row while
            // the head of the list reloads.
            if (uiState.listHeadLoading) {
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                )
            }
            // There is no vertical item spacing. Each collection card adds 16 dp of bottom padding
            // instead, so the full-row cells set their own gaps.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(
                    horizontal = 16.dp
                ),
                horizontalArrangement = Arrangement.spacedBy(8.dp), // Horizontal gap between columns
            ) {
                // Place the douban rank card across the full row
                item(
                    key = "douban_rank",
                    span = { GridItemSpan(currentLineSpan = maxSpan) },
                ) {
                    // Fixed at 100 dp high across the full row. Its fixed key "douban_rank" keeps
                    // it as the first cell when the items below change.
                    DouBanRankCard(
                        modifier = Modifier
                            .padding(top = 8.dp, bottom = 16.dp)
                            .fillMaxWidth()
                            .height(100.dp),
                        isBookRank = isBooklist,
                        onClick = onClickDouBanRank
                    )
                }
                // Record count
                item(
                    key = "head",
                    span = { GridItemSpan(currentLineSpan = maxSpan) },
                ) {
                    // Shows the server total rather than the number of items loaded so far.
                    FormLabel(
                        modifier = Modifier
                            .padding(bottom = 8.dp),
                        text = "共 ${uiState.totals}"
                    )
                }
                // Keys come from item ids, so ids must be unique across all loaded pages; a
                // duplicate id makes the lazy grid throw. Stable keys also let
                // animateItemPlacement move cards on refresh.
                items(
                    items = uiState.items,
                    key = { it.id }
                ) { item ->
                    CollectionCard(
                        modifier = Modifier
                            .animateItemPlacement()
                            .padding(bottom = 16.dp),
                        title = item.title,
                        subtitle = item.subtitle,
                        cover = item.avatar,
                        onClick = {
                            onClickItem(item)
                        }
                    )
                }
                // The footer cell shows while a page is loading or after a failed load, so the
                // retry button sits below the last fetched card; it is mutually exclusive with the
                // Success branch below.
                if (uiState.loadingState is LoadingState.Loading || uiState.loadingState is LoadingState.Error) {
                    item(
                        key = "loading_cell",
                        span = { GridItemSpan(currentLineSpan = maxSpan) },
                    ) {
                        // The spinner or retry button appears after the last loaded card. onRetry
                        // is expected to restart the failed page load.
                        LoadingCard(
                            loadingState = uiState.loadingState,
                            onRetry = onRetry
                        )
                    }
                }
                // Only a successful load decides between the empty placeholder and the end spacer,
                // so neither appears while a page is still loading or after an error.
                if (uiState.loadingState is LoadingState.Success) {
                    if (uiState.items.isEmpty()) {
                        item(
                            key = "empty",
                            span = { GridItemSpan(currentLineSpan = maxSpan) },
                        ) {
                            // Only reached when a load succeeded with no items; the count row
                            // still shows above it.
                            EmptyCard()
                        }
                    } else {
                        item(
                            key = "end_spacer",
                            span = { GridItemSpan(currentLineSpan = maxSpan) },
                        ) {
                            // Leaves 80 dp of blank space below the last row of cards.
                            Spacer(Modifier.fillMaxWidth().height(80.dp))
                        }
                    }
                }
            }
        }
    }
}
