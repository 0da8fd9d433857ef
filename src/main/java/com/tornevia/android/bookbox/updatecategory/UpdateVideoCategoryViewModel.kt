/*
 * Lets the user pick one category for a set of videos. An Initial event stores the video ids, asks
 * the use case for their current category and publishes it as the checked entry, together with the
 * category choices. ItemChange events replace the checked entry. The screen reads state through
 * the read-only uiState, while checkedTitle holds the same single selected title as a plain field.
 */
package com.tornevia.android.bookbox.updatecategory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.Constants
import com.tornevia.android.bookbox.updatecategory.usecase.GetCategoryFromMarkedVideoUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UpdateVideoCategoryViewModel @Inject constructor(
    private val getCategoryUseCase: GetCategoryFromMarkedVideoUseCase,
)
    :ViewModel() {
    private val _uiState = MutableStateFlow(UpdateCategoryUiState())
    val uiState: StateFlow<UpdateCategoryUiState> = _uiState.asStateFlow()

    private var videoIds = listOf<Long>()
    var checkedTitle: String = ""

    fun handleEvent(event: UpdateCategoryEvent) {
        when (event) {
            is UpdateCategoryEvent.Initial -> onInitial(event.bookIds)
            is UpdateCategoryEvent.ItemChange -> onItemChange(event.value)
        }
    }

    private fun onInitial(videoIds: List<Long>){
        // The comparison is by list contents, so a repeated Initial with the same ids does nothing
        // and the lookup runs once for each distinct id list.
        if (this.videoIds == videoIds) return
        this.videoIds = videoIds
        viewModelScope.launch {
            val category = getCategoryUseCase(videoIds)
            checkedTitle = category
            // Copies the constant so removeFirst leaves the shared list untouched; the choices
            // offered are every entry of VIDEO_CATEGORY except its first.
            val categories = Constants.VIDEO_CATEGORY.toMutableList().apply {
                removeFirst()
            }
            _uiState.update { state ->
                state.copy(
                    checked = listOf(checkedTitle),
                    categories = categories
                )
            }
        }
    }

    private fun onItemChange(value: String) {
        // Only the latest choice is kept, so checked always holds a one-element list, and picking
        // another item replaces the earlier one.
        checkedTitle = value
        _uiState.update { state ->
            state.copy(checked = listOf(checkedTitle))
        }
    }
}
