/*
 * Runs author searches for the search screen's author tab and publishes the outcome through two
 * StateFlows: actionState for the head loading flag and failures, and listState for the loading
 * state and the mapped rows. Events enter through handleEvent. Search stores the accepted query
 * and calls loadPage, while Retry calls loadPage again with whatever query is stored. loadPage
 * cancels the previous job, flags loading, runs the use case on the IO dispatcher, maps each
 * result to UiCelebrity, and writes both flows on success or failure.
 */
package com.tornevia.android.bookbox.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.domain.usecases.RequestSearchAuthorUseCase
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCelebrity
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class SearchAuthorViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val requestSearchUseCase: RequestSearchAuthorUseCase,
) : ViewModel() {

    /**
     * Carries the list-head loading flag and failures wrapped in Event, kept apart from the list
     * content.
     */
    private val _actionState = MutableStateFlow(SearchActionUiState())
    val actionState: StateFlow<SearchActionUiState> = _actionState.asStateFlow()

    /**
     * Holds the loading state and rows that feed the celebrity list controller.
     */
    private val _listState = MutableStateFlow(SearchCelebrityListUiState())
    val listState: StateFlow<SearchCelebrityListUiState> = _listState.asStateFlow()

    private var isLoading = false
    private var requestJob: Job? = null

    /**
     * Stores the last accepted query and starts empty. Retry re-sends this value, and a Search
     * event carrying the same text is dropped by onSearch.
     */
    private var query: String = ""

    /**
     * Compared with each Search event's tab, so searches sent while another tab is active are
     * ignored here.
     */
    private val myTab = SearchTab.AUTHOR

    /**
     * Is the single entry point for UI events; each event type maps to exactly one handler.
     */
    fun handleEvent(event: SearchCelebrityEvent) {
        when(event) {
            is SearchCelebrityEvent.Search -> onSearch(event.query, event.currentTab)
            is SearchCelebrityEvent.Retry -> onRetry()
        }
    }

    // Only reacts to a new, non-blank query while the author tab is active
    private fun onSearch(query: String, currentTab: SearchTab) {
        if(query.isNotBlank() && query != this.query && currentTab == myTab) {
            this.query = query
            loadPage()
        }
    }

    private fun onRetry() {
        loadPage()
    }

    private fun loadPage() {
        // Cancels any request still in flight, so a new query typed during loading replaces it.
        requestJob?.cancel()
        isLoading = true
        _actionState.update { it.copy(listHeadLoading = isLoading) }
        // The job is kept so a newer request can cancel it; viewModelScope cancels it when the view
        // model is cleared.
        requestJob = viewModelScope.launch {
            try {
                // Switches to the IO dispatcher for the use case; query is read when this block
                // runs, not when loadPage was called.
                val items = withContext(dispatchersProvider.io()) {
                    requestSearchUseCase(query)
                }
                isLoading = false

                // Builds the subtitle from childCount, so an author with 12 works gets the fixed
                // prefix followed by 12.
                val uiItems = items.map {
                    UiCelebrity(
                        id = it.id,
                        name = it.name,
                        subtitle = "收录作品 ${it.childCount}",
                        avatar = it.avatar,
                        intro = it.intro,
                        isFollowing = it.isFollowing,
                        officialUrl = it.officialUrl
                    )
                }
                // Replaces the list wholesale rather than appending; an empty result becomes
                // Success(isEmpty = true), which the controller shows as the empty cell.
                _listState.update {
                    it.copy(
                        loadingState = LoadingState.Success(isEmpty = uiItems.isEmpty()),
                        items = uiItems
                    )
                }
                _actionState.update {
                    it.copy(listHeadLoading = false)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                isLoading = false
                // Keeps the previous items and only switches loadingState to the error derived
                // from the exception.
                _listState.update {
                    it.copy(loadingState = LoadingState.fromError(e))
                }
                _actionState.update {
                    it.copy(listHeadLoading = false, failure = Event(e))
                }
            }
        }
    }
}
