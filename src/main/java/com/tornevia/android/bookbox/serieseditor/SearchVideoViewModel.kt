/*
 * Drives a screen that searches videos for a series, lets the user tick results and adds the
 * ticked ones to that series. Events enter through handleEvent, and Initial must come first, since
 * seriesId stays 0 until then and later Initial events are ignored. A search replaces the result
 * list and clears every tick. A submit sends the ticked ids, then copies the matching videos into
 * checkedVideos. Both requests run on the IO dispatcher, and their loading flags in uiState stop a
 * second search or submit from starting while one is pending.
 */
package com.tornevia.android.bookbox.serieseditor

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.model.video.Video
import com.tornevia.android.bookbox.common.domain.usecases.RequestSeriesAddVideosUseCase
import com.tornevia.android.bookbox.common.presentation.model.UiSimpleResource
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.serieseditor.usecases.RequestSearchValidVideosForSeriesUseCase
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
class SearchVideoViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val searchUseCase: RequestSearchValidVideosForSeriesUseCase,
    private val seriesAddVideosUseCase: RequestSeriesAddVideosUseCase,
) : BaseViewModel() {

    private var isInitial = false
    private var seriesId: Long = 0L
    private val _uiState = MutableStateFlow(SearchVideoUiState())
    val uiState: StateFlow<SearchVideoUiState> = _uiState.asStateFlow()

    private var currentQuery: String = ""
    /**
     * Working set of ticks; uiState gets a list copy after each change, so the state never holds
     * this mutable set.
     */
    private var checkedIds: MutableSet<Long> = mutableSetOf()
    private var videos: List<Video> = listOf()
    /**
     * Filled only after a successful submit and never cleared here, so repeated submits append to
     * it.
     */
    val checkedVideos: MutableList<Video> = mutableListOf()


    fun handleEvent(event: SearchVideoEvent) {
        when (event) {
            is SearchVideoEvent.Initial -> onInitial(id = event.seriesId)
            is SearchVideoEvent.Search -> onSearch(query = event.query)
            is SearchVideoEvent.Submit -> onSubmit()
            is SearchVideoEvent.DismissSnackbar -> _uiState.update { it.copy(snackbarState = null) }
            is SearchVideoEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.value) }
            is SearchVideoEvent.CheckedItem -> onCheckItem(event.id)
        }
    }

    private fun onInitial(id: Long) {
        if(isInitial) return
        seriesId = id
        isInitial = true
    }


    /**
     * Toggles membership: the first event for an id ticks it and the next unticks it, with no
     * check that the id is in the current results.
     */
    private fun onCheckItem(id: Long) {
        if(checkedIds.contains(id)) {
            checkedIds.remove(id)
        } else {
            checkedIds.add(id)
        }
        _uiState.update { it.copy(checkedIds = checkedIds.toList()) }
    }

    private fun onSearch(query: String) {
        // Blank, repeated or overlapping queries are dropped. currentQuery is set before the
        // request and cleared if it fails, so the same text can be retried.
        if (query.isBlank() || query == currentQuery || _uiState.value.searchLoading) return
        currentQuery = query
        _uiState.update { it.copy(searchLoading = true) }
        viewModelScope.launch {
            try {
                videos = withContext(ioDispatcher) { searchUseCase(currentQuery) }
                // Ticks from the previous results are dropped, since those ids may not appear in
                // the new list.
                checkedIds.clear()
                _uiState.update { it.copy(items = mapVideo(videos), searchLoading = false, checkedIds = listOf()) }
            } catch (e: Exception) {
                currentQuery = ""
                _uiState.update {
                    it.copy(
                        searchLoading = false,
                        snackbarState = UiSnackbarState(e.message ?: "")
                    )
                }
            }
        }
    }

    private fun mapVideo(videos: List<Video>) = videos.map { UiSimpleResource(it.id, it.avatar, it.title, it.caption) }

    private fun onSubmit() {
        // Nothing is sent while a submit is pending or when no item is ticked.
        if (_uiState.value.submitLoading || checkedIds.isEmpty()) return
        _uiState.update { it.copy(submitLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher){ seriesAddVideosUseCase(seriesId, checkedIds.toList()) }
                // Keeps only the ticked videos found in the latest search results, in result
                // order.
                checkedVideos.addAll(videos.mapNotNull { if(checkedIds.contains(it.id)) it else null })
                // success is set only on this path; a failure leaves it unchanged and shows the
                // exception message instead, or empty text if the message is null.
                _uiState.update { it.copy(submitLoading = false, success = true) }
            } catch (e: Exception){
                _uiState.update {
                    it.copy(
                        submitLoading = false,
                        snackbarState = UiSnackbarState(e.message ?: "")
                    )
                }
            }
        }
    }
}
