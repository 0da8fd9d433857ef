/*
 * Shows the book excerpt list as a two-column staggered grid with pull-to-refresh and paging at
 * the bottom, plus a detail sheet and a delete confirmation for a tapped card. All data comes from
 * uiState, and every user action leaves through the callbacks. The only local state is the tapped
 * excerpt and two flags, one for the sheet and one for the delete prompt. A card tap stores the
 * item and opens the sheet. Each sheet action closes the sheet before calling out, except delete,
 * which opens the prompt, and the prompt then passes that same item to onConfirmDelete.
 */
package com.tornevia.android.bookbox.bookexcerptlist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.BookExcerptDetailSheet
import com.tornevia.android.bookbox.common.ui.BookExcerptGridCard
import com.tornevia.android.bookbox.common.ui.FormLabel
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.OnBottomReached
import com.tornevia.android.bookbox.common.ui.PullRefresh
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbAppBarButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.ConfirmDialog
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * The opt-in covers the experimental foundation APIs used below, the staggered grid and
 * animateItemPlacement.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BookExcerptListScreen(
    uiState : BookExcerptListUiState,
    onNavigationClick : () -> Unit,
    onDismissSnackbar : ()->Unit,
    onClickInsert : () -> Unit,
    onClickExport : () -> Unit,
    onLoadMore : () -> Unit,
    onRefresh : () -> Unit,
    onRetry: () -> Unit,
    onClickBook : (UiBookExcerpt)->Unit,
    onClickShare : (UiBookExcerpt) -> Unit,
    onClickCopy : (UiBookExcerpt) -> Unit,
    onClickEdit : (UiBookExcerpt) -> Unit,
    onConfirmDelete : (UiBookExcerpt) -> Unit
){
    // The host is remembered so queued snackbars survive recomposition. SnackbarEffect shows
    // uiState.snackbarState on it and reports dismissal through onDismissSnackbar.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = uiState.snackbarState, onDismiss = onDismissSnackbar
    )

    val listState = rememberLazyStaggeredGridState()

    // Paging is driven by the grid's scroll position, so listState must be the same state passed
    // to the grid below.
    OnBottomReached(listState, onLoadMore = onLoadMore)

    // Holds the excerpt most recently tapped. It is null until the first tap, and while it is null
    // neither the sheet nor the delete prompt is drawn, even if their flags are set.
    val currentItem = remember {
        mutableStateOf<UiBookExcerpt?>(null)
    }

    // These flags use remember rather than rememberSaveable, so an open sheet or prompt is closed
    // if the activity is recreated. currentItem is dropped the same way.
    val showDetailSheet = remember {
        mutableStateOf(false)
    }

    // Only the sheet's delete action sets this flag. The prompt's own confirm and dismiss handlers
    // clear it.
    val showDeletePrompt = remember {
        mutableStateOf(false)
    }

    // Both flags are checked because currentItem stays set after the sheet closes. It is only
    // cleared here by replacing it on the next card tap, so the delete prompt opened from the
    // sheet still has the item to act on after showDetailSheet turns false.
    if(showDetailSheet.value && currentItem.value!=null){
        // Every action except delete first hides the sheet and then forwards currentItem, so the
        // caller gets the item while the sheet is already closing. Delete forwards nothing and
        // only swaps the sheet for the confirmation prompt.
        BookExcerptDetailSheet(
            quote = currentItem.value!!.excerpt,
            pageChapterTime = currentItem.value!!.pageAndChapterAndTime,
            review = currentItem.value!!.review,
            bookCover = "",
            bookTitle = "",
            onDismiss = { showDetailSheet.value = false},
            onClickBook = {
                showDetailSheet.value = false
                onClickBook(currentItem.value!!)
            },
            onClickShare = {
                showDetailSheet.value = false
                onClickShare(currentItem.value!!)
            },
            onClickCopy = {
                showDetailSheet.value = false
                onClickCopy(currentItem.value!!)
            },
            onClickEdit = {
                showDetailSheet.value = false
                onClickEdit(currentItem.value!!)
            },
            onClickDelete = {
                showDetailSheet.value = false
                showDeletePrompt.value = true
            }
        )
    }

    // The delete prompt reuses currentItem rather than taking its own copy. Tapping another card
    // between opening and confirming would change which excerpt onConfirmDelete receives, but the
    // dialog normally blocks such taps.
    if(showDeletePrompt.value && currentItem.value!=null) {
        // Confirm hides the prompt and then calls onConfirmDelete. Dismiss only hides it and
        // leaves currentItem set, so nothing is sent to the caller on cancel.
        ConfirmDialog(
            title = "删除",
            text = "确定要删除此书摘吗？",
            onDismiss = { showDeletePrompt.value = false },
            onConfirm = {
                showDeletePrompt.value = false
                onConfirmDelete(currentItem.value!!)
            }
        )
    }

    // The loading dialog is drawn whenever an action such as a delete or export is pending, on top
    // of the scaffold.
    if(uiState.actionLoading){
        DialogBoxLoading()
    }

    // The two bar actions call onClickInsert and onClickExport directly, with no local state
    // involved. The snackbar host shown here is the remembered host that SnackbarEffect feeds.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "书摘",
                navigationIcon = BbIcons.arrowBack,
                onNavigationClick = onNavigationClick,
                actions = {
                    BbAppBarButton(onClick = onClickInsert, imageVector = BbIcons.add)
                    BbAppBarButton(onClick = onClickExport, imageVector = BbIcons.export)
                }
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        }
    ) { paddingValues ->
        PullRefresh(
            onRefresh = onRefresh,
            refreshing = uiState.listHeadLoading,
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // The bar sits above the grid with zIndex 1 so it stays visible while a head refresh
            // is running.
            if(uiState.listHeadLoading) {
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                )
            }
            // Two fixed columns with 4 dp between cards in both directions. Each card keeps its
            // own measured height, so the columns fill unevenly, which is the point of the
            // staggered layout.
            LazyVerticalStaggeredGrid(
                columns = StaggeredGridCells.Fixed(2),
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(horizontal = 4.dp),
                verticalItemSpacing = 4.dp,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ){
                // The header spans both columns, so the total count is not squeezed into one
                // column of the staggered layout.
                item(
                    key = "head",
                    span = StaggeredGridItemSpan.FullLine
                ){
                    // Shows uiState.totals rather than uiState.items.size, so the count can be
                    // larger than the number of cards loaded so far. For example, it can read 120
                    // while only 20 cards are shown.
                    FormLabel(
                        text = "共 ${uiState.totals}",
                        modifier = Modifier.padding(start = 4.dp, bottom = 8.dp)
                    )
                }
                
                // Keys come from item.id, so ids must be unique within uiState.items; a duplicate
                // id makes the lazy grid throw. They must also differ from the fixed keys "head",
                // "loading_cell", "empty" and "end_spacer".
                items(
                    items = uiState.items,
                    key = {item-> item.id }
                ) { item ->
                    BookExcerptGridCard(
                        quote = item.excerpt,
                        bookName = item.pageAndChapter,
                        modifier = Modifier.animateItemPlacement(),
                        onClick = {
                            currentItem.value = item
                            showDetailSheet.value = true
                        })
                }

                // The loading cell shows for both Loading and Error, and LoadingCard picks between
                // a spinner and a retry button from the state. Success shows neither, so paging
                // progress and the empty message never appear together.
                if (uiState.loadingState is LoadingState.Loading
                    || uiState.loadingState is LoadingState.Error) {
                    // The key "loading_cell" stays the same across Loading and Error, so switching
                    // between spinner and retry updates one cell instead of replacing it.
                    item(key = "loading_cell", span = StaggeredGridItemSpan.FullLine){
                        LoadingCard(loadingState = uiState.loadingState, onRetry = onRetry)
                    }
                }

                if(uiState.loadingState is LoadingState.Success) {
                    // The empty message only shows once a load has succeeded with no items. A
                    // first page that is still loading shows the loading cell instead, which
                    // avoids a brief "no excerpts" flash.
                    if (uiState.items.isEmpty()) {
                        item("empty", span = StaggeredGridItemSpan.FullLine){
                            Text(text = "现在还没有书摘哦")
                        }
                    }else{
                        // This bottom space keeps the last cards from ending flush at the screen
                        // edge. It only appears after a successful load.
                        item("end_spacer", span = StaggeredGridItemSpan.FullLine){
                            // Adds 48 dp below the last row of cards.
                            Spacer(modifier = Modifier.height(48.dp))
                        }
                    }
                }
            }
        }
    }
}
