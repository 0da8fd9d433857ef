/*
 * Shows a user's own feedback entries as a scrolling list under a top app bar, with a snackbar
 * host. The composable holds no list data of its own: `uiState` supplies the items and the loading
 * state, `actionState` drives the snackbar and a progress bar at the top of the list, and every
 * click goes back out through the callbacks. Which cells follow the items is chosen by the loading
 * state.
 */
package com.tornevia.android.bookbox.userfeedback

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.ActionUiState
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiFeedback
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.EmptyCard
import com.tornevia.android.bookbox.common.ui.FeedbackCard
import com.tornevia.android.bookbox.common.ui.LoadingCard
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

@Composable
fun UserFeedbackScreen(
    uiState: UserFeedbackUiState,
    actionState: ActionUiState,
    onClickNavigationIcon: () -> Unit,
    onRetry: () -> Unit,
    onClickFeedback: (UiFeedback) -> Unit,
    onExpandContent: (UiFeedback) -> Unit,
    onDismissSnackbar: () -> Unit,
) {
    // Kept across recompositions so that `SnackbarEffect` and `SnackbarHost` below use the same
    // host state object.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = actionState.snackbarState,
        onDismiss = remember(onDismissSnackbar) { { onDismissSnackbar() } },
    )
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = stringResource(R.string.my_feedback),
                navigationIcon = BbIcons.arrowBack,
                onNavigationClick = onClickNavigationIcon,
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        }
    ) {
        LazyColumn(
            modifier = Modifier
                .padding(it)
                .fillMaxSize()
        ) {
            // When true, a progress bar is shown as the first row, above any feedback cards.
            if (actionState.listHeadLoading) {
                item(key = "loading") {
                    LinearProgressIndicator(Modifier.fillMaxWidth())
                }
            }

            // Each card is keyed by `feedback.id`, and `LazyColumn` requires keys to be unique, so
            // two items with the same id would fail.
            items(
                items = uiState.items,
                key = { feedback -> feedback.id },
            ) { feedback ->
                FeedbackCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    title = feedback.title,
                    showRouteButton = feedback.showRouteButton,
                    // Falls back to the full content when there is no summary
                    contentSummary = feedback.contentSummary.ifBlank { feedback.content },
                    contentMarkdown = feedback.reply,
                    showContentExpand = feedback.contentSummary.isNotBlank(),
                    updateTimeAgo = feedback.time,
                    fixedVerified = feedback.fixed,
                    navigate = {
                        onClickFeedback(feedback)
                    },
                    onClickContentExpand = {
                        onExpandContent(feedback)
                    }
                )
            }

            // On error the retry cell comes after any items already shown, so a partly loaded list
            // stays visible.
            if (uiState.loadingState is LoadingState.Error) {
                item(
                    key = "loading_cell",
                ) {
                    LoadingCard(
                        loadingState = uiState.loadingState,
                        onRetry = onRetry
                    )
                }
            }

            // Only a successful load adds an end row, and the two branches reuse the key
            // "end_spacer" because only one can run. An empty result shows `EmptyCard`, and a
            // non-empty one adds 80 dp of blank space after the last card.
            if (uiState.loadingState is LoadingState.Success) {
                if (uiState.items.isEmpty()) {
                    item(key = "end_spacer") {
                        EmptyCard()
                    }
                } else {
                    item(key = "end_spacer") {
                        Spacer(Modifier.fillMaxWidth().height(80.dp))
                    }
                }
            }
        }
    }
}
