/*
 * ViewModel for adding tags to several books or videos at once. An Initial event fixes the
 * resource type and ids a single time and loads suggested tags into uiState. CheckItem events
 * toggle a selection of at most 10 tags, kept in a private set and copied into uiState after each
 * change. Submit sends the selection through the batch use case on the IO dispatcher. With nothing
 * selected and no force flag, Submit only raises a confirmation prompt.
 */
package com.tornevia.android.bookbox.batchupdatetag

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.batchupdatetag.usecases.BatchUpdateTagUseCase
import com.tornevia.android.bookbox.batchupdatetag.usecases.GetTagsUseCase
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class BatchUpdateTagViewModel @Inject constructor(
    @Dispatcher(bbDispatcher = BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val getTagsUseCase: GetTagsUseCase,
    private val batchUpdateTagUseCase: BatchUpdateTagUseCase,
    private val getUserDataUseCase: GetUserDataUseCase,
): BaseViewModel() {
    private var type: ResourceType = ResourceType.BOOK
    private var resourceId: List<Long> = listOf()
    /**
     * Source of truth for the selection; uiState.checkedItems only holds a list copy of it.
     */
    private val checkedItems = mutableSetOf<String>()
    /**
     * With 10 tags already checked, a further tag is ignored, but checked tags can still be
     * unchecked.
     */
    private val canAddTag get() = checkedItems.size < 10
    private val _uiState = MutableStateFlow(BatchUpdateTagUiState())
    val uiState: StateFlow<BatchUpdateTagUiState> = _uiState.asStateFlow()
    /**
     * Set before the async load finishes, so a failed load is never retried by a later Initial
     * event.
     */
    private var isReady: Boolean = false
    /**
     * Blocks a second submit while a request is running; it is reset on both success and failure.
     */
    private var isLoading: Boolean = false

    fun handleEvent(event: BatchUpdateTagEvent) {
        when(event) {
            is BatchUpdateTagEvent.CheckItem -> onCheckItem(event.value)
            is BatchUpdateTagEvent.Initial -> onInitial(type = event.type, ids = event.ids)
            is BatchUpdateTagEvent.Submit -> onRequest(isForce = event.isForce)
            is BatchUpdateTagEvent.DismissSnackbar -> _uiState.update { it.copy(snackbarState = null) }
            is BatchUpdateTagEvent.DismissClearPrompt -> _uiState.update { it.copy(showClearPrompt = false) }
        }
    }

    private fun onInitial(type: ResourceType, ids: List<Long>) {
        // Later Initial events are ignored, so the type and ids from the first one stay in use.
        if (isReady) return
        this.type = type
        resourceId = ids
        isReady = true
        viewModelScope.launch {
            try {
                val userData = getUserDataUseCase.invoke().first()
                // Recent tags come from the user-data list matching the resource type; blank
                // entries are dropped.
                val recentTags = when (type) {
                    ResourceType.BOOK -> userData.recentBookTags
                    ResourceType.VIDEO -> userData.recentVideoTags
                }.filter { it.isNotBlank() }
                // Tags returned for the given ids come first, then recent tags, so they lead the
                // suggestion list.
                val commonTags = getTagsUseCase.invoke(type = type, ids = ids)
                    .filter { it.isNotBlank() } + recentTags
                // toSet().toList() removes duplicates and keeps first-seen order: ["a","b"] +
                // ["b","c"] becomes ["a","b","c"].
                _uiState.update {
                    it.copy(
                        commonItems = commonTags.toSet().toList(),
                    )
                }
            } catch (e: Exception) {
                // A null exception message shows as an empty snackbar text.
                _uiState.update {
                    it.copy(snackbarState = UiSnackbarState(e.message ?: ""))
                }
            }
        }
    }

    private fun onCheckItem(value: String) {
        if (value.isBlank()) return
        if (checkedItems.contains(value)) {
            checkedItems.remove(value)
        } else {
            // The 11th distinct tag is dropped silently here, but it still gets added to the
            // suggestion list below.
            if (canAddTag) checkedItems.add(value)
        }
        // Adds a value that is not already listed, such as a newly typed tag, to the suggestions,
        // and keeps it there after it is unchecked.
        val commonItems = uiState.value.commonItems.toMutableList()
        if (!commonItems.contains(value)) {
            commonItems.add(value)
        }
        _uiState.update {
            it.copy(
                checkedHeadLabel = "新标签(${checkedItems.size}/10)",
                checkedItems = checkedItems.toList(),
                commonItems = commonItems.toList()
            )
        }
    }

    private fun onRequest(isForce: Boolean = false) {
        if (isLoading) return
        // With isForce true and an empty selection, the use case receives an empty tag list.
        if (isForce || checkedItems.isNotEmpty()) {
            // Closing the prompt in the same update means a forced submit from the prompt also
            // dismisses it.
            isLoading = true
            _uiState.update {
                it.copy(actionLoading = true, showClearPrompt = false)
            }
            viewModelScope.launch {
                try {
                    withContext(ioDispatcher) {
                        batchUpdateTagUseCase.invoke(
                            type = type,
                            ids = resourceId,
                            tags = checkedItems.toList(),
                        )
                    }
                    // The flag is reset before the success state is published, so a new submit is
                    // accepted afterwards.
                    isLoading = false
                    _uiState.update { it.copy(actionLoading = false, success = true) }
                } catch (e: Exception) {
                    isLoading = false
                    _uiState.update {
                        it.copy(
                            actionLoading = false,
                            snackbarState = UiSnackbarState(e.message ?: "")
                        )
                    }
                }
            }
        } else {
            // Nothing selected: ask before clearing all tags
            _uiState.update { it.copy(showClearPrompt = true) }
        }
    }
}
