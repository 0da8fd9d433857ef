/*
 * Renders a ranked list screen as a stateless composable: every piece of data comes from two state
 * objects, and every user action leaves through a callback. uiState supplies the title, the items
 * and the loading state, while actionUiState supplies snackbar messages and a blocking-progress
 * flag. Reaching the bottom of the list calls onLoadMore. The last item of the list is chosen from
 * loadingState and shows either progress or retry, an empty-list message, or trailing space.
 */
package com.tornevia.android.bookbox.doubanrank

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSourceResource
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.OnBottomReached
import com.tornevia.android.bookbox.common.ui.ResourceHoriCard2
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
fun DouBanRankScreen(
    uiState: DouBanRankUiState,
    actionUiState: DouBanRankActionUiState,
    onNavigationClick: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
    onClickCell: (item: UiSourceResource) -> Unit,
    onClickCellFollowButton: (item: UiSourceResource) -> Unit,
) {
    // remember keeps one SnackbarHostState across recompositions, so a snackbar that is showing is
    // not lost. SnackbarEffect takes its message from actionUiState.snackbarState and reports
    // dismissal through onDismissSnackbar.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = actionUiState.snackbarState,
        onDismiss = { onDismissSnackbar() }
    )
    // This same state object is passed to the LazyColumn below, so OnBottomReached watches the
    // scroll position the list actually renders.
    val listState = rememberLazyListState()
    listState.OnBottomReached { onLoadMore() }
    // The blocking dialog is composed only while actionLoading is true, and it is placed outside
    // the scaffold.
    if (actionUiState.actionLoading) DialogBoxLoading()
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = uiState.barTitle,
                navigationIcon = BbIcons.arrowBack,
                onNavigationClick = onNavigationClick
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        content = { paddingValues ->

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                state = listState,
            ) {
                // A fixed-key first item whose Spacer has no height, so it takes no vertical space
                // ahead of the ranked rows.
                item(
                    key = "head"
                ) {
                    Spacer(modifier = Modifier.fillMaxWidth())
                }
                // Each row is keyed by item id, so rows keep their identity when the list changes.
                // LazyColumn throws on duplicate keys, so two items with the same id would fail
                // here.
                uiState.items.forEachIndexed { idx, item ->
                    item(key = "cell_${item.id}") {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 0.dp)
                                .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 24.dp),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            // The rank shown comes from list position, not from any item field:
                            // idx 0 shows "1" and idx 9 shows "10".
                            Text(
                                text = (idx + 1).toString(),
                                color = MaterialTheme.colorScheme.onSurface,
                                style = MaterialTheme.typography.titleLarge,
                            )
                            // weight(1f) gives the card all the row width left after the rank
                            // number. Items with lejiId above zero get a fixed tag literal, and
                            // all others get their sourceName. The follow button appears only on
                            // items that are not yet marked.
                            ResourceHoriCard2(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(start = 8.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                                cover = item.avatar,
                                platformRating = item.platformRating,
                                title = item.title,
                                caption = item.caption,
                                marked = item.marked,
                                rating = item.markedRating,
                                status = item.markedDesc,
                                tag = if (item.lejiId > 0) "乐记" else item.sourceName,
                                showFollowBtn = !item.marked,
                                false,
                                onClick = { onClickCell(item) },
                                onClickFollow = { onClickCellFollowButton(item) }
                            )
                        }
                    }
                }
                // loading and error indicator
                if (uiState.loadingState is LoadingState.Loading || uiState.loadingState is LoadingState.Error)
                    // Loading and Error share the key "loading_cell", so LoadingCard renders
                    // whichever state is current and, on error, offers onRetry.
                    item(key = "loading_cell") {
                        LoadingCard(loadingState = uiState.loadingState, onRetry = onRetry)
                    }
                // Success with no items is treated as an empty result and shows a centred no-data
                // message. Success with items adds an 80dp spacer at the end so the last row is
                // not flush with the bottom edge.
                if (uiState.loadingState is LoadingState.Success) {
                    // no data and success, that's mean empty list
                    if (uiState.items.isEmpty()) {
                        item(key = "empty_cell") {
                            Text(
                                modifier = Modifier
                                    .padding(16.dp)
                                    .fillMaxWidth(),
                                text = stringResource(R.string.ui_message_no_data),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.titleMedium
                            )
                        }
                    } else {
                        item(key = "end_spacer") {
                            Spacer(modifier = Modifier.height(80.dp))
                        }
                    }
                }
            }
        }
    )
}
