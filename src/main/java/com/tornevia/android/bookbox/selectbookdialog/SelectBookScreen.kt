/*
 * Renders a book-picker screen from a SelectBookUiState: a search field at the top, a thin
 * progress bar while the list head loads, and a lazily built list of book cards below. Typed text
 * is kept locally and passed up through onSearch only when the user submits. Taps on a card, retry
 * on the loading cell, the close icon and snackbar handling are reported to the caller through
 * callbacks, so the caller owns every change to uiState.
 */
package com.tornevia.android.bookbox.selectbookdialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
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
import com.tornevia.android.bookbox.common.ui.EmptyCard
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.BbSearchOutlineTextField
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.ResourceHoriCard2
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
fun SelectBookScreen(
    uiState: SelectBookUiState,
    onNavigationClick: () -> Unit,
    onRetry: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onSearch: (String) -> Unit,
    onClick: (UiBook) -> Unit,
) {
    // The host state is remembered so it lasts across recompositions, and SnackbarEffect gets both
    // it and uiState.snackbarState, with onDismissSnackbar forwarded as its trailing lambda.
    val snackbar = remember { SnackbarHostState() }
    SnackbarEffect(snackbar, uiState.snackbarState) {
        onDismissSnackbar()
    }

    // The query lives only in this composable, so typing alone starts no search; because it uses
    // remember rather than rememberSaveable, it starts empty again after a configuration change.
    var query by remember { mutableStateOf("") }

    BbScaffold(topBar = {
        BbTopAppBar(
            title = "选择图书",
            navigationIcon = BbIcons.close,
            onNavigationClick = onNavigationClick
        )
    }, snackbarHost = {
        SnackbarHost(snackbar)
    },
        content = { innerPadding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding), contentAlignment = Alignment.TopStart
            ) {
                // onSearch reads the current query state rather than a value from the field, so it
                // sends whatever text is in the field at the moment of submit.
                BbSearchOutlineTextField(text = query,
                    onTextChange = { query = it; }, onSearch = { onSearch(query) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    leadingIcon = {
                        Icon(
                            imageVector = BbIcons.search,
                            contentDescription = null
                        )
                    }
                )
                if (uiState.listHeadLoading) {
                    // The Box stacks its children, so the 64dp offset places the bar just below
                    // the search field and over the top edge of the list.
                    LinearProgressIndicator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 64.dp)
                    )
                }
                // The 68dp top padding leaves room for the search field, which the Box would
                // otherwise draw on top of the first rows.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 68.dp)
                ) {
                    // The empty card appears only when loading succeeded with no items; an empty
                    // list in Loading or Error falls through to the spacer and loading cell. The
                    // early return skips the spacer, rows and loading cell.
                    if (uiState.items.isEmpty() && uiState.loadingState is LoadingState.Success) {
                        item(
                            key = "empty_cell"
                        ) {
                            EmptyCard()
                        }
                        return@LazyColumn
                    }
                    item("top_spacer") {
                        Spacer(modifier = Modifier.height(16.dp))
                    }

                    // Book ids are used as keys, so they must be unique within items, since
                    // LazyColumn rejects duplicate keys.
                    items(items = uiState.items, key = { it.id }) { item ->
                        ResourceHoriCard2(
                            Modifier
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 16.dp),
                            item.avatar,
                            item.platformRating,
                            item.title,
                            item.caption,
                            false,
                            item.rating,
                            "",
                            "",
                            false,
                            false,
                            { onClick(item) }
                        )
                    }

                    // The loading cell is added after the rows in both Loading and Error. If a
                    // load fails while books are already listed, those books stay visible and the
                    // retry cell sits beneath them.
                    if (uiState.loadingState is LoadingState.Error || uiState.loadingState is LoadingState.Loading) {
                        item("loading_cell") {
                            LoadingCard(
                                modifier = Modifier,
                                loadingState = uiState.loadingState,
                                onRetry = onRetry
                            )
                        }
                    }
                }
            }
        })
}
