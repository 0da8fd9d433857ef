/*
 * Renders the supported-sites list as a stateless screen: every value comes from uiState and every
 * user action is passed upward through the callbacks. A scaffold holds a top bar with a close icon
 * and a snackbar host. Below it, a lazy column shows either an empty-state message or the site
 * cards, plus a status footer.
 */
package com.tornevia.android.bookbox.supportsitelist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSupportSite
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.SupportSiteCard
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun SupportSiteListScreen(
    uiState: SupportSiteListUiState,
    onNavigationClick: () -> Unit,
    onRetry: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onClick: (UiSupportSite) -> Unit
) {
    // The host state is remembered so it survives recomposition, and SnackbarEffect and
    // SnackbarHost share that one instance.
    val snackbarHostState = remember { SnackbarHostState() }
    // Shows uiState.snackbarState through the shared host and reports dismissal via
    // onDismissSnackbar, so the caller can clear that state.
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = uiState.snackbarState,
        onDismiss = onDismissSnackbar
    )
    BbScaffold(
        topBar = {
            BbTopAppBar(title = "支持的网站",
                navigationIcon = BbIcons.close,
                onNavigationClick = onNavigationClick)
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { contentPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
        ) {
            // The empty message needs both conditions. An empty list that is still Loading or in
            // Error falls to the else branch, so the user sees the footer rather than the message.
            if(uiState.items.isEmpty() && uiState.loadingState is LoadingState.Success){
                item(key = "empty_cell") {
                    Text(text = "找不到最新收藏", color = Color.Gray)
                }
            } else {
                // Gives the first card 16dp above it, matching the 16dp bottom padding that
                // separates the cards.
                item(key = "top_spacer") {
                    Spacer(modifier = Modifier.height(16.dp))
                }

                // Lazy keys must be unique, so item ids must not repeat or equal the fixed keys
                // used here.
                items(uiState.items, key = { it.id }) { item ->
                    SupportSiteCard(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 16.dp),
                        name = item.name,
                        desc = item.desc,
                        category = item.category,
                        onClick = { onClick(item) }
                    )
                }

                // Footer showing progress or a retry option while more data is pending
                if(uiState.loadingState is LoadingState.Error
                    || uiState.loadingState is LoadingState.Loading) {
                    // LoadingCard receives the raw loading state and decides whether to show
                    // progress or a retry, which calls onRetry.
                    item(key = "loading_cell") {
                        LoadingCard(modifier = Modifier, loadingState = uiState.loadingState, onRetry = onRetry)
                    }
                }
            }
        }
    }
}
