package com.tornevia.android.bookbox.authorselector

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.CommonCheckableCard
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.BbSearchOutlineTextField
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.BbAppBarButton
import com.tornevia.android.bookbox.common.ui.components.BbButton
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
fun AuthorSelectorScreen(
    uiState: AuthorSelectorUiState,
    onSubmit: () -> Unit,
    onNavigationClick: () -> Unit,
    onSearch: (String) -> Unit,
    onDismissSnackbar: () -> Unit,
    onCheckedItem: (Long) -> Unit,
    onClickInsert: () -> Unit
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // The query text lives only in this composable and is never pushed to the state holder until
    // the IME action fires, so typing alone triggers no search.
    var query by remember { mutableStateOf("") }

    // The effect shows the pending snackbar and reports dismissal so the state can clear it.
    SnackbarEffect(snackbarHostState, uiState.snackbarState, onDismissSnackbar)
    BbScaffold(
        topBar = {
            BbTopAppBar(
                navigationIcon = BbIcons.Close,
                title = "选择作者",
                onNavigationClick = onNavigationClick,
                actions = { BbAppBarButton(onClick = onClickInsert, text = "新建") }
            )
        },
        bottomBar = {
            BottomAppBar {
                // Submitting is only possible with at least one author checked; with an empty set
                // the button stays disabled.
                BbButton(
                    onClick = onSubmit,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    enabled = uiState.checkedIds.isNotEmpty()
                ) {
                    Text("已选中(${uiState.checkedIds.size})")
                }
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { paddings ->
        Box(modifier = Modifier.fillMaxSize().padding(paddings)) {
            if (uiState.searchLoading) {
                // zIndex 1 draws the progress bar above the search field, which shares the same
                // Box origin.
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth().zIndex(1f))
            }
            BbSearchOutlineTextField(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                value = query,
                onValueChange = { query = it },
                placeholder = { Text("搜索ISBN") },
                onImeAction = { onSearch(query) },
            )
            // List sits below the search field
            LazyColumn(modifier = Modifier.padding(top = 72.dp).fillMaxSize()) {
                if (uiState.authorItems.isEmpty()) {
                    // An empty list still emits one keyed item, so the column always has content
                    // and the "empty" key can't collide with a Long id key.
                    item(key = "empty") {
                    }
                } else {
                    // Keying rows by id lets Compose keep each card's state attached to the same
                    // author when the list is reordered or filtered; ids must be unique within
                    // authorItems or LazyColumn throws.
                    items(
                        items = uiState.authorItems,
                        key = { it.id }
                    ) { item ->
                        CommonCheckableCard(
                            modifier = Modifier.fillMaxWidth(),
                            checked = uiState.checkedIds.contains(item.id),
                            title = item.name,
                            caption = item.intro,
                            avatar = item.avatar
                        ) {
                            // Checking and unchecking both go through this callback, and the
                            // checked mark comes back only through uiState.checkedIds.
                            onCheckedItem(item.id)
                        }
                    }
                }
            }
        }
    }
}
