/*
 * Renames a booklist and publishes the outcome as state. onSubmit runs the use case on the IO
 * dispatcher inside viewModelScope, then copies the result into the state flow that observers read
 * through the read-only view.
 */
package com.tornevia.android.bookbox.renamebooklist.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.renamebooklist.usecases.RenameBooklistUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RenameBooklistViewModel @Inject constructor(
    private val renameUseCase: RenameBooklistUseCase,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {

    /**
     * Drops repeat submits while one is running; it is cleared on both the success and the
     * exception path, so later submits go through.
     */
    private var isLoading = false

    private val _state = MutableStateFlow(RenameBooklistUiState())
    val state: StateFlow<RenameBooklistUiState> = _state.asStateFlow()

    fun onSubmit(id: Long, title: String, isPublic: Boolean) {
        if (isLoading) return
        isLoading = true
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    renameUseCase.invoke(id, title, isPublic)
                }
                isLoading = false
                _state.update {
                    it.copy(loading = false, success = true, newTitle = title, isPublic = isPublic)
                }
            } catch (e: Exception) {
                isLoading = false
                _state.update {
                    // On failure, copy keeps the earlier newTitle and isPublic; only the flags and
                    // the wrapped exception change.
                    it.copy(loading = false, success = false, failure = Event(e))
                }
            }
        }
    }

}
