/*
 * Renders the video library home screen from two state objects and turns every user action into a
 * callback, so no data is loaded or changed here. Only UI-local state lives in this function:
 * which bottom sheet is open, and which video the action sheets act on. The grid content gets the
 * shared currentItem holder and both sheet flags. The cell and recent-item sheets declared above
 * it read these to decide whether they show and what they act on. Dialogs, the snackbar and the
 * loading overlay are driven only by actionUiState, while list data, style and checked ids come
 * from uiState.
 */
package com.tornevia.android.bookbox.videohomenew

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.presentation.ListStyle
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.DeleteMarkPromptDialog
import com.tornevia.android.bookbox.common.ui.ListStyleSheet
import com.tornevia.android.bookbox.common.ui.OnBottomReached
import com.tornevia.android.bookbox.common.ui.PullRefresh
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.VideoCellActionSheet
import com.tornevia.android.bookbox.common.ui.RecentVideoActionSheet
import com.tornevia.android.bookbox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.bookbox.common.ui.components.BbAppBarButton
import com.tornevia.android.bookbox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.bookbox.common.ui.components.BbFloatingActionButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * Each overlay (list style sheet, action sheets, delete prompt, add menu, loading dialog) is
 * emitted before the scaffold in the same composable. Each one appears only while its own
 * condition holds, so several can be composed at once if their flags overlap.
 */
@Composable
fun VideoHomeScreen(
    uiState: VideoHomeUiState,
    actionUiState: VideoHomeActionUiState,
    onNavigationClick: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onClickSearch: () -> Unit,
    onChangeListStyle: (ListStyle) -> Unit,
    onLoadMore: () -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onNavigateExcerpt: () -> Unit,
    onNavigateReview: () -> Unit,
    onNavigateCollection: () -> Unit,
    onNavigateTag: () -> Unit,
    onClickAddVideo: () -> Unit,
    onClickInsertCollection: () -> Unit,
    onClickImportCollection: () -> Unit,
    onClickStatus: (Status?) -> Unit,
    onClickFilter: () -> Unit,
    onClickCell: (UiVideo) -> Unit,
    onLongClickCell: (UiVideo) -> Unit,
    onClickActionMark: (UiVideo) -> Unit,
    onClickActionTimer: (UiVideo) -> Unit,
    onClickActionWatchingTime: (UiVideo) -> Unit,
    onClickActionExcerpt: (UiVideo) -> Unit,
    onDismissDialog: () -> Unit,
    onShowDeletePrompt: (Long) -> Unit,
    onConfirmDelete: (List<Long>) -> Unit,
    onClickRecent: (UiVideo) -> Unit,
    onDeleteRecent: (UiVideo) -> Unit,
    onClearRecent: () -> Unit,
    onClickBatchUpdateTag: () -> Unit
) {
    // Remembered so one host survives recomposition; a fresh host on every pass would drop a
    // snackbar that is already showing.
    val snackbarHostState = remember {
        SnackbarHostState()
    }
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = actionUiState.snackbarState,
        onDismiss = { onDismissSnackbar() }
    )

    // A fixed list of the four status filters, remembered so the same list instance is handed to
    // the content on each recomposition.
    val statusItems = remember {
        listOf(
            Status.WATCHING,
            Status.WANT_TO,
            Status.PAUSED,
            Status.DROPPED
        )
    }

    // The grid state is created at this level so the same instance drives both the bottom-reached
    // paging trigger and the grid drawn in videoHomeContent.
    val listState = rememberLazyGridState()
    listState.OnBottomReached(onLoadMore = { onLoadMore() })

    val showListStyleSheet = remember { mutableStateOf(false) }
    // The chosen style is not stored locally: the sheet closes first, and the new style only takes
    // effect once it comes back through uiState.listStyle.
    if (showListStyleSheet.value) ListStyleSheet(
        listStyle = uiState.listStyle,
        onDismiss = { showListStyleSheet.value = false },
        onChangeStyle = { style ->
            showListStyleSheet.value = false
            onChangeListStyle(style)
        }
    )

    // Number of grid columns per list style
    val maxSpan = remember(uiState.listStyle) {
        // Keyed on listStyle, so this is recomputed only when the style changes, for example
        // GRID_COMPAT gives 3 columns. Because the when is used as an expression over the enum, it
        // must cover every ListStyle value to compile.
        when (uiState.listStyle) {
            ListStyle.LINEAR -> 1
            ListStyle.GRID -> 2
            ListStyle.GRID_COMPAT -> 3
        }
    }

    // Shared by both action sheets; while it is null neither sheet is shown, even if its flag is
    // true.
    val currentItem = remember {
        mutableStateOf<UiVideo?>(null)
    }

    val showCellActionSheet = remember {
        mutableStateOf(false)
    }
    // The `!!` reads inside the callbacks happen at click time and rely on the non-null check made
    // when the sheet was composed. Every action hides the sheet before forwarding. Delete forwards
    // only the id to onShowDeletePrompt instead of deleting directly.
    if (showCellActionSheet.value && currentItem.value != null) VideoCellActionSheet(
        onDismiss = { showCellActionSheet.value = false },
        onClickMark = {
            showCellActionSheet.value = false
            onClickActionMark(currentItem.value!!)
        },
        onClickTimer = {
            showCellActionSheet.value = false
            onClickActionTimer(currentItem.value!!)
        },
        onClickWatchTime = {
            showCellActionSheet.value = false
            onClickActionWatchingTime(currentItem.value!!)
        },
        onClickExcerpt = {
            showCellActionSheet.value = false
            onClickActionExcerpt(currentItem.value!!)
        },
        onClickDelete = {
            showCellActionSheet.value = false
            onShowDeletePrompt(currentItem.value!!.id)
        }
    )

    val showRecentCellActionSheet = remember {
        mutableStateOf(false)
    }
    if (showRecentCellActionSheet.value && currentItem.value != null)
        // Unlike the cell sheet, delete here calls onDeleteRecent with the whole item and no
        // confirmation prompt. Every other action maps to the same callbacks as the cell sheet.
        RecentVideoActionSheet(
            onDismiss = { showRecentCellActionSheet.value = false },
            onClickMark = {
                showRecentCellActionSheet.value = false
                onClickActionMark(currentItem.value!!)
            },
            onClickTimer = {
                showRecentCellActionSheet.value = false
                onClickActionTimer(currentItem.value!!)
            },
            onClickWatchingTime = {
                showRecentCellActionSheet.value = false
                onClickActionWatchingTime(currentItem.value!!)
            },
            onClickExcerpt = {
                showRecentCellActionSheet.value = false
                onClickActionExcerpt(currentItem.value!!)
            },
            onClickDelete = {
                showRecentCellActionSheet.value = false
                onDeleteRecent(currentItem.value!!)
            }
        )

    // The prompt appears whenever the dialog is a DeletePrompt, whatever opened it. The cast in
    // onConfirm reads actionUiState.dialog again at click time and forwards its whole id list, so
    // one confirmation can cover several videos.
    if (actionUiState.dialog is ActionDialog.DeletePrompt)
        DeleteMarkPromptDialog(
            type = ResourceType.VIDEO,
            onDismiss = onDismissDialog,
            onConfirm = { onConfirmDelete((actionUiState.dialog as ActionDialog.DeletePrompt).ids) }
        )

    // The add menu is a local sheet opened by the floating action button; each entry hides the
    // sheet before calling its callback.
    val showFloatingAction = remember { mutableStateOf(false) }
    if (showFloatingAction.value) {
        BbModalBottomSheet(onDismiss = { showFloatingAction.value = false }) {
            ActionSheetMenuItem(
                text = "添加影片",
                icon = BbIcons.add,
                onClick = {
                    showFloatingAction.value = false
                    onClickAddVideo()
                }
            )
            ActionSheetMenuItem(
                text = "新建影单",
                icon = BbIcons.list,
                onClick = {
                    showFloatingAction.value = false
                    onClickInsertCollection()
                }
            )
            ActionSheetMenuItem(
                text = "导入影单",
                icon = BbIcons.`import`,
                onClick = {
                    showFloatingAction.value = false
                    onClickImportCollection()
                }
            )
        }
    }

    // Overlays the screen for as long as actionLoading stays true.
    if (actionUiState.actionLoading) DialogBoxLoading()

    // Only the status bar insets are applied to the content, and the resulting padding is passed
    // into PullRefresh.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "影库",
                navigationIcon = BbIcons.menu,
                onNavigationClick = onNavigationClick,
                actions = {
                    // While videos are checked, the tag button opens the batch tag editor for them.
                    if (uiState.checkedIds.isNotEmpty()) {
                        BbAppBarButton(imageVector = BbIcons.tag, text = "设置标签", onClick = onClickBatchUpdateTag)
                    }
                    videoHomeTopBarActions(
                        onClickSearch,
                        onClickFilter,
                        uiState,
                        showListStyleSheet
                    )
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = {
            BbFloatingActionButton(
                icon = BbIcons.add,
                onClick = { showFloatingAction.value = true }
            )
        },
        contentWindowInsets = WindowInsets.statusBars
    ) { contentPadding ->
        PullRefresh(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding),
            refreshing = actionUiState.listHeadLoading,
            onRefresh = onRefresh
        ) {
            // The refresh indicator is tied to listHeadLoading, so it stays visible until that
            // flag clears. Arguments are positional, so their order must match videoHomeContent's
            // parameter list. currentItem and both sheet flags are passed as holders rather than
            // values, so any write the content makes to them shows the matching sheet above on the
            // next recomposition.
            videoHomeContent(
                actionUiState,
                maxSpan,
                listState,
                uiState,
                onNavigateExcerpt,
                onNavigateReview,
                onNavigateCollection,
                onNavigateTag,
                onClearRecent,
                onClickRecent,
                currentItem,
                showRecentCellActionSheet,
                statusItems,
                onClickStatus,
                onClickCell,
                onLongClickCell,
                showCellActionSheet,
                onRetry
            )
        }
    }
}
