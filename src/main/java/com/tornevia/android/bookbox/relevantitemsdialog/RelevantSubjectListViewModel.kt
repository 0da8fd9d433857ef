/*
 * Keeps the dialog's list of relevant subjects and deletes entries one at a time. handleEvent
 * routes each event: Initial seeds the list, DeleteItem calls the delete use case on the IO
 * dispatcher, and DismissSnackbar clears the message. After a successful delete, the matching item
 * is removed from the local list rather than reloaded. On failure, the list is left unchanged and
 * the exception message goes into the snackbar state. A private flag drops overlapping deletes,
 * and uiState mirrors it so the UI can show progress.
 */
package com.tornevia.android.bookbox.relevantitemsdialog

import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.model.RelevantSubject
import com.tornevia.android.bookbox.common.domain.usecases.DeleteRelevantSubjectUseCase
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class RelevantSubjectListViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestDeleteRelevantSubjectUseCase: DeleteRelevantSubjectUseCase,
): BaseViewModel() {

    private val _uiState = MutableStateFlow(RelevantSubjectListUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Checked before launching, so a second delete is ignored until the first one either succeeds
     * or throws.
     */
    private var actionLoading: Boolean = false
    /**
     * Once set, later Initial events are ignored, so a repeated Initial cannot restore items that
     * were already deleted.
     */
    private var isInitial: Boolean = false

    fun handleEvent(event: RelevantSubjectListEvent) = when(event) {
        is RelevantSubjectListEvent.Initial -> onInitial(event.items)
        is RelevantSubjectListEvent.DeleteItem -> onDelete(event.id)
        is RelevantSubjectListEvent.DismissSnackbar -> _uiState.update { it.copy(snackbarState = null) }
    }

    private fun onInitial(items: List<RelevantSubject>) {
        if (isInitial) return
        isInitial = true
        _uiState.update {
            it.copy(
                items = items
            )
        }
    }

    private fun onDelete(id: Long) {
        if (actionLoading) return
        actionLoading = true
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                // The use case runs off the main thread, and the state updates below resume in
                // viewModelScope's context.
                withContext(ioDispatcher) {
                    requestDeleteRelevantSubjectUseCase(id)
                }
                actionLoading = false
                // Removes only the first item with this id, and an id that is not found (index -1)
                // leaves the list unchanged. For example, deleting 5 from ids [3,5,5] leaves
                // [3,5].
                val newItems = _uiState.value.items.toMutableList().apply {
                    val index = indexOfFirst { it.id == id }
                    if (index != -1) {
                        removeAt(index)
                    }
                }
                _uiState.update {
                    it.copy(
                        items = newItems.toList(),
                        actionLoading = false
                    )
                }
            } catch (e: Exception) {
                // Any exception also ends loading, and the message, or fallback text when it is
                // null, is shown in the snackbar.
                actionLoading = false
                _uiState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(e.message ?: "\u51fa\u4e86\u4e9b\u95ee\u9898(exception.msg is empty)"),
                        actionLoading = false
                    )
                }
            }
        }
    }

}
