/*
 * Creates a category from a resource type and a title, and reports the outcome through a read-only
 * state flow. onSubmit ignores calls while a request is running. It runs the use case on the IO
 * dispatcher inside viewModelScope, then writes either success with the new category or a one-shot
 * failure Event into the state.
 */
package com.tornevia.android.bookbox.createcategory.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.usecases.CreateCategoryUseCase
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class CreateCategoryViewModel @Inject constructor(
    private val createUseCase: CreateCategoryUseCase,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {
    /**
     * Blocks a second submit until the current one ends. It is cleared on both the success and the
     * failure path, so the user can retry after an error.
     */
    private var isLoading = false
    private val _state = MutableStateFlow(CreateCategoryUiState())
    val state = _state.asStateFlow()

    fun onSubmit(type: ResourceType, title: String) {
        if (isLoading) return
        isLoading = true
        viewModelScope.launch {
            try {
                val category = withContext(dispatchersProvider.io()){
                    createUseCase.invoke(type, title)
                }
                isLoading = false
                _state.update {
                    it.copy(
                        false,
                        success = true,
                        category = category
                    )
                }
            } catch (e: Exception){
                isLoading = false
                // Wrapping the exception in an Event lets the screen handle the failure once,
                // rather than on every state emission.
                _state.update { it.copy(false, false, failure = Event(e)) }
            }
        }
    }
}
