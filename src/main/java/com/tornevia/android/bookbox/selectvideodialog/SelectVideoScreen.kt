/*
 * Renders a video picker: a scaffold with a close-button top bar, a search field and a lazy list,
 * all driven by SelectVideoUiState. The caller supplies the state and callbacks, and the screen
 * keeps only the search text and the snackbar host. The list shows an empty cell, result rows, or
 * rows plus a trailing loading or error cell, depending on items and loadingState. listHeadLoading
 * adds a progress bar under the search field. Searches, retries, row clicks and snackbar dismissal
 * are reported back through the callbacks.
 */
package com.tornevia.android.bookbox.selectvideodialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.BbSearchOutlineTextField
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.ResourceHoriCard2
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
fun SelectVideoScreen(
    uiState: SelectVideoUiState,
    onNavigationClick: () -> Unit,
    onRetry: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onSearch: (String) -> Unit,
    onClick: (UiVideo) -> Unit
) {
    // The host is remembered so it survives recomposition; the current snackbarState and
    // onDismissSnackbar are handed to SnackbarEffect.
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbarMessage = uiState.snackbarState
    SnackbarEffect(snackbarHostState, snackbarMessage) {
        onDismissSnackbar()
    }
    // Query text is local and held with remember, not rememberSaveable, so it resets on
    // configuration change; typing never searches, only the IME search action sends the current
    // text.
    var query by remember {
        mutableStateOf("")
    }
    BbScaffold (
        topBar = {
            BbTopAppBar(
                title = "选择影片",
                navigationIcon = BbIcons.close,
                onNavigationClick = onNavigationClick,
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        },
        content = { padding->
            Box(modifier = Modifier.fillMaxSize().padding(padding)) {
                // Box stacks its children, so the list and progress bar below are placed under
                // this field with fixed top offsets.
                BbSearchOutlineTextField(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    placeholder = {

                    },
                    text = query,
                    onTextChange = { query = it },
                    onSearch = { onSearch(query) }
                )
                // The 64dp offset puts the bar just under the search field and above the list,
                // which starts at 68dp.
                if (uiState.listHeadLoading) {
                    LinearProgressIndicator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 64.dp),
                    )
                }
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(top=68.dp),
                ) {
                    // A finished load with no results shows only the empty cell
                    if (uiState.items.isEmpty() && uiState.loadingState is LoadingState.Success) {
                        item(key = "empty_cell") {

                        }
                        // Returning from the builder stops the spacer, rows and loading cell from
                        // being added.
                        return@LazyColumn
                    }
                    item(key = "top_spacer") {

                    }

                    // Keys come from id, so ids must be unique within items or LazyColumn throws.
                    items(uiState.items, key = { it.id }) {
                        ResourceHoriCard2(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 16.dp),
                            cover = it.avatar,
                            platformRating = it.platformRating,
                            title = it.title,
                            caption = it.caption,
                            false,
                            rating = it.rating,
                            "",
                            "",
                            false,
                            false,
                            onClick = { onClick(it) }
                        )
                    }
                    // With empty items and Loading, only the spacer and this cell show; Success
                    // with rows adds no footer.
                    if (uiState.loadingState is LoadingState.Error || uiState.loadingState is LoadingState.Loading) {
                        item(key = "loading_cell") {
                            LoadingCard(modifier = Modifier, loadingState = uiState.loadingState, onRetry = onRetry)
                        }
                    }
                }
            }
        }
    )
}
