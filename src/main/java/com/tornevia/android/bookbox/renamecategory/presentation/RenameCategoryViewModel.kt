/*
 * Renames a category off the main thread and reports the outcome through a read-only state flow.
 * onSubmit blocks overlapping submissions with a plain flag and runs the rename use case on the IO
 * dispatcher inside viewModelScope. On success it copies the new title and a done flag into the UI
 * state. On failure it stores the exception wrapped in an Event.
 */
package com.tornevia.android.bookbox.renamecategory.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.renamecategory.usecases.UpdateCategoryUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RenameCategoryViewModel @Inject constructor(
    private val renameUseCase: UpdateCategoryUseCase,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {
    private val _state = MutableStateFlow(RenameCategoryUiState())
    val state = _state.asStateFlow()
    /**
     * This flag is checked and set before the coroutine starts, so a second submit while a rename
     * is pending returns at once. It is separate from the state's isLoading, which this class only
     * ever writes as false.
     */
    private var isLoading = false
    fun onSubmit(resourceType: ResourceType, id: Long, title: String) {
        if (isLoading) return
        isLoading = true
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    renameUseCase(resourceType, id, title)
                }
                isLoading = false
                _state.update {
                    it.copy(
                        isLoading = false,
                        isDone = true,
                        successText = title,
                    )
                }
            } catch (e: Exception) {
                // The flag is also cleared on failure, so the user can submit again after an
                // error.
                isLoading = false
                _state.update {
                    it.copy(
                        isLoading = false,
                        isDone = false,
                        error = Event(e),
                    )
                }
            }
        }
    }
}
