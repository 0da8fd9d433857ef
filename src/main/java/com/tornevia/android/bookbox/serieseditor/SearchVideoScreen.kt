/*
 * Renders a stateless screen for searching videos and picking several results. The caller owns all
 * state through SearchVideoUiState (results, checked ids, loading flags, success and snackbar
 * state), and every user action goes back out through a callback. Only the typed query is kept
 * here, and it is sent upward only when the search action fires. The expected flow is: search,
 * toggle result cards by id, then submit the checked set.
 */
package com.tornevia.android.bookbox.serieseditor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.BbSearchOutlineTextField
import com.tornevia.android.bookbox.common.ui.components.BbButton
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.common.ui.CommonCheckableCard

@Composable
fun SearchVideoScreen(
    uiState: SearchVideoUiState,
    onSuccess: () -> Unit,
    onNavigationClick: () -> Unit,
    onSearch: (String) -> Unit,
    onSubmit: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onCheckedItem: (Long) -> Unit
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // Held with remember, so the text survives recomposition but not a configuration change.
    var searchQuery by remember { mutableStateOf(String())}
    // The blocking loading dialog is composed outside the scaffold while a submit is running.
    if (uiState.submitLoading) {
        DialogBoxLoading()
    }
    // The callback runs once each time success becomes true, not on every recomposition.
    LaunchedEffect(uiState.success) {
        if (uiState.success) {
            onSuccess()
        }
    }
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = uiState.snackbarState,
        onDismiss = onDismissSnackbar
    )

    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "搜索影片",
                navigationIcon = BbIcons.close,
                onNavigationClick = onNavigationClick
            )
        },
        bottomBar = {
             Box(modifier = Modifier.fillMaxWidth()) {
                 // Submitting needs at least one checked id; the label shows the count, so three
                 // checked items give a count of 3.
                 BbButton(
                     onClick = onSubmit,
                     modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                     enabled = uiState.checkedIds.isNotEmpty()
                 ) {
                     Text("已选中${uiState.checkedIds.size}")
                 }
             }
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState)}
    ) { contentPaddings ->
        Box(
            modifier = Modifier.fillMaxSize()
                .padding(contentPaddings)
        ) {
            if (uiState.searchLoading){
                // zIndex(1f) draws the bar above the search field, which sits at the top of the
                // same Box.
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth().zIndex(1f))
            }
            BbSearchOutlineTextField(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 16.dp).padding(top = 4.dp),
                text = searchQuery,
                onTextChange = { searchQuery = it },
                onSearch = { onSearch(searchQuery)},
            )
            LazyColumn(
                modifier = Modifier.padding(top = 72.dp).fillMaxSize()
            ) {
                if (uiState.items.isEmpty()) {
                    // The fixed key keeps the empty placeholder a single, stable list item.
                    item(key = "empty") { Text("暂无查找结果") }
                } else {
                    // Items are keyed by id, and checked state is looked up by the same id, so ids
                    // must be unique within the list or LazyColumn rejects the keys.
                    items(uiState.items, key = { it.id }) { item ->
                        CommonCheckableCard(
                            modifier = Modifier.fillMaxWidth(),
                            checked = uiState.checkedIds.contains(item.id),
                            title = item.title,
                            caption = item.caption,
                            avatar = item.avatar,
                            onClick = { onCheckedItem(item.id) }
                        )
                    }
                }
            }

        }
    }
}
