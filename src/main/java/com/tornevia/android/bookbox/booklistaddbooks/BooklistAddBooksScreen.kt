/*
 * Renders a stateless Compose screen for choosing books to add. Everything it shows comes from
 * BooklistAddBooksListUiState, and user actions go back through the callbacks; only the search
 * text is kept locally. A search field sits above a lazy list of book cards, and a bottom bar
 * button submits the selection. Loading appears in three places: a blocking dialog for
 * actionLoading, a thin bar for listHeadLoading, and a trailing list cell driven by loadingState.
 * The caller owns the list contents, the selection and the snackbar state, so a tap only reports
 * the book through onClick and never toggles a check here.
 */
package com.tornevia.android.bookbox.booklistaddbooks

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.BbSearchOutlineTextField
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.ResourceHoriCard2
import com.tornevia.android.bookbox.common.ui.EmptyText
import com.tornevia.android.bookbox.common.ui.components.BbButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
fun BooklistAddBooksScreen(
    uiState: BooklistAddBooksListUiState,
    onNavigationClick: () -> Unit,
    onSubmit: () -> Unit,
    onRetry: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onSearch: (String) -> Unit,
    onClick: (UiBook) -> Unit,
) {
    // Remembered so the host, and any snackbar it is showing, survives recomposition.
    // SnackbarEffect feeds snackbarState into it and reports dismissal through onDismissSnackbar.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = uiState.snackbarState,
        onDismiss = onDismissSnackbar
    )
    // The search text lives only here, not in uiState. It is passed up only when the field's
    // search action fires, so typing alone starts no query. Because it uses remember rather than
    // rememberSaveable, the text is lost on configuration change.
    var searchState by remember {
        mutableStateOf("")
    }
    // Shown on top of the whole screen whenever actionLoading is true, independent of the list's
    // own loading state.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }
    BbScaffold(
        topBar = {
            BbTopAppBar(title = "添加图书", navigationIcon = BbIcons.close, onNavigationClick = onNavigationClick)
        },
        bottomBar = {
            BottomAppBar{
                // Disabled while checkedIds is empty, so onSubmit can only fire with at least one
                // selected book.
                BbButton(
                    onClick = onSubmit,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    enabled = uiState.checkedIds.isNotEmpty()
                ) {
                    // The label counts the selection; with three ids checked it reads "已选中(3)".
                    Text("已选中(${uiState.checkedIds.size})")
                }
            }
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            BbSearchOutlineTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                placeholder = { Text("搜索") },
                text = searchState,
                onTextChange = { searchState = it },
                onSearch = {
                    onSearch(searchState)
                }
            )
            // The 64 dp offset places the bar just under the search field, which has no offset of
            // its own inside the Box. The list starts at 68 dp so it begins below both.
            if (uiState.listHeadLoading) {
                LinearProgressIndicator(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 64.dp))
            }
            // Every item key here must be unique. Book ids must not repeat and must not equal the
            // fixed keys "top_spacer", "loading_cell", "empty_cell" or "end_spacer", or the lazy
            // list rejects the duplicate key.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 68.dp),
            ) {
                item(key = "top_spacer") {
                    Spacer(modifier = Modifier.height(16.dp))
                }
                items(
                    uiState.items,
                    key = { it.id },
                ) { book ->
                    ResourceHoriCard2(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 16.dp),
                        cover = book.avatar,
                        platformRating = book.platformRating,
                        title = book.title,
                        caption = book.caption,
                        marked = book.marked,
                        rating = book.rating,
                        status = book.statusAndTime,
                        tag = "",
                        isChecked = uiState.checkedIds.contains(book.id),
                        onClick = { onClick(book) }
                    )
                }
                // A single footer cell serves both Loading and Error; LoadingCard decides what to
                // show from loadingState and gets onRetry for the error case.
                if (uiState.loadingState is LoadingState.Error || uiState.loadingState is LoadingState.Loading) {
                    item (key = "loading_cell") {
                        LoadingCard(modifier = Modifier, loadingState = uiState.loadingState, onRetry = onRetry)
                    }
                }
                // On Success an empty list shows the not-found message in place of the end spacer.
                // Any other loadingState adds no footer at all.
                if (uiState.loadingState is LoadingState.Success) {
                    if (uiState.items.isEmpty()) {
                        item(key = "empty_cell") {
                            EmptyText(modifier = Modifier.padding(16.dp), text = "没有找到图书")
                        }
                    } else {
                        item(key = "end_spacer") {
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                }
            }
        }
    }
}
