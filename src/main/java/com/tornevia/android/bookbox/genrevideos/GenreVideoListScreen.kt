/*
 * Draws a scaffold with a top bar titled by barTitle, around a pull-to-refresh container holding
 * one lazy list. The list has a header row with the total and the filter switch, one card per
 * video, and a footer chosen by loadingState. Data flows one way: states come in, every user
 * action leaves through a callback, and only the snackbar host and list state are kept here.
 * Selection mode is read from checkedIds being non-empty; while it is on, the cards' follow and
 * action buttons route to onClickCell.
 */
package com.tornevia.android.bookbox.genrevideos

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
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.FormLabel
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.OnBottomReached
import com.tornevia.android.bookbox.common.ui.PullRefresh
import com.tornevia.android.bookbox.common.ui.ResourceHoriCard
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * The videos of one genre (written for the built GenreVideoListFragment from its view model's
 * states, as the genre book list draws its books).
 */
@Composable
fun GenreVideoListScreen(
    uiState: GenreVideoListUiState,
    actionUiState: GenreVideoListActionUiState,
    onNavigationClick: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onClickToggle: (Boolean) -> Unit,
    onLoadMore: () -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onClickCell: (UiVideo) -> Unit,
    onClickCellFollowButton: (UiVideo) -> Unit,
    onClickCellActionButton: (UiVideo) -> Unit,
    onLongClickCell: (UiVideo) -> Unit,
) {
    // Remembered so a snackbar already showing survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // When non-null, SnackbarEffect gets this state for the host along with onDismissSnackbar,
    // which the fragment turns into ShowSnackbar(null).
    val snackbarState = actionUiState.snackbarState
    SnackbarEffect(
        snackbarHostState = snackbarHostState, state = snackbarState
    ) { onDismissSnackbar() }

    // The same state object goes to OnBottomReached and to the LazyColumn, so both see one scroll
    // position; it is also kept across recreation.
    val listState = rememberLazyListState()
    // onLoadMore becomes RequestMoreItems in the fragment.
    listState.OnBottomReached {
        onLoadMore()
    }
    BbScaffold(
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        topBar = {
            BbTopAppBar(
                title = uiState.barTitle,
                navigationIcon = BbIcons.arrowBack,
                onNavigationClick = onNavigationClick
            )
        }) { pad ->
        PullRefresh(
            modifier = Modifier
                .fillMaxSize()
                .padding(pad),
            refreshing = actionUiState.loading,
            onRefresh = onRefresh
        ) {
            // The same loading flag drives the refresh indicator and this bar, so both appear and
            // disappear together.
            if (actionUiState.loading) {
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                )
            }
            LazyColumn(state = listState) {
                // A fixed key keeps the header row in place as the first item, so prepending or
                // replacing videos does not shift it.
                item(key = "head") {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) takes the spare width, pushing the switch and its label to
                        // the end of the row.
                        FormLabel(
                            modifier = Modifier.weight(1f), text = "共 ${uiState.totals}"
                        )
                        // The switch is controlled: checked comes only from uiState.filterMe, so a
                        // tap only calls onClickToggle with the new value. The switch moves once
                        // FilterMe has updated the state.
                        Switch(
                            checked = uiState.filterMe,
                            onCheckedChange = onClickToggle,
                            thumbContent = if (uiState.filterMe) {
                                {
                                    // The check icon appears only while the filter is on; a null
                                    // thumbContent gives a plain thumb.
                                    Icon(
                                        modifier = Modifier.size(SwitchDefaults.IconSize),
                                        imageVector = BbIcons.check,
                                        contentDescription = null,
                                    )
                                }
                            } else null,
                        )
                        Text(
                            modifier = Modifier.padding(start = 4.dp),
                            text = "显示我的",
                            style = MaterialTheme.typography.labelLarge,
                            color = MaterialTheme.colorScheme.onSurface
                        )
                    }
                }

                // Keys come from the video id, so ids in items must be unique; a duplicate id makes
                // LazyColumn throw. Stable keys also keep scroll position and row state when a
                // refresh or a loaded page changes the list.
                items(items = uiState.items, key = {
                    it.id
                }) { uiVideo ->
                    ResourceHoriCard(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 24.dp),
                        cover = uiVideo.avatar,
                        title = uiVideo.title,
                        caption = uiVideo.caption,
                        marked = uiVideo.marked,
                        ratingValue = uiVideo.rating,
                        statusDesc = uiVideo.statusTimeAndProgress,
                        progressPercent = uiVideo.progressValue,
                        platformRating = uiVideo.platformRating,
                        isChecked = uiState.checkedIds.contains(uiVideo.id),
                        onClick = {
                            onClickCell(uiVideo)
                        },
                        onClickAction = {
                            // While items are being selected, a button tap toggles the selection instead
                            if (uiState.checkedIds.isNotEmpty()) {
                                // The fragment's onClickCell tests viewModel.isActionMode(), not
                                // checkedIds. This path toggles only while the view model reports
                                // action mode whenever checkedIds is non-empty.
                                onClickCell(uiVideo)
                            } else onClickCellActionButton(uiVideo)
                        },
                        onClickFollow = {
                            if (uiState.checkedIds.isNotEmpty()) {
                                // Same selection rule as the action button: while any id is
                                // checked, follow taps toggle the video instead of opening the
                                // mark dialog.
                                onClickCell(uiVideo)
                            } else onClickCellFollowButton(uiVideo)
                        },
                        onLongClick = {
                            onLongClickCell(uiVideo)
                        }
                    )
                }
                // A footer card appears only for Loading or Error. LoadingCard gets the state, and
                // its retry becomes Retry in the fragment. Its String key cannot clash with the
                // Long video ids.
                if (uiState.loadingState is LoadingState.Loading ||
                    uiState.loadingState is LoadingState.Error
                ) item("loading_cell") {
                    LoadingCard(
                        loadingState = uiState.loadingState,
                        onRetry = onRetry
                    )
                }
                // Example: on Success with 0 items the list is head plus empty_card; with 3 items
                // it is head, 3 cards and end_spacer. A state that is none of Loading, Error or
                // Success adds no footer.
                if (uiState.loadingState is LoadingState.Success) {
                    if (uiState.items.isEmpty()) {
                        item("empty_card") {
                            // The empty card uses the lowest surface-container color, so it reads
                            // as a placeholder rather than a video card.
                            Card(
                                modifier = Modifier.padding(16.dp),
                                colors = CardDefaults.cardColors(
                                    containerColor = MaterialTheme.colorScheme.surfaceContainerLowest
                                )
                            ) {
                                Text(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(16.dp),
                                    text = "这里空空如也",
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.labelLarge
                                )
                            }
                        }
                    } else {
                        // Adds 16dp below the last card, on top of that card's own 24dp bottom
                        // padding.
                        item("end_spacer") {
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                }
            }
        }
    }
}
