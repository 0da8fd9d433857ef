/*
 * Shows the book dashboard as a full-size Scaffold with a snackbar host, whose content is a
 * pull-to-refresh container around the dashboard grid. The refresh indicator follows
 * actionState.listHeadLoading, and pulling calls onRefresh. A non-null snackbarState is shown once
 * per state value, then reported back through onDismissSnackbar. BookDashboardGrid receives the
 * column count and every click callback, and its result is invoked to emit the grid.
 */
package com.tornevia.android.bookbox.bookdashboard.ui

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

import com.tornevia.android.bookbox.bookdashboard.BookDashboardUiState
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.presentation.ActionUiState
import com.tornevia.android.bookbox.common.presentation.model.UiRecentResource
import com.tornevia.android.bookbox.common.ui.PullRefresh

@Composable
fun BookDashboardScreen(
    uiState: BookDashboardUiState,
    actionState: ActionUiState,
    onRefresh: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onClickRecentBook: (UiRecentResource) -> Unit,
    onClickRecentBookAction: (UiRecentResource) -> Unit,
    onClearRecentBook: () -> Unit,
    onClickStatusCard: (Status) -> Unit,
    onClickCategory: (String) -> Unit,
    onClickCollection: () -> Unit,
    onClickExcerpt: () -> Unit,
    onClickReview: () -> Unit,
    onClickTag: () -> Unit,
    onClickAuthor: () -> Unit,
    onClickPublisher: () -> Unit,
    onClickSummaryYear: () -> Unit,
    onClickSummaryMonth: () -> Unit,
) {
    // Number of grid columns; full-width items span all of them
    val maxColumn = 2
    // remember keeps one host across recompositions, so a snackbar that is already showing is not
    // lost when the screen recomposes.
    val snackbarHostState = remember { SnackbarHostState() }
    // A null snackbarState starts no effect. Keying the effect on the state value means a new
    // value cancels the running effect and shows the new snackbar.
    actionState.snackbarState?.let { snackbarState ->
        LaunchedEffect(snackbarState) {
            // Suspends until the snackbar times out, is swiped away or its action is pressed. If
            // the effect is cancelled here, neither the dismiss callback nor the action runs.
            val result = snackbarHostState.showSnackbar(
                message = snackbarState.message,
                actionLabel = snackbarState.actionLabel,
                duration = SnackbarDuration.Short
            )
            // Runs for both outcomes so the caller can clear the state before the optional action
            // runs.
            onDismissSnackbar.invoke()
            // A plain Dismissed result skips the action, and a null action does nothing.
            if (result == SnackbarResult.ActionPerformed) {
                snackbarState.action?.invoke()
            }
        }
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState)
        }
    ) { contentPadding ->
        PullRefresh(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding),
            refreshing = actionState.listHeadLoading,
            onRefresh = onRefresh,
        ) {
            // The trailing () invokes the value BookDashboardGrid returns, so the grid is emitted
            // inside PullRefresh.
            BookDashboardGrid(
                maxColumn = maxColumn,
                uiState = uiState,
                onClickSummaryYear = onClickSummaryYear,
                onClickSummaryMonth = onClickSummaryMonth,
                onClearRecentBook = onClearRecentBook,
                onClickRecentBook = onClickRecentBook,
                onClickRecentBookAction = onClickRecentBookAction,
                onClickStatusCard = onClickStatusCard,
                onClickCategory = onClickCategory,
                onClickCollection = onClickCollection,
                onClickExcerpt = onClickExcerpt,
                onClickReview = onClickReview,
                onClickTag = onClickTag,
                onClickAuthor = onClickAuthor,
                onClickPublisher = onClickPublisher,
            )()
        }
    }
}
