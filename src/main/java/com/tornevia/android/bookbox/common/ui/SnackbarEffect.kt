/*
 * Shows one snackbar for each non-null UiSnackbarState and reports how it ended. The effect is
 * keyed on the state, so a new state cancels the running snackbar and shows its own, while a null
 * state shows nothing.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

@Composable
fun SnackbarEffect(
    snackbarHostState: SnackbarHostState,
    state: UiSnackbarState?,
    onDismiss: ()->Unit,
) {
    if (state != null) {
        LaunchedEffect(state) {
            snackbarHostState.showSnackbar(
                message = state.message,
                actionLabel = state.actionLabel,
                withDismissAction = false,
                duration = state.snackbarDuration,
            ).run {
                // onDismiss runs on both dismissal and action, before the action, and is skipped
                // if the effect is cancelled.
                onDismiss.invoke()
                if (this==SnackbarResult.ActionPerformed) state.action?.invoke()
            }
        }
    }
}
