/*
 * Holds the crew editor's form state in one StateFlow and turns UI events into state changes and
 * background calls. Initial stores the crew id: a positive id loads the existing crew through the
 * detail use case, and any other id opens an empty form in create mode. Submit takes the current
 * fields and calls update for a known id or insert otherwise, on the IO dispatcher. Image changes
 * take two events: CompressImage raises actionLoading and UploadImage clears it after the upload
 * ends. The actionLoading flag and the private isLoading flag keep the same work from running
 * twice.
 */
package com.tornevia.android.bookbox.creweditor

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideoCrewDetailUseCase
import com.tornevia.android.bookbox.common.domain.usecases.UploadImageUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.creweditor.usecases.RequestInsertCrewUseCase
import com.tornevia.android.bookbox.creweditor.usecases.RequestUpdateCrewUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CrewEditorViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestDetailUseCase: RequestVideoCrewDetailUseCase,
    private val updateUseCase: RequestUpdateCrewUseCase,
    private val insertUseCase: RequestInsertCrewUseCase,
    private val uploadImageUseCase: UploadImageUseCase
) : BaseViewModel() {
    /**
     * Each change goes through update with copy, so every field not named in the copy is kept.
     */
    private val _uiState = MutableStateFlow(CrewEditorUiState())
    val uiState: StateFlow<CrewEditorUiState> = _uiState.asStateFlow()
    /**
     * Set only by onInitial; a value of 0 or less makes submit insert a new crew instead of
     * updating one.
     */
    private var crewId: Long = 0L
    /**
     * Guards onRequestCrew on its own, apart from detailLoadingState, so a repeated Retry while a
     * fetch is running does nothing.
     */
    private var isLoading = false
    /**
     * Makes Initial one-shot, so sending it again later does not reset crewId or fetch again.
     */
    private var isInitial = false

    fun handleEvent(event: CrewEditorEvent) {
        when (event) {
            is CrewEditorEvent.Initial -> onInitial(event.crewId)
            CrewEditorEvent.Retry -> onRetry()
            is CrewEditorEvent.Submit -> onSubmit(event.callback)
            is CrewEditorEvent.CoverChange -> {
                _uiState.update {
                    it.copy(
                        avatarUrl = event.url
                    )
                }
            }

            is CrewEditorEvent.NameChange -> {
                _uiState.update {
                    it.copy(
                        name = event.value
                    )
                }
            }

            is CrewEditorEvent.IntroChange -> {
                _uiState.update {
                    it.copy(
                        intro = event.value
                    )
                }
            }

            is CrewEditorEvent.OfficialUrlChange -> {
                _uiState.update {
                    it.copy(
                        officialUrl = event.value
                    )
                }
            }

            is CrewEditorEvent.CompressImage -> onCompressImage()
            is CrewEditorEvent.UploadImage -> onUploadImage(event.file)
            is CrewEditorEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.state) }
        }
    }

    private fun onInitial(crewId: Long) {
        if (isInitial) return
        isInitial = true
        this.crewId = crewId
        // For example, crewId 42 fetches the details, while 0 sets detail loading to Success at
        // once so the empty form can show.
        if (crewId > 0) onRequestCrew()
        else
            _uiState.update {
                it.copy(
                    isEditMode = false,
                    detailLoadingState = LoadingState.Success(),
                )
            }
    }

    /**
     * Reuses the crewId stored by onInitial, so Initial must come before Retry.
     */
    private fun onRetry() = onRequestCrew()

    private fun onSubmit(callback: (VideoCrew) -> Unit) {
        // Stops a second submit while one is running or while details are still loading.
        if (_uiState.value.actionLoading || _uiState.value.detailLoadingState is LoadingState.Loading) return
        _uiState.update { it.copy(actionLoading = true) }
        // The fields are read before the coroutine starts, so edits made during the request do not
        // change what is sent.
        val name = _uiState.value.name
        val intro = _uiState.value.intro
        val officialUrl = _uiState.value.officialUrl
        val avatarUrl = _uiState.value.avatarUrl
        viewModelScope.launch {
            try {
                val result = withContext(ioDispatcher) {
                    // The update path sends no name; the name is only passed when inserting.
                    if (crewId > 0)
                        updateUseCase(
                            crewId = crewId,
                            avatar = avatarUrl,
                            intro = intro,
                            officialUrl = officialUrl,
                        )
                    else
                        insertUseCase(
                            name = name,
                            avatar = avatarUrl,
                            intro = intro,
                            officialUrl = officialUrl,
                        )
                }
                _uiState.update { it.copy(actionLoading = false) }
                // The callback runs 500 ms after actionLoading is cleared, so the UI sees the
                // cleared state first.
                delay(500L)
                callback(result)
            } catch (error: Exception) {
                // A null error message becomes an empty snackbar text, and the form stays filled
                // so it can be sent again.
                _uiState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(error.message.orEmpty()),
                        actionLoading = false,
                    )
                }
            }
        }
    }

    private fun onCompressImage() {
        // Only sets the flag; onUploadImage clears it when the upload succeeds or fails, so
        // CompressImage is expected before UploadImage.
        if (_uiState.value.actionLoading) return
        _uiState.update { it.copy(actionLoading = true) }
    }

    private fun onUploadImage(file: File) {
        viewModelScope.launch {
            try {
                val imageUrl = withContext(ioDispatcher) { uploadImageUseCase(file) }
                // The avatar is set before actionLoading is cleared, in two separate updates.
                _uiState.update { it.copy(avatarUrl = imageUrl) }
                _uiState.update { it.copy(actionLoading = false) }
            } catch (error: Exception) {
                _uiState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(error.message.orEmpty()),
                        actionLoading = false,
                    )
                }
            }
        }
    }

    private fun onRequestCrew() {
        if (isLoading) return
        // Loading is shown before the coroutine starts, so a view watching the state sees it at
        // once.
        isLoading = true
        _uiState.update { it.copy(detailLoadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                val crew = withContext(ioDispatcher) {
                    requestDetailUseCase(crewId)
                }
                // Cleared on success and on failure alike, so a later Retry can run.
                isLoading = false
                _uiState.update {
                    it.copy(
                        name = crew.name,
                        avatarUrl = crew.avatar,
                        intro = crew.intro,
                        officialUrl = crew.officialUrl
                    )
                }
                // Success is set only after the fields are filled, so the loaded values are in
                // place before it.
                _uiState.update { it.copy(detailLoadingState = LoadingState.Success()) }
            } catch (error: Exception) {
                isLoading = false
                _uiState.update { it.copy(detailLoadingState = LoadingState.fromError(error)) }
            }
        }
    }
}
