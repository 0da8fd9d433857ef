/*
 * Runs crew searches for the video-crew tab and publishes them as two flows: listState holds the
 * mapped items and load outcome, and actionState holds the header spinner flag and one-shot
 * failures. Search starts a load through onSearch, and Retry reloads the stored query. loadPage
 * fetches on the IO dispatcher and writes both flows on success or failure.
 */
package com.tornevia.android.bookbox.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.domain.usecases.RequestSearchCrewUseCase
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
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class SearchVideoCrewViewModel @Inject constructor(
  private val dispatchersProvider: DispatchersProvider,
  private val requestSearchUseCase: RequestSearchCrewUseCase
) : ViewModel() {

  private val _actionState = MutableStateFlow(SearchActionUiState())
  val actionState = _actionState.asStateFlow()
  private val _listState = MutableStateFlow(SearchCelebrityListUiState())
  val listState = _listState.asStateFlow()

  /**
   * Guards loadPage against overlapping requests. It is set before launch and cleared once the
   * request succeeds or fails.
   */
  private var isLoading: Boolean = false
  private var requestJob: Job? = null

  private var query = ""
  private val myTab = SearchTab.VIDEO_CREW

  fun handleEvent(event: SearchCelebrityEvent) {
    when (event) {
      is SearchCelebrityEvent.Search -> onSearch(event.query, event.currentTab)
      is SearchCelebrityEvent.Retry -> onRetry()
    }
  }

  private fun onSearch(query: String, currentTab: SearchTab) {
    if(query.isBlank()) return
    // A repeated query, or a search sent while another tab is shown, keeps the current results;
    // for example, "a" followed by "a" again loads only once.
    if(query != this.query && currentTab == myTab) {
      this.query = query
      requestJob?.cancel()
      // The cancelled job rethrows without clearing the flag, so it is reset here to let the new
      // load start.
      isLoading = false
      loadPage()
    }
  }

  private fun onRetry() {
    loadPage()
  }

  private fun loadPage() {
    // Only one request runs at a time. A retry made while one is loading is dropped, not queued; a
    // new search replaces the running request.
    if (isLoading) return
    this.isLoading = true
    _actionState.update { it.copy(listHeadLoading = this.isLoading) }
    requestJob = viewModelScope.launch {
      try {
        val entities = withContext(dispatchersProvider.io()) {
          requestSearchUseCase(query)
        }
        isLoading = false
        // Each entity becomes a UiCelebrity whose third field is a fixed label followed by that
        // entity's works count.
        val uiList = entities.map { UiCelebrity(it.id, it.name, "收录作品 ${it.worksCount}", it.avatar, it.intro, it.isFollowing, it.officialUrl) }
        _listState.update {
          it.copy(
            loadingState = LoadingState.Success(isEmpty = uiList.isEmpty()),
            items = uiList
          )
        }
        _actionState.update { it.copy(listHeadLoading = false) }
      } catch (e: Exception) {
        // Cancellation is rethrown, so a replaced request writes no state and reports no failure.
        if (e is CancellationException) throw e
        isLoading = false
        _listState.update { it.copy(loadingState = LoadingState.fromError(e)) }
        _actionState.update { it.copy(failure = Event(e), listHeadLoading = false) }
      }
    }
  }

}
