/*
 * Renders a paginated list of square groups inside a scaffold with a top bar, snackbar host and
 * pull-to-refresh, driven entirely by a VideoExcerptSquareUiState and callback lambdas. The caller
 * owns the state and changes it in response to the callbacks, so this function only reads flags
 * and forwards events. Scrolling to the bottom requests more items, while loadingState decides
 * which footer row ends the list. A blocking loading dialog appears while actionLoading is set.
 */
package com.tornevia.android.bookbox.videoexcerptsquare

import androidx.compose.foundation.ExperimentalFoundationApi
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCommonSquareGroup
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.EmptyCard
import com.tornevia.android.bookbox.common.ui.FormLabel
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.OnBottomReached
import com.tornevia.android.bookbox.common.ui.PullRefresh
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.SquareCard
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun VideoExcerptSquareScreen(
    uiState: VideoExcerptSquareUiState,
    onNavigationClick: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onLoadMore: () -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onClickItem: (item: UiCommonSquareGroup) -> Unit,
    onClickItemParent: (item: UiCommonSquareGroup) -> Unit,
) {
    // The host is remembered so one instance survives recomposition; it is shared by
    // SnackbarEffect, which receives uiState.snackbarState, and by the scaffold's SnackbarHost
    // below.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(snackbarHostState, uiState.snackbarState, onDismissSnackbar)

    val listState = rememberLazyListState()
    // The same listState must be passed to the LazyColumn below, otherwise this bottom detection
    // would watch a list that is never shown.
    listState.OnBottomReached { onLoadMore() }

    // Drawn outside the scaffold, so it does not depend on the list or refresh state.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }

    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = stringResource(id = R.string.video_excerpt),
                navigationIcon = BbIcons.arrowBack,
                onNavigationClick = onNavigationClick
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
    ) { paddingValues ->
        PullRefresh(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            refreshing = uiState.listHeadLoading,
            onRefresh = onRefresh
        ) {
            // listHeadLoading drives both the pull-refresh indicator and this bar; zIndex 1f keeps
            // the bar drawn above the list placed after it.
            if (uiState.listHeadLoading) {
                LinearProgressIndicator(modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(1f))
            }
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(horizontal = 16.dp)
            ) {
                // The fixed key keeps the total label as the first row; with totals 12 it reads "共
                // 12".
                item(key = "head") {
                    FormLabel(
                        modifier = Modifier.padding(bottom = 8.dp),
                        text = "共 ${uiState.totals}"
                    )
                }
                // Keys come from parentId, and LazyColumn requires keys to be unique, so two
                // groups sharing a parentId would fail at runtime; stable keys also let
                // animateItemPlacement animate moved rows.
                items(
                    items = uiState.items,
                    key = {
                        it.parentId
                    }
                ) {
                    SquareCard(
                        modifier = Modifier
                            .animateItemPlacement()
                            .padding(bottom = 16.dp),
                        title = it.title,
                        titleDesc = it.titleDesc,
                        subtitle = it.subtitle,
                        cover = it.coverUrl,
                        onClick = { onClickItem(it) },
                        onClickParent = { onClickItemParent(it) },
                    )
                }

                // Loading and Error both show LoadingCard, which receives onRetry, so a failed
                // page load is retried from the list footer.
                if (uiState.loadingState is LoadingState.Loading || uiState.loadingState is LoadingState.Error) {
                    item(key = "loading_cell") {
                        LoadingCard(
                            loadingState = uiState.loadingState,
                            onRetry = onRetry
                        )
                    }
                }
                // On Success an empty list shows EmptyCard under the head row; otherwise an 8dp
                // spacer ends the list. Any other loadingState adds no footer at all.
                if (uiState.loadingState is LoadingState.Success) {
                    if (uiState.items.isEmpty()) {
                        item(key = "empty_card") {
                            EmptyCard()
                        }
                    } else {
                        item(key = "end_spacer") {
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                    }
                }
            }
        }
    }
}
