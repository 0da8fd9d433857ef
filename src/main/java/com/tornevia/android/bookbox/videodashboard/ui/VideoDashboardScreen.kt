/*
 * Shows the video dashboard in a full-size Scaffold with a SnackbarHost and a pull-to-refresh
 * wrapper. The snackbar shows actionState's snackbar state, the refresh spinner follows
 * listHeadLoading, and pulling calls onRefresh. VideoDashboardScreenContent builds the content in
 * two columns and receives every click callback unchanged.
 */
package com.tornevia.android.bookbox.videodashboard.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.presentation.ActionUiState
import com.tornevia.android.bookbox.common.presentation.model.UiRecentResource
import com.tornevia.android.bookbox.common.ui.PullRefresh
import com.tornevia.android.bookbox.videodashboard.VideoDashboardUiState

@Composable
fun VideoDashboardScreen(
    uiState: VideoDashboardUiState,
    actionState: ActionUiState,
    onRefresh: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onClickRecentVideo: (UiRecentResource) -> Unit,
    onClickRecentVideoAction: (UiRecentResource) -> Unit,
    onClearRecentVideo: () -> Unit,
    onClickStatusCard: (Status) -> Unit,
    onClickCategory: (String) -> Unit,
    onClickCollection: () -> Unit,
    onClickExcerpt: () -> Unit,
    onClickReview: () -> Unit,
    onClickTag: () -> Unit,
    onClickCrew: () -> Unit,
    onClickSummaryYear: () -> Unit,
    onClickSummaryMonth: () -> Unit,
) {
    // Remembered so the same host, and any snackbar it is showing, survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    if (actionState.snackbarState != null) {
        // Keyed on the snackbar state, so recomposing with the same state does not show it again,
        // while a new state restarts the effect and cancels the snackbar being shown.
        LaunchedEffect(actionState.snackbarState) {
            // Suspends until the snackbar times out, is dismissed or has its action tapped.
            val result =
                snackbarHostState.showSnackbar(
                    message = actionState.snackbarState.message,
                    actionLabel = actionState.snackbarState.actionLabel,
                    duration = SnackbarDuration.Short,
                )
            // Runs on every outcome, before the optional action.
            onDismissSnackbar()
            if (result == SnackbarResult.ActionPerformed) {
                // The action may be null and runs only when the user tapped the action label.
                actionState.snackbarState.action?.invoke()
            }
        }
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        }
    ) { innerPadding ->
        PullRefresh(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            refreshing = actionState.listHeadLoading,
            onRefresh = onRefresh,
        ) {
            // After maxColumn the arguments are positional, so their order must match
            // VideoDashboardScreenContent's parameters, which differs from this function's. The
            // returned value is then invoked to emit the content.
            VideoDashboardScreenContent(
                maxColumn = 2,
                uiState,
                onClickSummaryYear,
                onClickSummaryMonth,
                onClearRecentVideo,
                onClickRecentVideo,
                onClickRecentVideoAction,
                onClickStatusCard,
                onClickCategory,
                onClickCollection,
                onClickExcerpt,
                onClickReview,
                onClickTag,
                onClickCrew,
            )()
        }
    }
}
