/*
 * Coroutine exception handler that can be added to a coroutine context: on failure it records the
 * error in the view model's paging state, ends the loading UI and shows the exception message as a
 * snackbar.
 */
package com.tornevia.android.bookbox.searchbysource

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.update

internal class SearchVideosViewModelLoadPageExceptionHandler(
    private val viewModel: SearchVideosViewModel,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Runs before the uiState update so the loadingState copied next already reflects this
        // error.
        viewModel.pagingState.error(exception)
        viewModel._uiState.update {
            it.copy(
                isLoading = false,
                loadingState = viewModel.pagingState.loadingState,
            )
        }
        // A null message becomes empty snackbar text.
        viewModel._actionState.update {
            it.copy(
                snackbarData = UiSnackbarState(exception.message.orEmpty()),
            )
        }
    }
}
