/*
 * Draws a scrollable book list screen from two state objects and reports every user action back
 * through callbacks, changing no state itself. uiState supplies the bar title, total count, the
 * filter flag, the book items, the checked ids and the list loading state. actionUiState supplies
 * the snackbar state and the head-loading flag used by pull-to-refresh. One LazyListState is
 * shared by the bottom-reached hook and the LazyColumn, so load-more requests follow the list the
 * user actually scrolls. The caller has to feed new states back in for toggles, selections and
 * loading to show on screen.
 */
package com.tornevia.android.bookbox.publisherbooks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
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

@Composable
internal fun PublisherBooksScreen(
    uiState: PublisherBookListUiState,
    actionUiState: PublisherBookListActionUiState,
    onNavigationClick: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onClickToggle: (Boolean) -> Unit,
    onLoadMore: () -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onClickCell: (UiBook) -> Unit,
    onClickCellFollowButton: (UiBook) -> Unit,
    onClickCellActionButton: (UiBook) -> Unit,
    onLongClickCell: (UiBook) -> Unit,
) {
    // remember keeps one SnackbarHostState across recompositions, so the host in the scaffold and
    // SnackbarEffect always work on the same instance; a new instance on every recomposition would
    // leave the host with nothing to show.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(snackbarHostState, actionUiState.snackbarState) { onDismissSnackbar() }
    // This state object is passed both to OnBottomReached and to the LazyColumn below, so
    // onLoadMore is tied to the scroll position of the list that is actually shown.
    val listState = rememberLazyListState()
    listState.OnBottomReached { onLoadMore() }
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = uiState.barTitle,
                navigationIcon = BbIcons.arrowBack,
                onNavigationClick = onNavigationClick
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        PullRefresh(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            refreshing = actionUiState.listHeadLoading,
            onRefresh = onRefresh
        ) {
            // The bar appears only while listHeadLoading is true, the same flag that drives the
            // refreshing state of PullRefresh; zIndex(1f) draws it above its sibling at the
            // default zIndex of 0, the LazyColumn declared after it.
            if (actionUiState.listHeadLoading)
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                )
            LazyColumn(state = listState) {
                // The header row is the first lazy item, so it scrolls away with the list rather
                // than staying pinned.
                item(key = "head") {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                    ) {
                        // The weight of 1f makes the total label take all free width, which pushes
                        // the switch and its caption to the end of the row.
                        FormLabel(
                            text = "共 ${uiState.totals}",
                            modifier = Modifier.weight(1f)
                        )
                        // The switch only shows uiState.filterMe and hands the requested value to
                        // onClickToggle; it stays in its old position until the caller sends a new
                        // uiState.
                        Switch(
                            checked = uiState.filterMe,
                            onCheckedChange = onClickToggle,
                            thumbContent = if (uiState.filterMe) {
                                {
                                    Icon(
                                        imageVector = BbIcons.check,
                                        contentDescription = null,
                                        modifier = Modifier.size(SwitchDefaults.IconSize),
                                    )
                                }
                            } else {
                                // A null thumbContent keeps the default empty thumb, so the check
                                // icon is drawn only when the filter is on.
                                null
                            }
                        )
                        Text(
                            "显示我的",
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.labelLarge,
                            modifier = Modifier.padding(start = 4.dp)
                        )
                    }
                }
                // Keys come from the book ids, so they must be unique within uiState.items;
                // LazyColumn throws on duplicate keys.
                items(
                    items = uiState.items,
                    key = { it.id }) {
                    // With checkedIds = {5}, this cell is drawn as checked for book 5, and tapping
                    // the follow button on book 7 calls onClickCell(book 7) instead of
                    // onClickCellFollowButton. Plain clicks and long clicks always go to
                    // onClickCell and onLongClickCell.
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
                        onClick = { onClickCell(it) },
                        // While a selection is active, the buttons toggle the cell instead
                        onClickAction = {
                            if (uiState.checkedIds.isNotEmpty()) onClickCell(it)
                            else onClickCellActionButton(it)
                        },
                        onClickFollow = {
                            if (uiState.checkedIds.isNotEmpty()) onClickCell(it)
                            else onClickCellFollowButton(it)
                        },
                        onLongClick = { onLongClickCell(it) }
                    )
                }
                // While loading or after an error, a footer with onRetry follows the items that
                // are already loaded. For any other loading state no loading footer is added.
                if (uiState.loadingState is LoadingState.Loading || uiState.loadingState is LoadingState.Error) {
                    item(key = "loading_cell") {
                        LoadingCard(
                            loadingState = uiState.loadingState,
                            onRetry = onRetry
                        )
                    }
                }
                // Once loading has succeeded, an empty result shows EmptyCard, for example Success
                // with 0 items; Success with 3 items instead ends the list with a 16 dp spacer.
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
