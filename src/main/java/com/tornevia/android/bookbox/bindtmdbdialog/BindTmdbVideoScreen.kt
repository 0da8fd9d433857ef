/*
 * Renders a screen for picking one video from search results: a query field, a paged result list
 * with the chosen row marked, and a submit button. The screen keeps only the query text, the
 * snackbar host and the scroll state itself. Everything else is read from BindTmdbVideoUiState and
 * goes back out through the callbacks. Reaching the end of the list asks for more results, tapping
 * a row reports its id, and submitting is possible once an id is checked.
 */
package com.tornevia.android.bookbox.bindtmdbdialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.ui.BbSearchOutlineTextField
import com.tornevia.android.bookbox.common.ui.LoadingCard
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.presentation.model.UiSimpleResource
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.OnBottomReached
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbButton
import com.tornevia.android.bookbox.common.ui.components.CheckedMask
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * The caller owns the results, the selection and the loading state; this function turns them into
 * UI and forwards user actions without changing any of them.
 */
@Composable
fun BindTmdbVideoScreen(
    initQuery: String,
    uiState: BindTmdbVideoUiState,
    onNavigationClick: () -> Unit,
    onSearch: (query: String) -> Unit,
    onSubmit: () -> Unit,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onCheckedItem: (id: Long) -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // The query is seeded from initQuery on first composition only; remember has no key, so a
    // later initQuery value is ignored while the text the user typed survives recomposition.
    var query by remember { mutableStateOf(initQuery) }
    val listState = rememberLazyListState()
    // The same listState drives the LazyColumn below, so reaching the bottom follows the list as
    // actually rendered and triggers onLoadMore.
    listState.OnBottomReached {
        onLoadMore()
    }

    //Snackbar
    val snackbarState = uiState.snackbarState
    // Shows uiState.snackbarState through the local host, and onDismissSnackbar lets the caller
    // clear that state once the snackbar goes away.
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = snackbarState,
        onDismiss = onDismissSnackbar
    )

    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "搜索影片",
                navigationIcon = BbIcons.close,
                onNavigationClick = onNavigationClick,
                actions = {
                    TopBarActions(uiState)
                },
            )

        },
        bottomBar = {
            Box (Modifier.fillMaxWidth()) {
                // The button is enabled only while checkedId is positive, so a checkedId of 0 or
                // below means nothing is chosen yet and keeps it disabled.
                BbButton(
                    onClick = onSubmit,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    enabled = uiState.checkedId > 0,
                ) {
                    Text("完成")
                }
            }
        }, snackbarHost = {SnackbarHost(snackbarHostState)}) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            state = listState,
        ) {
            // The list content receives the query and a setter so the search field writes straight
            // into the local query state held above.
            BindTmdbVideoListContent(
                uiState = uiState,
                onSearch = onSearch,
                query = query,
                onQueryChange = { query = it },
                onCheckedItem = onCheckedItem,
                onRetry = onRetry

            )
        }

    }


}

// region private composables

@Composable
private fun UiCell(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    item: UiSimpleResource,
    onClick: () -> Unit,
) {
    // IntrinsicSize.Min makes the Box only as tall as the row's content, so the mask drawn with
    // fillMaxSize covers exactly one row instead of growing unbounded.
    Box(modifier.height(IntrinsicSize.Min).clickable(onClick = onClick)) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The cover is 56dp wide with a 0.7 width-to-height ratio, so it comes out 80dp tall
            // (56 / 0.7).
            CoverImage(
                modifier = Modifier
                    .width(56.dp)
                    .aspectRatio(0.7f),
                url = item.avatar, contentDescription = "avatar",
                shape = ShapeDefaults.ExtraSmall
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title may wrap to two lines, but no overflow mode is set, so longer text is
                // cut without an ellipsis; the caption below is limited to one ellipsized line.
                Text(
                    text = item.title,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyLarge,
                    maxLines = 2,
                )
                Text(
                    text = item.caption,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        // The mask is declared after the Row inside the same Box, so it is drawn on top of the
        // cell, inset by 8dp.
        if (isChecked) CheckedMask(modifier = Modifier
            .fillMaxSize()
            .padding(8.dp)) {
            Icon(Icons.Filled.Check, contentDescription = null)
        }
    }

}

/**
 * A small spinner in the top bar while a new search loads its first page.
 */
@Composable
private fun RowScope.TopBarActions(uiState: BindTmdbVideoUiState) {
    // The spinner appears only for listHeadLoading; loading further pages is shown by the card at
    // the end of the list instead.
    if (uiState.listHeadLoading) {
        CircularProgressIndicator(modifier = Modifier.padding(end = 16.dp).size(20.dp), strokeWidth = 2.dp)
    }
}

/**
 * The search field, the found TMDB entries (the checked one masked) and the paging row.
 */
private fun LazyListScope.BindTmdbVideoListContent(
    uiState: BindTmdbVideoUiState,
    onSearch: (query: String) -> Unit,
    query: String,
    onQueryChange: (String) -> Unit,
    onCheckedItem: (id: Long) -> Unit,
    onRetry: () -> Unit,
) {
    // The fixed key keeps the field's list identity stable while result items are added or
    // replaced beneath it.
    item(key = "search_field") {
        BbSearchOutlineTextField(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            placeholder = {},
            text = query,
            onTextChange = onQueryChange,
            onSearch = { onSearch(query) }
        )
    }
    // Rows are keyed by id, and Compose requires lazy list keys to be unique, so two results
    // sharing an id would fail at layout.
    items(uiState.items, key = { it.id }) {
        UiCell(
            modifier = Modifier.fillMaxWidth(),
            isChecked = it.id == uiState.checkedId,
            item = it,
            onClick = { onCheckedItem(it.id) }
        )
    }
    // The trailing card exists only while loading or after an error, where it can offer onRetry;
    // any other loading state adds nothing after the results.
    if (uiState.loadingState is LoadingState.Error || uiState.loadingState is LoadingState.Loading) {
        item(key = "loading_cell") {
            LoadingCard(modifier = Modifier, loadingState = uiState.loadingState, onRetry = onRetry)
        }
    }
}

//endregion
