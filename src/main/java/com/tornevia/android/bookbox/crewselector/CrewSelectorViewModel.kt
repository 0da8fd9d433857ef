/*
 * Keeps the state of a crew picker: a search list, a set of checked ids capped at a maximum, and
 * snackbar messages, all published through one StateFlow. UI events enter through handleEvent.
 * Initial sets the cap once, Search runs the search use case on the IO dispatcher, and CheckedItem
 * and NewCrew change the checked set. allData collects every crew loaded or added so far, so
 * Submit can return checked crews even after a later search has replaced the shown list.
 */
package com.tornevia.android.bookbox.crewselector

import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.usecases.RequestSearchCrewUseCase
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiVideoCrewMapper
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class CrewSelectorViewModel
@Inject
constructor(
    @Dispatcher(BbDispatchers.IO)
    private val ioDispatcher: CoroutineDispatcher,
    internal val requestSearchUseCase: RequestSearchCrewUseCase,
    private val uiMapper: UiVideoCrewMapper,
) : BaseViewModel() {
    // Guards onInitial so only the first Initial event sets the cap; later Initial events are
    // ignored, even with a different value.
    private var isInitial = false

    private val _uiState = MutableStateFlow(CrewSelectorUiState())
    val uiState: StateFlow<CrewSelectorUiState> = _uiState.asStateFlow()

    internal var currentQuery = ""
    private val checkedIds = mutableSetOf<Long>()
    private var allData = listOf<VideoCrew>()
    // Cap on checked ids; stays 1 until an Initial event arrives.
    private var maxSelectCount = 1

    fun handleEvent(event: CrewSelectorEvent) {
        when (event) {
            is CrewSelectorEvent.Initial -> onInitial(event.maxSelectCount)
            is CrewSelectorEvent.Search -> onSearch(event.query)
            is CrewSelectorEvent.Submit -> event.callback(allData.filter { checkedIds.contains(it.id) })
            is CrewSelectorEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.value) }
            is CrewSelectorEvent.CheckedItem -> onCheckItem(event.id)
            is CrewSelectorEvent.NewCrew -> {
                // New crew goes to the front of the list and is checked right away if the limit allows
                allData = listOf(event.value) + allData
                // If the cap is already reached, the crew is listed but left unchecked, e.g. cap 1
                // with one id already checked.
                if (checkedIds.size < maxSelectCount) checkedIds.add(event.value.id)
                _uiState.update {
                    // Unlike a search, this shows the whole of allData, not just the latest
                    // results.
                    it.copy(
                        checkedIds = checkedIds.toList(),
                        crewItems = allData.map(uiMapper::mapToView)
                    )
                }
            }
        }
    }

    private fun onInitial(maxSelectCount: Int) {
        if (isInitial) return
        this.maxSelectCount = maxSelectCount
        isInitial = true
    }

    private fun onCheckItem(id: Long) {
        if (checkedIds.contains(id)) {
            checkedIds.remove(id)
        } else {
            // Unchecking always works; checking past the cap posts a snackbar and leaves the set
            // unchanged, e.g. cap 2 with ids 4 and 7 checked rejects a third id.
            if (checkedIds.size >= maxSelectCount) {
                _uiState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(message = "最多选择${maxSelectCount}个作者")
                    )
                }
                return
            }
            checkedIds.add(id)
        }
        _uiState.update { it.copy(checkedIds = checkedIds.toList()) }
    }

    private fun onSearch(query: String) {
        // A blank query, a repeat of the current query, or a search still running is dropped with
        // no state change.
        if (query.isBlank() || query == currentQuery || _uiState.value.searchLoading) return
        // This is set before the request and cleared if it fails, so the same query can be
        // retried.
        currentQuery = query
        _uiState.update { it.copy(searchLoading = true) }
        viewModelScope.launch {
            try {
                val result = withContext(ioDispatcher) {
                    requestSearchUseCase(currentQuery)
                }
                // Keep every crew seen so far so checked items survive later searches
                val notAddedOld = result.subtract(allData.toSet())
                // Only results not equal to an existing entry are appended, so older entries keep
                // their place.
                allData = allData + notAddedOld
                // The shown list is only this search's results, while allData keeps earlier ones
                // for Submit.
                _uiState.update { it.copy(searchLoading = false, crewItems = result.map(uiMapper::mapToView)) }
            }
            catch (exception: Exception) {
                // The snackbar falls back to an empty message when the exception has none.
                currentQuery = ""
                _uiState.update {
                    it.copy(
                        searchLoading = false,
                        snackbarState = UiSnackbarState(message = exception.message ?: "")
                    )
                }
            }
        }
    }
}
