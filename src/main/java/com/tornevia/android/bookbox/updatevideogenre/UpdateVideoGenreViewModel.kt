/*
 * Backs a screen that edits one video's genres and type: the UI sends events to handleEvent and
 * observes uiState. The first Initial event for a video id loads the genre list, asks the remote
 * request use case when that list is empty, and then fills the state from the stored video. Genre
 * and type changes only edit the state, while Submit writes the snapshot through the update use
 * case on the IO dispatcher. actionLoading keeps a second request or save from starting while one
 * runs, and a caught failure becomes an indefinite snackbar whose retry action repeats that step.
 */
package com.tornevia.android.bookbox.updatevideogenre

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.usecases.GetAllGenreUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetVideoUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestAllGenreUseCase
import com.tornevia.android.bookbox.common.domain.usecases.UpdateVideoGenreUseCase
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.DispatchersProvider

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class UpdateVideoGenreViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val requestAllGenreUseCase: RequestAllGenreUseCase,
    private val getGenreUseCase: GetAllGenreUseCase,
    private val updateGenreUseCase: UpdateVideoGenreUseCase,
    private val getVideoUseCase: GetVideoUseCase
) : ViewModel() {
    /**
     * DismissSnackbar only clears the message and leaves actionLoading and the selection
     * unchanged.
     */
    fun handleEvent(event: UpdateVideoGenreEvent) {
        when (event) {
            is UpdateVideoGenreEvent.Initial -> onInitial(event.videoId)
            is UpdateVideoGenreEvent.GenreChange -> onGenreChange(event.value)
            is UpdateVideoGenreEvent.TypeChange -> onTypeChange(event.value)
            is UpdateVideoGenreEvent.Submit -> onSubmit()
            is UpdateVideoGenreEvent.DismissSnackbar -> _uiState.update { it.copy(snackbarState = null) }
        }
    }

    private val _uiState: MutableStateFlow<UpdateVideoGenreUiState> =
        MutableStateFlow(UpdateVideoGenreUiState())
    val uiState: StateFlow<UpdateVideoGenreUiState> = _uiState.asStateFlow()
    private var items = listOf<Genre>()
    /**
     * Stays 0 until an Initial event with a different id arrives; onSubmit and onGenreUpdate both
     * use it.
     */
    private var videoId = 0L
    private fun onInitial(videoId: Long) {
        // The id is stored before loading, so sending the same Initial again after a failed load
        // does nothing, and only the snackbar retry reruns the request.
        if (this.videoId == videoId) return
        this.videoId = videoId
        viewModelScope.launch {
            try {
                // The second list of the result holds the video genres; an empty list means
                // nothing is cached yet and the full list is fetched.
                items = getGenreUseCase().second
                // requestGenre ends by calling onGenreUpdate itself, so both branches fill the
                // state.
                if (items.isEmpty()) {
                    requestGenre()
                } else onGenreUpdate()
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(
                            message = e.message ?: "",
                            actionLabel = "重试",
                            action = ::onRetryRequest,
                            duration = UiSnackbarState.DisplayDuration.LENGTH_INDEFINITE
                        )
                    )
                }

            }
        }
    }

    private fun onRetryRequest() {
        viewModelScope.launch {
            try {
                // If a request is already running, requestGenre returns at once and this launch
                // does nothing.
                requestGenre()
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(
                            message = e.message ?: "",
                            actionLabel = "重试",
                            action = ::onRetryRequest,
                            duration = UiSnackbarState.DisplayDuration.LENGTH_INDEFINITE
                        )
                    )
                }
            }
        }
    }

    private fun onSubmit() {
        // Ignores repeated submits while a save is running.
        if (_uiState.value.actionLoading) return
        _uiState.update {
            it.copy(
                actionLoading = true
            )
        }
        // The selection is read before launching, so edits made during the save do not change what
        // is sent.
        val currentType = _uiState.value.currentType
        val currentGenre = _uiState.value.currentGenre
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    updateGenreUseCase(videoId, currentGenre, currentType)
                }
                // actionSuccess is set true here, and nothing in this class sets it back.
                _uiState.update { it.copy(actionLoading = false, actionSuccess = true) }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(
                            message = e.message ?: "",
                            actionLabel = "重试",
                            action = ::onSubmit,
                            duration = UiSnackbarState.DisplayDuration.LENGTH_INDEFINITE
                        )
                    )
                }
            }
        }
    }

    private suspend fun requestGenre() {
        // actionLoading set here is cleared by onGenreUpdate, or by the caller's catch block if
        // the request throws.
        if (_uiState.value.actionLoading) return
        _uiState.update { it.copy(actionLoading = true) }
        withContext(dispatchersProvider.io()) {
            requestAllGenreUseCase()
        }
        onGenreUpdate()
    }

    private fun onTypeChange(value: VideoType) {
        _uiState.update {
            it.copy(currentType = value)
        }
    }


    /**
     * Toggles by id, not by equality. Example: with [A, B] selected, B removes B and leaves [A]. A
     * is then ignored, and C adds C to give [A, C]. An empty selection always gets the genre
     * added.
     */
    private fun onGenreChange(value: Genre) {
        val list = _uiState.value.currentGenre.toMutableList()
        val index = list.indexOfFirst { it.id == value.id }
        // The last selected genre cannot be deselected
        if (index >= 0 && list.size == 1) return
        if (index == -1) {
            list.add(value)
        } else {
            list.removeAt(index)
        }
        _uiState.update {
            it.copy(currentGenre = list.toList())
        }
    }

    /**
     * Reads the genres and the video again after a request. A missing video falls back to MOVIE
     * and an empty selection, and actionLoading is cleared here.
     */
    private suspend fun onGenreUpdate() {
        val items = getGenreUseCase().second
        val video = getVideoUseCase(videoId)
        this.items = items
        _uiState.update {
            it.copy(
                currentType = video?.video?.type ?: VideoType.MOVIE,
                currentGenre = video?.genre ?: emptyList(),
                genre = items,
                actionLoading = false
            )
        }
    }
}
