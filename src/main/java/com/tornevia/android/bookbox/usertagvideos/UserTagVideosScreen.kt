/*
 * Shows a paged, pull-to-refresh list of videos for a user tag and reports each gesture back
 * through callbacks. Almost all state arrives from two objects: uiState carries the list, totals,
 * selection and paging state, and actionUiState carries refresh, action-loading, dialog and
 * snackbar state. UserTagVideosScreen keeps only two pieces of local state: which video the action
 * sheet is for, and whether the sheet is open. Taps, long presses, reaching the bottom, refresh,
 * retry and sheet actions go up to the caller, which is expected to produce new state objects in
 * response.
 */
package com.tornevia.android.bookbox.usertagvideos

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.DeleteMarkPromptDialog
import com.tornevia.android.bookbox.common.ui.FormLabel
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.OnBottomReached
import com.tornevia.android.bookbox.common.ui.PullRefresh
import com.tornevia.android.bookbox.common.ui.ResourceHoriCard
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.VideoCellActionSheet
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
internal fun UserTagVideosScreen(
    uiState: UserTagVideoListUiState,
    actionUiState: UserTagVideoListActionUiState,
    onNavigationClick: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onLoadMore: () -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onClickCell: (UiVideo) -> Unit,
    onLongClickCell: (UiVideo) -> Unit,
    onClickActionMark: (UiVideo) -> Unit,
    onClickActionTimer: (UiVideo) -> Unit,
    onClickActionWatchTime: (UiVideo) -> Unit,
    onClickActionExcerpt: (UiVideo) -> Unit,
    onDismissDialog: () -> Unit,
    onShowDeletePrompt: (Long) -> Unit,
    onConfirmDelete: (List<Long>) -> Unit,
) {
    // The host state is remembered so the same snackbar host survives recomposition;
    // SnackbarEffect is given actionUiState.snackbarState together with onDismissSnackbar as its
    // dismissal callback.
    val globalSnackbarState = remember { SnackbarHostState() }
    SnackbarEffect(globalSnackbarState, actionUiState.snackbarState) {
        onDismissSnackbar()
    }

    val listState = rememberLazyListState()

    // When to call onLoadMore is decided by OnBottomReached; nothing here checks whether a page is
    // already loading.
    listState.OnBottomReached {
        onLoadMore.invoke()
    }

    // region action sheet
    var currentItem by remember { mutableStateOf<UiVideo?>(null) }
    // Both values are set together in onClickAction below: currentItem first, then this flag.
    var showCellActionSheet by remember { mutableStateOf(false) }
    // The null check keeps the sheet hidden if no item was ever picked; this is what lets the !!
    // calls in the callbacks below hold, since currentItem is never set back to null.
    if (showCellActionSheet && currentItem != null) {
        // Each action closes the sheet first and then forwards the picked video. Delete forwards
        // only the id, and the confirmation prompt then comes from actionUiState.dialog.
        VideoCellActionSheet(
            onDismiss = { showCellActionSheet = false },
            onClickMark = {
                showCellActionSheet = false
                onClickActionMark.invoke(currentItem!!)
            },
            onClickTimer = {
                showCellActionSheet = false
                onClickActionTimer.invoke(currentItem!!)
            },
            onClickWatchTime = {
                showCellActionSheet = false
                onClickActionWatchTime.invoke(currentItem!!)
            },
            onClickExcerpt = {
                showCellActionSheet = false
                onClickActionExcerpt.invoke(currentItem!!)
            },
            onClickDelete = {
                showCellActionSheet = false
                onShowDeletePrompt(currentItem!!.id)
            },
        )
    }
    // endregion

    //#region Dialog
    when (actionUiState.dialog) {
        is ActionDialog.DeletePrompt -> {
            // On confirm, the ids are taken from the DeletePrompt state rather than from
            // currentItem, so one prompt can cover several ids.
            DeleteMarkPromptDialog(
                type = ResourceType.VIDEO,
                onDismiss = onDismissDialog,
                onConfirm = { onConfirmDelete((actionUiState.dialog as ActionDialog.DeletePrompt).ids) },
            )
        }

        else -> {}
    }
    //#endregion

    if (actionUiState.actionLoading) {
        // Shown whenever actionUiState.actionLoading is true, independent of the sheet and dialog
        // above.
        DialogBoxLoading()
    }

    // region composable
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = uiState.barTitle,
                navigationIcon = BbIcons.arrowBack,
                onNavigationClick = onNavigationClick,
            )
        },
        snackbarHost = {
            SnackbarHost(globalSnackbarState)
        },
    ) { contentPadding ->
        PullRefresh(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding),
            refreshing = actionUiState.listHeadLoading,
            onRefresh = onRefresh,
        ) {

            // The bar gets zIndex 1 so it draws over the list inside the same container; it
            // follows the same listHeadLoading flag as PullRefresh's own refreshing state.
            if (actionUiState.listHeadLoading) {
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                )
            }
            // Item keys must be unique: video ids are Long and the fixed keys are strings, so they
            // cannot clash, but duplicate ids within uiState.items would break the list.
            LazyColumn(state = listState) {
                // Header row showing uiState.totals after a fixed prefix.
                item(key = "head") {
                    FormLabel(
                        modifier = Modifier.padding(start = 16.dp, bottom = 16.dp),
                        text = "共 ${uiState.totals}",
                    )
                }

                // An item is drawn as checked when its id is in uiState.checkedIds.
                items(uiState.items, key = { it.id }) { item ->
                    ResourceHoriCard(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 24.dp),
                        cover = item.avatar,
                        title = item.title,
                        caption = item.caption,
                        marked = item.marked,
                        ratingValue = item.rating,
                        statusDesc = item.statusTimeAndProgress,
                        progressPercent = item.progressValue,
                        platformRating = item.platformRating,
                        isChecked = uiState.checkedIds.contains(item.id),
                        onClick = {
                            onClickCell.invoke(item)
                        },
                        onClickAction = {
                            if (uiState.checkedIds.isNotEmpty()) {
                                // While any item is checked, the action button behaves like a
                                // plain tap; for example, with checkedIds = {5}, pressing the
                                // action on video 7 calls onClickCell(video 7) and no sheet opens.
                                onClickCell(item)
                            } else {
                                // currentItem is assigned before the flag so the sheet never opens
                                // without an item.
                                currentItem = item
                                showCellActionSheet = true
                            }
                        },
                        onLongClick = { onLongClickCell.invoke(item) }
                    )
                }

                // Footer choice: Loading or Error shows a LoadingCard with retry, Success shows an
                // empty or end marker, and any other state adds no footer.
                if (uiState.loadingState is LoadingState.Loading || uiState.loadingState is LoadingState.Error) {
                    item(key = "loading_cell") {
                        LoadingCard(
                            loadingState = uiState.loadingState,
                            onRetry = onRetry,
                        )
                    }
                }

                if (uiState.loadingState is LoadingState.Success) {
                    // An empty list after a successful load gets the empty marker instead of the
                    // end marker.
                    if (uiState.items.isEmpty()) {
                        item(key = "empty_card") {
                            Text(text = "Empty?")
                        }
                    } else {
                        item(key = "end_spacer") {
                            Text(text = "End?")
                        }
                    }
                }
            }
        }
    }
    // endregion
}
