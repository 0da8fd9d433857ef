/*
 * Renders the excerpt square: a scaffold with a top bar, a pull-to-refresh staggered grid and a
 * snackbar host, plus overlays driven by local state. Tapping a grid item stores it as the current
 * item and opens a detail sheet. The sheet's actions close it and pass the item to the caller's
 * callbacks, except delete, which first opens a confirmation dialog. Loading more, refresh, retry
 * and snackbar dismissal are forwarded to the caller. Only the selected item and the visibility of
 * each overlay are held here; everything else is read from the ui state.
 */
package com.tornevia.android.bookbox.bookexcerptsquare

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.BookExcerptDetailSheet
import com.tornevia.android.bookbox.common.ui.OnBottomReached
import com.tornevia.android.bookbox.common.ui.PullRefresh
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.ConfirmDialog
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * Stateless toward data: each change to excerpts goes through the callbacks, and this function
 * only decides which overlay is visible.
 */
@Composable
fun BookExcerptSquareScreen(
    uiState: BookExcerptSquareUiState,
    onNavigationClick: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onLoadMore: () -> Unit,
    onRefresh: () -> Unit,
    onRetry: () -> Unit,
    onClickGroup: () -> Unit,
    onClickBook: (UiBookExcerpt) -> Unit,
    onClickShare: (UiBookExcerpt) -> Unit,
    onClickCopy: (UiBookExcerpt) -> Unit,
    onClickEdit: (UiBookExcerpt) -> Unit,
    onConfirmDelete: (UiBookExcerpt) -> Unit,
) {
    // Remembered so the same host survives recomposition and a showing snackbar is not lost.
    val snackbarHostState = remember { SnackbarHostState() }
    // Shows uiState.snackbarState in this host and reports dismissal upward, so the caller can
    // clear that state.
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        uiState.snackbarState,
        { onDismissSnackbar() }
    )

    // The grid's scroll state is created here so the bottom-reached check below and the grid
    // content observe the same list.
    val listState = rememberLazyStaggeredGridState()
    listState.OnBottomReached { onLoadMore() }

    // Kept after the sheet closes, so the delete prompt opened from the sheet still knows which
    // excerpt to delete.
    var currentItem by remember {
        mutableStateOf<UiBookExcerpt?>(null)
    }
    var showDetailSheet by remember {
        mutableStateOf(false)
    }
    var showDeletePrompt by remember {
        mutableStateOf(false)
    }
    // Both flags are checked before the `!!` reads of currentItem below.
    if (showDetailSheet && currentItem != null) {
        BookExcerptDetailSheet(
            quote = currentItem!!.excerpt,
            pageChapterTime = currentItem!!.pageAndChapterAndTime,
            review = currentItem!!.review,
            bookCover = currentItem!!.resourceAvatar,
            bookTitle = currentItem!!.resourceTitle,
            onClickBook = {
                showDetailSheet = false
                onClickBook(currentItem!!)
            },
            onClickShare = {
                showDetailSheet = false
                onClickShare(currentItem!!)
            },
            onClickCopy = {
                showDetailSheet = false
                onClickCopy(currentItem!!)
            },
            onClickEdit = {
                showDetailSheet = false
                onClickEdit(currentItem!!)
            },
            onClickDelete = {
                showDetailSheet = false
                showDeletePrompt = true
            }
        ) {
            // Dismissing the sheet only hides it; currentItem keeps its value.
            showDetailSheet = false
        }
    }
    // Shown after the sheet's delete action, which hides the sheet and sets this flag in the same
    // step, so only one of the two overlays is visible at a time.
    if (showDeletePrompt && currentItem != null) {
        ConfirmDialog(
            title = "删除",
            text = "确定要删除此书摘吗？",
            onDismiss = { showDeletePrompt = false },
            onConfirm = {
                showDeletePrompt = false
                onConfirmDelete(currentItem!!)
            }
        )
    }

    // While actionLoading is true, the loading dialog is drawn alongside the scaffold.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }

    // The refresh spinner follows listHeadLoading. The grid reports a tapped item through
    // setShowDetailSheet, which stores it and opens the sheet.
    BbScaffold(
        topBar = {
            BbTopAppBar(title = "书摘", navigationIcon = BbIcons.arrowBack, onNavigationClick = onNavigationClick)
        },
        content = { paddingValues ->
            PullRefresh(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                refreshing = uiState.listHeadLoading,
                onRefresh = onRefresh,
                content = {
                    BookExcerptSquareGridContent(
                        uiState = uiState,
                        listState = listState,
                        onClickGroup = onClickGroup,
                        setShowDetailSheet = {
                            currentItem = it
                            showDetailSheet = true
                        },
                        onRetry = onRetry
                    )
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    )
}
