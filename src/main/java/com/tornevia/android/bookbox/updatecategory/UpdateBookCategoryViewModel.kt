/*
 * Keeps the picker state: the category list plus the checked titles, exposed as a read-only
 * StateFlow. handleEvent routes Initial, which loads the checked categories for a new id list, and
 * ItemChange, which toggles one title. The set of checked titles is kept here and copied into
 * uiState after each change.
 */
package com.tornevia.android.bookbox.updatecategory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.Constants
import com.tornevia.android.bookbox.updatecategory.usecase.GetCategoryFromMarkedBookUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class UpdateBookCategoryViewModel @Inject constructor(
    private val getCategoryUseCase: GetCategoryFromMarkedBookUseCase
) : ViewModel() {
    private val _uiState = MutableStateFlow(UpdateCategoryUiState())
    val uiState : StateFlow<UpdateCategoryUiState> = _uiState.asStateFlow()

    private var bookIds: List<Long> = listOf()
    /**
     * An insertion-ordered set, so checkedItems lists titles in the order they were added.
     */
    private var checkedTitle: MutableSet<String> = mutableSetOf()

    fun getSelectedTitle(): List<String> {
        return checkedTitle.toList()
    }

    fun handleEvent(event: UpdateCategoryEvent) {
        when(event) {
            is UpdateCategoryEvent.Initial -> {
                onInitial(event.bookIds)
            }
            is UpdateCategoryEvent.ItemChange -> {
                onItemChange(event.value)
            }
        }
    }

    private fun onItemChange(value: String) {
        // Toggles the title. For example, with {A} checked, ItemChange("A") leaves {} and
        // ItemChange("B") gives {A, B}.
        if(checkedTitle.contains(value)) checkedTitle.remove(value)
        else checkedTitle.add(value)
        _uiState.update {
            it.copy(checkedItems = checkedTitle.toList())
        }
    }

    private fun onInitial(bookIds: List<Long>) {
        // Repeated Initial events with the same ids, such as after the view is recreated, would
        // otherwise reload the data and overwrite the user's toggles.
        if(this.bookIds == bookIds) return
        this.bookIds = bookIds
        viewModelScope.launch {
            checkedTitle = getCategoryUseCase(bookIds).toMutableSet()
            val items = Constants.BOOK_CATEGORY.toMutableList()
            // Leaves the first BOOK_CATEGORY entry out of the choices. This throws if the list is
            // empty.
            items.removeFirst()
            _uiState.update {
                it.copy(
                    checkedItems = checkedTitle.toList(),
                    items = items
                )
            }
        }
    }
}
