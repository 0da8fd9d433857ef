/*
 * Builds the book library home screen from two state objects: uiState supplies list data, checked
 * ids and list style, while actionUiState supplies the snackbar, dialog and loading flags. Every
 * user action is forwarded to a caller-supplied callback. Sheet visibility and the book a sheet
 * acts on are held in remembered local state, not in either state object. The grid state, the
 * chosen book and the two cell-sheet flags are passed down to bookHomeContent, so cell taps inside
 * the list can open the sheets declared here. Each sheet's handlers close the sheet before
 * forwarding the action.
 */
package com.tornevia.android.bookbox.bookhomenew

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.presentation.ListStyle
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.BookCellActionSheet
import com.tornevia.android.bookbox.common.ui.DeleteMarkPromptDialog
import com.tornevia.android.bookbox.common.ui.ListStyleSheet
import com.tornevia.android.bookbox.common.ui.OnBottomReached
import com.tornevia.android.bookbox.common.ui.PullRefresh
import com.tornevia.android.bookbox.common.ui.RecentBookActionSheet
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.bookbox.common.ui.components.BbAppBarButton
import com.tornevia.android.bookbox.common.ui.components.BbFloatingActionButton
import com.tornevia.android.bookbox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * Stateless apart from remembered UI flags, so the caller must feed back updated uiState and
 * actionUiState for list, dialog and loading changes to appear.
 */
@Composable
fun BookHomeScreen(
    uiState: BookHomeUiState,
    actionUiState: BookHomeActionUiState,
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
    onClickAddBook: () -> Unit,
    onClickInsertCollection: () -> Unit,
    onClickImportCollection: () -> Unit,
    onClickImportExcerpt: () -> Unit,
    onClickStatus: (status: Status) -> Unit,
    onClickFilter: () -> Unit,
    onClickCell: (UiBook) -> Unit,
    onLongClickCell: (UiBook) -> Unit,
    onClickActionMark: (UiBook) -> Unit,
    onClickActionTimer: (UiBook) -> Unit,
    onClickActionReadingTime: (UiBook) -> Unit,
    onClickActionExcerpt: (UiBook) -> Unit,
    onDismissDialog: () -> Unit,
    onShowDeletePrompt: (id: Long) -> Unit,
    onConfirmDelete: (List<Long>) -> Unit,
    onClickRecent: (UiBook) -> Unit,
    onDeleteRecent: (UiBook) -> Unit,
    onClearRecent: () -> Unit,
    onClickBatchUpdateTag: () -> Unit
) {
    // The host is remembered so it is not recreated on recomposition; SnackbarEffect gets it
    // together with actionUiState.snackbarState and a lambda that forwards to onDismissSnackbar.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(snackbarHostState, actionUiState.snackbarState) { onDismissSnackbar() }
    // These four statuses are built once and handed to bookHomeContent as statusItems, which
    // receives them in this order.
    val statusItems = remember { listOf(Status.WATCHING, Status.WANT_TO, Status.PAUSED, Status.DROPPED) }
    // The same grid state is given to bookHomeContent, so the bottom-reached check below watches
    // the grid that is actually scrolled.
    val listState = rememberLazyGridState()
    // Paging is driven here: the lambda registered on the grid state calls onLoadMore.
    listState.OnBottomReached { onLoadMore() }
    // Choosing a style closes the sheet before onChangeListStyle runs. The sheet is then shown the
    // new value through uiState.listStyle, not through local state.
    val showListStyleSheet = remember { mutableStateOf(false) }
    if (showListStyleSheet.value) {
        ListStyleSheet(
            listStyle = uiState.listStyle,
            onDismiss = { showListStyleSheet.value = false },
            onChangeStyle = {
                showListStyleSheet.value = false
                onChangeListStyle(it)
            }
        )
    }
    // Keyed on listStyle, so the span is recomputed only when the style changes: LINEAR gives 1,
    // GRID gives 2 and GRID_COMPAT gives 3. The when is exhaustive, so adding a ListStyle value
    // requires a branch here.
    val maxSpan = remember(uiState.listStyle) {
        when (uiState.listStyle) {
            ListStyle.LINEAR -> 1
            ListStyle.GRID -> 2
            ListStyle.GRID_COMPAT -> 3
        }
    }
    // Shared by both cell sheets and written by bookHomeContent together with one of the two flags
    // below. It is not cleared when a sheet closes, so it keeps the last chosen book.
    val currentItem = remember { mutableStateOf<UiBook?>(null) }
    val showCellActionSheet = remember { mutableStateOf(false) }
    val showRecentCellActionSheet = remember { mutableStateOf(false) }
    // The sheet composes only when its flag is set and a book is chosen. Its handlers read
    // currentItem when clicked, not when composed.
    if (showCellActionSheet.value && currentItem.value != null) {
        // Delete goes through onShowDeletePrompt with the book's id, so deleting from the main
        // list asks for confirmation via actionUiState.dialog.
        BookCellActionSheet(
            onDismiss = { showCellActionSheet.value = false },
            onClickMark = {
                showCellActionSheet.value = false
                onClickActionMark(currentItem.value!!)
            },
            onClickTimer = {
                showCellActionSheet.value = false
                onClickActionTimer(currentItem.value!!)
            },
            onClickReadingTime = {
                showCellActionSheet.value = false
                onClickActionReadingTime(currentItem.value!!)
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
    }
    // Mirrors the cell sheet but is opened by its own flag from the recent-books section.
    if (showRecentCellActionSheet.value && currentItem.value != null) {
        // Unlike the cell sheet, delete calls onDeleteRecent with the whole UiBook and shows no
        // prompt.
        RecentBookActionSheet(
            onDismiss = { showRecentCellActionSheet.value = false },
            onClickMark = {
                showRecentCellActionSheet.value = false
                onClickActionMark(currentItem.value!!)
            },
            onClickTimer = {
                showRecentCellActionSheet.value = false
                onClickActionTimer(currentItem.value!!)
            },
            onClickReadingTime = {
                showRecentCellActionSheet.value = false
                onClickActionReadingTime(currentItem.value!!)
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
    }
    // The dialog is driven only by actionUiState.dialog. Confirm does not dismiss it here, so it
    // stays up until the caller changes dialog.
    if (actionUiState.dialog is ActionDialog.DeletePrompt) {
        // The ids are re-read from actionUiState when confirm is tapped. The cast holds because
        // this branch composes only for DeletePrompt.
        DeleteMarkPromptDialog(
            type = ResourceType.BOOK,
            onDismiss = onDismissDialog,
            onConfirm = {
                onConfirmDelete((actionUiState.dialog as ActionDialog.DeletePrompt).ids)
            }
        )
    }
    // Floating action sheet
    val showFloatingAction = remember { mutableStateOf(false) }
    // Opened only by the floating action button below; each of the four items hides the sheet and
    // then runs its callback.
    if (showFloatingAction.value) {
        BbModalBottomSheet(
            onDismiss = { showFloatingAction.value = false },
        ) {
            // Starts adding a single book via onClickAddBook.
            ActionSheetMenuItem(
                text = "添加图书",
                icon = BbIcons.add,
                onClick = {
                    showFloatingAction.value = false
                    onClickAddBook()
                }
            )
            // Creates a new collection through onClickInsertCollection.
            ActionSheetMenuItem(
                text = "新建书单",
                icon = BbIcons.list,
                onClick = {
                    showFloatingAction.value = false
                    onClickInsertCollection()
                }
            )
            // Imports a collection through onClickImportCollection.
            ActionSheetMenuItem(
                text = "导入书单",
                icon = BbIcons.import,
                onClick = {
                    showFloatingAction.value = false
                    onClickImportCollection()
                }
            )
            // Imports excerpts through onClickImportExcerpt.
            ActionSheetMenuItem(
                text = "导入书摘",
                icon = BbIcons.formatQuote,
                onClick = {
                    showFloatingAction.value = false
                    onClickImportExcerpt()
                }
            )
        }
    }
    // Action work shows a blocking overlay, separate from the pull-to-refresh indicator, which
    // follows listHeadLoading.
    if (actionUiState.actionLoading) {
        DialogBoxLoading()
    }
    // Content insets are limited to the status bar. The scaffold's padding is applied to the
    // refresh container so the list sits below the top bar.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "书库",
                navigationIcon = BbIcons.menu,
                onNavigationClick = onNavigationClick,
                actions = {
                    // While books are checked, the tag button opens the batch tag editor for them.
                    if (uiState.checkedIds.isNotEmpty()) {
                        BbAppBarButton(imageVector = BbIcons.tag, text = "设置标签", onClick = onClickBatchUpdateTag)
                    }
                    topBarActions(
                        onClickSearch = onClickSearch,
                        onClickFilter = onClickFilter,
                        uiState = uiState,
                        showListStyleSheet = showListStyleSheet
                    )
                }
            )
        },
        floatingActionButton = {
            BbFloatingActionButton(
                onClick = { showFloatingAction.value = true },
                icon = BbIcons.add
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        contentWindowInsets = WindowInsets.statusBars
    ) { paddingValues ->
        PullRefresh(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            refreshing = actionUiState.listHeadLoading,
            onRefresh = onRefresh
        ) {
            // Receives the mutable states, not plain values, so taps inside the list can set
            // currentItem and flip a sheet flag, which recomposes this screen with the sheet
            // shown.
            bookHomeContent(
                actionUiState = actionUiState,
                maxSpan = maxSpan,
                listState = listState,
                uiState = uiState,
                onNavigateExcerpt = onNavigateExcerpt,
                onNavigateReview = onNavigateReview,
                onNavigateCollection = onNavigateCollection,
                onNavigateTag = onNavigateTag,
                onClearRecent = onClearRecent,
                onClickRecent = onClickRecent,
                currentItem = currentItem,
                showRecentCellActionSheet = showRecentCellActionSheet,
                statusItems = statusItems,
                onClickStatus = onClickStatus,
                onClickCell = onClickCell,
                onLongClickCell = onLongClickCell,
                showCellActionSheet = showCellActionSheet,
                onRetry = onRetry
            )
        }
    }
}

/** The top bar's buttons: search, list style and filter. */
@Composable
private fun RowScope.topBarActions(
    onClickSearch: () -> Unit,
    onClickFilter: () -> Unit,
    uiState: BookHomeUiState,
    showListStyleSheet: MutableState<Boolean>
) = BookHomeTopAppBarActions(onClickSearch, onClickFilter, uiState, showListStyleSheet)(this)
