/*
 * Shows the books under one tag as a pull-to-refresh, paged list with a per-book action sheet, a
 * delete prompt, a blocking loading dialog and a snackbar. All data comes in through two state
 * objects: uiState holds the list, and actionUiState holds dialogs, loading flags and the
 * snackbar. Every user action goes back out through callbacks. The composable keeps only local UI
 * state: the scroll position, the book last picked for the action sheet, and whether that sheet is
 * open. Reaching the bottom of the list asks for the next page, and the list's tail shows a
 * loading or retry card, an empty card or a spacer depending on loadingState.
 */
package com.tornevia.android.bookbox.usertagbooks

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.BookCellActionSheet
import com.tornevia.android.bookbox.common.ui.DeleteMarkPromptDialog
import com.tornevia.android.bookbox.common.ui.EmptyCard
import com.tornevia.android.bookbox.common.ui.FormLabel
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.OnBottomReached
import com.tornevia.android.bookbox.common.ui.PullRefresh
import com.tornevia.android.bookbox.common.ui.ResourceHoriCard
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * Stateless apart from remembered UI state: the caller owns both state objects and must update
 * them in response to the callbacks, or nothing on screen changes.
 */
@Composable
fun UserTagBooksScreen(
    uiState: UserTagBookListUiState,
    actionUiState: UserTagBookActionUiState,
    onNavigationClick: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onLoadMore: () -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onClickCell: (UiBook) -> Unit,
    onLongClickCell: (UiBook) -> Unit,
    onClickActionMark: (UiBook) -> Unit,
    onClickActionTimer: (UiBook) -> Unit,
    onClickActionReadingTime: (UiBook) -> Unit,
    onClickActionExcerpt: (UiBook) -> Unit,
    onDismissDialog: () -> Unit,
    onShowDeletePrompt: (bookId: Long) -> Unit,
    onConfirmDelete: (bookIds: List<Long>) -> Unit,
) {
    // The host is remembered so it lives across recompositions; SnackbarEffect is handed the host,
    // the current snackbarState and onDismissSnackbar together.
    val snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }
    val snackbarState = actionUiState.snackbarState
    SnackbarEffect(snackbarHostState, snackbarState, onDismissSnackbar)
    val listState: LazyListState = rememberLazyListState()
    // The bottom-reached hook is attached to this same listState, which is why it must be the
    // state passed to the LazyColumn below.
    listState.OnBottomReached { onLoadMore() }
    // Never reset to null after being set, so it keeps pointing at the last book picked even after
    // the sheet closes.
    val currentItem: MutableState<UiBook?> = remember { mutableStateOf(null) }
    val showCellActionSheet: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Both flags are checked, and the tap handler sets currentItem before opening the sheet, so
    // the non-null assertions inside the sheet callbacks hold. Each callback closes the sheet
    // first, then forwards the chosen book or its id.
    if (showCellActionSheet.value && currentItem.value != null) {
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
            },
        )
    }
    // Only a DeletePrompt dialog is handled here; any other value of dialog shows nothing from
    // this block.
    actionUiState.dialog.also { dialog ->
        if (dialog is ActionDialog.DeletePrompt) {
            // onConfirm hands over the prompt's ids. The cast holds because this lambda is only
            // built while dialog is a DeletePrompt.
            DeleteMarkPromptDialog(
                type = ResourceType.BOOK,
                onDismiss = onDismissDialog,
                onConfirm = {
                    onConfirmDelete((actionUiState.dialog as ActionDialog.DeletePrompt).ids)
                }
            )
        }
    }
    // Drawn whenever actionLoading is true, independent of which dialog or sheet is open.
    if (actionUiState.actionLoading) DialogBoxLoading()
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = uiState.barTitle,
                navigationIcon = BbIcons.arrowBack,
                onNavigationClick = onNavigationClick
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        PullRefresh(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            refreshing = actionUiState.listHeadLoading,
            onRefresh = onRefresh
        ) {
            // listHeadLoading drives both PullRefresh's own indicator and this bar. zIndex 1f
            // draws the bar above the list that follows it.
            if (actionUiState.listHeadLoading) {
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                )
            }
            LazyColumn(
                state = listState,
            ) {
                // The header has its own fixed key so it does not clash with book ids. With totals
                // 12 it reads "共 12".
                item(key = "head") {
                    FormLabel(
                        modifier = Modifier.padding(
                            start = 16.dp,
                            bottom = 16.dp
                        ),
                        text = "共 " + uiState.totals,
                    )
                }
                // Cells are keyed by book id, so ids in uiState.items must be unique, since
                // LazyColumn rejects duplicate keys. A cell's checked state comes only from
                // uiState.checkedIds.
                items(uiState.items, key = { it.id }) { book ->
                    ResourceHoriCard(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 24.dp),
                        cover = book.avatar,
                        title = book.title,
                        caption = book.caption,
                        marked = book.marked,
                        ratingValue = book.rating,
                        statusDesc = book.statusAndTimeAndProgress,
                        progressPercent = book.progressValue,
                        platformRating = book.platformRating,
                        isChecked = uiState.checkedIds.contains(book.id),
                        onClick = { onClickCell(book) },
                        // While a selection is active the tap toggles it; otherwise it opens the action sheet
                        onClickAction = {
                            if (uiState.checkedIds.isEmpty()) {
                                // currentItem is assigned before the flag so the sheet never opens
                                // without a book.
                                currentItem.value = book
                                showCellActionSheet.value = true
                            } else {
                                onClickCell(book)
                            }
                        },
                        onLongClick = { onLongClickCell(book) }
                    )
                }
                // A single tail cell covers both the Loading and Error states; LoadingCard
                // receives onRetry for the error case.
                if (uiState.loadingState is LoadingState.Loading || uiState.loadingState is LoadingState.Error) item(
                    key = "loading_cell"
                ) {
                    LoadingCard(loadingState = uiState.loadingState, onRetry = onRetry)
                }
                // Only on Success does the tail depend on the items. No items shows the empty
                // card, and otherwise a spacer adds bottom room. A loadingState other than
                // Loading, Error or Success adds no tail at all.
                if (uiState.loadingState is LoadingState.Success) {
                    if (uiState.items.isEmpty()) item(
                        key = "empty_card"
                    ) {
                        EmptyCard(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 24.dp)
                        )
                    }
                    else item(key = "end_spacer") {
                        Spacer(modifier = Modifier.padding(bottom = 16.dp))
                    }
                }
            }
        }
    }
}
