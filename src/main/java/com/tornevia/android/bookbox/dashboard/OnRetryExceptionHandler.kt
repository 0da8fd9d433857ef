/*
 * Coroutine exception handler for the dashboard retry path. Any uncaught exception in a coroutine
 * that carries it ends loading, raises the error flag and shows the exception message in a
 * snackbar, all through the view model's UI state.
 */
package com.tornevia.android.bookbox.dashboard

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.update

class OnRetryExceptionHandler(
    private val model: DashboardViewModel
): AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The update changes only these three fields, and a null message becomes an empty snackbar
        // text.
        model._uiState.update { state ->
            state.copy(
                loading = false,
                errorInfo = true,
                snackbarState = UiSnackbarState(
                    message = exception.message ?: ""
                )
            )
        }
    }
}
