/*
 * Holds the editable state of a filter screen for book or video resources: it is seeded once from
 * a ResourceFilter and turned back into one on demand. The screen sends ResourceFilterEvent values
 * to handleEvent, which routes each one to a handler that copies a value into the
 * ResourceFilterUiState flow. An Initial event must come first. It stores the filter, loads the
 * saved recent-search titles and fills the state. getFilter reads the stored filter and throws if
 * called before that. Recent titles are kept in a private set beside the state, and adds and
 * removals are also passed to ToggleRecentSearchUseCase.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.Constants
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.ListStyle
import com.tornevia.android.bookbox.common.domain.model.ResourceFilter
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.bookbox.common.domain.usecases.ToggleRecentSearchUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ResourceFilterViewModel @Inject constructor(
    private val userDataUseCase: GetUserDataUseCase,
    private val toggleRecentSearchUseCase: ToggleRecentSearchUseCase,
) : ViewModel() {

    /**
     * Set only by the first Initial event; getFilter copies it, so fields this screen does not
     * edit, such as resourceType, carry over unchanged.
     */
    private lateinit var filter: ResourceFilter

    private val _uiState = MutableStateFlow(ResourceFilterUiState())
    val uiState: StateFlow<ResourceFilterUiState> = _uiState.asStateFlow()

    /**
     * Backing set for recentSearchList; adding a title that is already present leaves it
     * unchanged, so the list shown never has duplicates.
     */
    private var recentSearch = mutableSetOf<String>()

    fun handleEvent(event: ResourceFilterEvent) {
        when (event) {
            is ResourceFilterEvent.Initial -> onInitial(event.filter, event.showListStyleSection)
            is ResourceFilterEvent.CategoryChange -> onCategoryChange(event.value)
            is ResourceFilterEvent.StatusChange -> onStatusChange(event.value)
            is ResourceFilterEvent.SortChange -> onSortChange(event.value)
            is ResourceFilterEvent.ListStyleChange -> onListStyleChange(event.value)
            is ResourceFilterEvent.RatingChange -> onRangeChange(event.value)
            is ResourceFilterEvent.InputTitleChange -> onInputTitleChange(event.value)
            is ResourceFilterEvent.TitleChange -> onTitleChange(event.value)
            is ResourceFilterEvent.AddNewTitle -> onAddNewTitle(event.value)
            is ResourceFilterEvent.RemoveTitle -> onRemoveTitle(event.value)
        }
    }

    private fun onInitial(filter: ResourceFilter, showListStyleSection: Boolean) {
        // Later Initial events are ignored, so edits already made in the state are not reset to
        // the incoming filter.
        if (this::filter.isInitialized) return
        this.filter = filter
        val categories =
            if (filter.resourceType == ResourceType.BOOK) Constants.BOOK_CATEGORY else Constants.VIDEO_CATEGORY
        // An empty rating list gives the full 0f..5f range, and [2, 3, 4] gives 2f..4f. Only the
        // minimum and maximum are kept, so a list with gaps like [1, 4] becomes 1f..4f.
        val minRating = filter.rating.minOrNull()?.toFloat() ?: 0f
        val maxRating = filter.rating.maxOrNull()?.toFloat() ?: 5f
        viewModelScope.launch {
            // Takes a single snapshot of the stored user data rather than collecting later
            // updates; the filter's own title is added so it shows up as a choice even if it was
            // never saved.
            val recentSearch = userDataUseCase().first().recentSearch.toMutableSet()
            if (filter.resourceTitle.isNotBlank()) {
                recentSearch.add(filter.resourceTitle)
            }
            this@ResourceFilterViewModel.recentSearch = recentSearch
            _uiState.update {
                it.copy(
                    resourceType = filter.resourceType,
                    selectedTitle = filter.resourceTitle.ifBlank { "全部" },
                    recentSearchList = recentSearch.toList().sorted(),
                    selectedCategory = filter.category.ifBlank { "全部" },
                    category = categories,
                    selectedStatus = filter.status,
                    selectedSort = filter.sort,
                    rating = minRating..maxRating,
                    selectedListStyle = filter.listStyle,
                    showListStyleSection = showListStyleSection
                )
            }
        }
    }

    private fun onCategoryChange(value: String) {
        _uiState.update { it.copy(selectedCategory = value) }
    }

    private fun onStatusChange(value: Status) {
        _uiState.update { it.copy(selectedStatus = value) }
    }

    private fun onSortChange(value: Sort) {
        _uiState.update { it.copy(selectedSort = value) }
    }

    private fun onListStyleChange(value: ListStyle) {
        _uiState.update { it.copy(selectedListStyle = value) }
    }

    private fun onRangeChange(value: ClosedFloatingPointRange<Float>) {
        _uiState.update { it.copy(rating = value) }
    }

    private fun onInputTitleChange(value: String) {
        _uiState.update { it.copy(inputTitle = value) }
    }

    private fun onTitleChange(value: String) {
        _uiState.update { it.copy(selectedTitle = value) }
    }

    /**
     * Adds the title, selects it and clears the input box in one state update, and only then
     * persists the change.
     */
    private fun onAddNewTitle(value: String) {
        viewModelScope.launch {
            recentSearch.add(value)
            _uiState.update {
                it.copy(
                    inputTitle = "",
                    selectedTitle = value,
                    recentSearchList = this@ResourceFilterViewModel.recentSearch.toList().sorted(),
                )
            }
            // After an add, the whole set is passed with false, while onRemoveTitle passes only
            // the removed title with true.
            toggleRecentSearchUseCase(this@ResourceFilterViewModel.recentSearch.toList(), false)
        }
    }

    private fun onRemoveTitle(value: String) {
        viewModelScope.launch {
            recentSearch.remove(value)
            // If the removed title was the selected one, the selection falls back to "全部", so the
            // state never points at a title that is no longer listed.
            _uiState.update {
                it.copy(
                    selectedTitle = if (value == it.selectedTitle) "全部" else it.selectedTitle,
                    recentSearchList = this@ResourceFilterViewModel.recentSearch.toList().sorted(),
                )
            }
            toggleRecentSearchUseCase(listOf(value), true)
        }
    }

    fun getFilter(): ResourceFilter {
        // Turns the slider range back into whole ratings by truncating with toInt. For example,
        // 1.6f..4.2f gives 1..4, which is [1, 2, 3, 4].
        val rating = (_uiState.value.rating.start.toInt()..
                _uiState.value.rating.endInclusive.toInt()).toList()
        val category = _uiState.value.selectedCategory
        val resourceTitle = _uiState.value.selectedTitle
        // "全部" (all) in the UI means no restriction, stored as an empty string
        return filter.copy(
            resourceTitle = if (resourceTitle == "全部") "" else resourceTitle,
            category = if (category == "全部") "" else category,
            rating = rating,
            sort = _uiState.value.selectedSort,
            status = _uiState.value.selectedStatus,
            listStyle = _uiState.value.selectedListStyle
        )
    }

}
