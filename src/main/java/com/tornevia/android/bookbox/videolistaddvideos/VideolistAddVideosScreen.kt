/*
 * Renders a stateless screen for picking videos to add to a list, drawn entirely from a
 * VideolistAddVideosListUiState and reporting every user action through callbacks. The state
 * drives the snackbar, a blocking loading dialog, the submit button's enabled flag and count, a
 * head progress bar and the item list with its trailing loading, empty or end cell. Only the
 * search text is held locally, and it is sent upward only when the field's search action fires,
 * not on each keystroke. Each card's checked look comes from checkedIds, so selection toggling
 * happens upstream through onClick.
 */
package com.tornevia.android.bookbox.videolistaddvideos

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.tornevia.android.bookbox.common.presentation.model.UiVideo
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.BbSearchOutlineTextField
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.ResourceHoriCard2
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
fun VideolistAddVideosScreen(
    uiState: VideolistAddVideosListUiState,
    onNavigationClick: () -> Unit,
    onSubmit: () -> Unit,
    onRetry: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onSearch: (query: String) -> Unit,
    onClick: (UiVideo) -> Unit
) {
    // The host is remembered so it survives recomposition; SnackbarEffect gets it together with
    // uiState.snackbarState and receives onDismissSnackbar as its dismiss handler.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = uiState.snackbarState,
        onDismiss = { onDismissSnackbar() }
    )

    // Plain remember keeps the query across recompositions but not across configuration changes,
    // unlike rememberSaveable.
    var searchQuery by remember {
        mutableStateOf("")
    }

    // The dialog is emitted alongside the scaffold, not inside it, whenever actionLoading is true.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }

    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "添加影片",
                navigationIcon = BbIcons.close,
                onNavigationClick = onNavigationClick
            )
        },
        bottomBar = {
            BottomAppBar {
                // Enabled only when at least one id is checked; with three checked ids the label
                // reads 已选中(3), and with none the button is disabled.
                BbButton(
                    onClick = onSubmit,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    enabled = uiState.checkedIds.isNotEmpty()
                ) {
                    Text(text = "已选中(${uiState.checkedIds.size})")
                }
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // The Box stacks its children, so the field sits at the top and the progress bar and
            // list below are pushed down by fixed top paddings rather than by layout flow.
            BbSearchOutlineTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                placeholder = { Text(text = "搜索") },
                text = searchQuery,
                onTextChange = { searchQuery = it },
                onSearch = { onSearch(searchQuery) }
            )
            // Placed at 64dp, just above the list's 68dp offset, so it shows between the search
            // field and the first row.
            if (uiState.listHeadLoading) {
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 64.dp)
                )
            }
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 68.dp)
            ) {
                // Empty keyed item at the head of the list; it draws nothing itself.
                item(key = "top_spacer") {
                    // top spacer
                }
                // Keys come from item ids, so ids must be unique across items, as LazyColumn
                // rejects duplicate keys; marked, status, tag and follow button are fixed off or
                // empty for this picker.
                items(
                    items = uiState.items,
                    key = { it.id }
                ) {
                    ResourceHoriCard2(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 16.dp),
                        cover = it.avatar,
                        platformRating = it.platformRating,
                        title = it.title,
                        caption = it.caption,
                        marked = false,
                        rating = it.rating,
                        status = "",
                        tag = "",
                        showFollowBtn = false,
                        isChecked = uiState.checkedIds.contains(it.id),
                        onClick = {
                            onClick.invoke(it)
                        }
                    )
                }
                // Both Error and Loading use the same trailing card, placed after any items
                // already loaded, so a retry shows below a partial list.
                if (uiState.loadingState is LoadingState.Error || uiState.loadingState is LoadingState.Loading) {
                    item(key = "loading_cell") {
                        LoadingCard(
                            modifier = Modifier,
                            loadingState = uiState.loadingState,
                            onRetry = onRetry
                        )
                    }
                }
                // On Success an empty list gets the empty_cell placeholder and a non-empty one
                // gets end_spacer; any other loadingState value adds neither.
                if (uiState.loadingState is LoadingState.Success) {
                    if (uiState.items.isEmpty()) {
                        item(key = "empty_cell") {
                            // empty cell
                        }
                    } else {
                        item(key = "end_spacer") {
                            // end spacer
                        }
                    }
                }
            }
        }
    }
}
