/*
 * Renders the collection switcher as a stateless Compose screen: a scaffold with a top bar, a
 * snackbar host and a lazy list of checkbox cards, all drawn from CollectionSwitcherUiState. Each
 * user action goes to a callback, so the caller owns every state change and must supply a new
 * uiState for anything to update. The loading state decides whether the create and save buttons
 * show and which cell follows the items.
 */
package com.tornevia.android.bookbox.collectionswitcher

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.CommonCheckboxCard
import com.tornevia.android.bookbox.common.ui.EmptyTextCard
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbAppBarButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
fun CollectionSwitcherScreen(
    uiState: CollectionSwitcherUiState,
    onNavigationClick: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onRetry: () -> Unit,
    onCheckedChange: (id: Long) -> Unit,
    onClickInsert: () -> Unit,
    onClickSubmit: () -> Unit,
) {
    // Remembered so one host is kept across recompositions; the SnackbarHost in the scaffold reads
    // from this same instance.
    val state = remember { SnackbarHostState() }
    SnackbarEffect(snackbarHostState = state, state = uiState.snackbarState) { onDismissSnackbar() }
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = uiState.barTitle,
                navigationIcon = BbIcons.close,
                onNavigationClick = onNavigationClick,
                actions = {
                if (uiState.loadingState is LoadingState.Success) {
                    // Create and save appear only in Success, so neither can be pressed while the
                    // list is loading or has failed.
                    BbAppBarButton(onClick = onClickInsert, text = "新建")
                    BbAppBarButton(onClick = onClickSubmit, text = "保存")
                }
            })
        },
        snackbarHost = { SnackbarHost(state) }
    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
        ) {
            // Keying by id ties each card to its item when the list changes; ids must be unique,
            // since LazyColumn rejects duplicate keys.
            items(
                items = uiState.items,
                key = { it.id }
            ) {
                val modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp)
                CommonCheckboxCard(modifier = modifier, text = it.title, checked = it.check) {
                    // Only the id is reported, so the check mark changes only when the caller
                    // supplies a new uiState.
                    onCheckedChange(it.id)
                }
            }

            // Loading and Error share one cell under a fixed key, and LoadingCard receives the
            // state together with onRetry.
            if (uiState.loadingState is LoadingState.Loading ||
                uiState.loadingState is LoadingState.Error
            ) {
                item(key = "loading_cell") {
                    LoadingCard(
                        loadingState = uiState.loadingState,
                        onRetry = onRetry
                    )
                }
            }

            // In Success, a non-empty list ends with a 16dp spacer and an empty list shows only
            // the empty message; for example, Success with zero items gives just that message.
            if (uiState.loadingState is LoadingState.Success) {
                if (uiState.items.isNotEmpty()) {
                    item(key = "end_spacer") { Spacer(modifier = Modifier.height(16.dp)) }
                } else {
                    item(key = "empty_cell") {
                        EmptyTextCard(textId = R.string.empty_collection_left)
                    }
                }
            }
        }
    }
}
