/*
 * Drives a screen that searches for a series and adds one video to it, with every UI action
 * entering through handleEvent. Search and retry run the search use case on the IO dispatcher and
 * publish the items and a loading state into uiState. Submit sends the stored video id to the
 * add-videos use case and then sets success or a snackbar message. Initial should arrive before
 * Submit, because videoId stays 0 until a positive id is stored.
 */
package com.tornevia.android.bookbox.searchvideoseries

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.usecases.RequestSearchVideoSeriesUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestSeriesAddVideosUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import javax.inject.Inject

@HiltViewModel
class SearchSeriesViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestSearchUseCase: RequestSearchVideoSeriesUseCase,
    private val seriesAddVideosUseCase: RequestSeriesAddVideosUseCase,
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(SearchSeriesUiState())
    val uiState: StateFlow<SearchSeriesUiState> = _uiState.asStateFlow()

    /**
     * Zero means no video id has been stored yet; onSubmit sends whatever value is held here.
     */
    private var videoId = 0L
    private var query = ""
    private var requestJob: Job? = null
    private var isLoading = false
    private var listFailure = false

    fun handleEvent(event: SearchSeriesEvent) {
        when (event) {
            is SearchSeriesEvent.Initial -> onInitial(event.videoId)
            is SearchSeriesEvent.Search -> onSearch(event.query)
            is SearchSeriesEvent.ListRetry -> onRetry()
            is SearchSeriesEvent.Submit -> onSubmit(event.seriesId)
            is SearchSeriesEvent.DismissSnackbar -> {
                _uiState.update { it.copy(snackbarState = null) }
            }
        }
    }

    private fun onInitial(videoId: Long) {
        // Once a positive id is stored, later Initial events are ignored; a zero or negative id
        // leaves the field open to the next event.
        if (this.videoId > 0L) return
        this.videoId = videoId
    }

    private fun onSearch(query: String) {
        // A non-blank query that differs from the last one triggers a load; a blank or repeated
        // query is ignored unless the previous load failed, in which case it reloads.
        if (listFailure || (query.isNotBlank() && query != this.query)) {
            this.query = query
            requestJob?.cancel()
            // Clearing the flag after cancelling stops loadPage's guard from dropping the new
            // query while the cancelled job is still unwinding.
            isLoading = false
            loadPage()
        }
    }

    private fun onRetry() {
        loadPage()
    }

    private fun loadPage() {
        // Blocks a second overlapping load, such as a retry sent while a request is still running.
        if (isLoading) return
        isLoading = true
        _uiState.update { it.copy(listLoadingState = LoadingState.Loading) }
        requestJob = viewModelScope.launch {
            try {
                val list = withContext(ioDispatcher) {
                    requestSearchUseCase(query)
                }
                isLoading = false
                listFailure = false
                _uiState.update {
                    it.copy(
                        items = list,
                        listLoadingState = LoadingState.Success(),
                    )
                }
            } catch (error: Exception) {
                // Cancellation is rethrown so that a superseded search leaves listFailure and the
                // error state untouched.
                if (error is CancellationException) throw error
                isLoading = false
                listFailure = true
                _uiState.update {
                    it.copy(listLoadingState = LoadingState.fromError(error))
                }
            }
        }
    }

    private fun onSubmit(seriesId: Long) {
        if (seriesId <= 0L) {
            _uiState.update { it.copy(snackbarState = UiSnackbarState("请选择要加入的系列")) }
            return
        }
        // Ignores further submits until the running one clears actionLoading in either branch
        // below.
        if (_uiState.value.actionLoading) return

        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    seriesAddVideosUseCase(seriesId, listOf(videoId))
                }
                _uiState.update { it.copy(actionLoading = false, success = true) }
            } catch (error: Exception) {
                // An exception without a message produces a snackbar with an empty string.
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(error.message ?: ""),
                    )
                }
            }
        }
    }
}
