/*
 * Backs a screen that either creates a new author or edits an existing one, keeping all form and
 * loading state in one immutable state object exposed as a read-only flow. The screen sends every
 * user action through handleEvent, which either updates the state directly or starts a coroutine
 * that calls a use case on the IO dispatcher and writes the result back. Initial must arrive
 * first, since it fixes authorId, which decides whether later submits update or insert. Three
 * plain flags guard against repeated initialisation and overlapping detail requests.
 */
package com.tornevia.android.bookbox.authoreditor

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.authoreditor.usecases.RequestInsertAuthorUseCase
import com.tornevia.android.bookbox.authoreditor.usecases.RequestUpdateAuthorUseCase
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.domain.usecases.RequestAuthorDetailUseCase
import com.tornevia.android.bookbox.common.domain.usecases.UploadImageUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AuthorEditorViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestAuthorUseCase: RequestAuthorDetailUseCase,
    private val updateUseCase: RequestUpdateAuthorUseCase,
    private val insertUseCase: RequestInsertAuthorUseCase,
    private val uploadImageUseCase: UploadImageUseCase
) : BaseViewModel() {

    /**
     * Makes onInitial run its work only once for the life of this view model, so later Initial
     * events are ignored.
     */
    private var isInitial = false
    /**
     * Zero or less means create mode; a positive value means edit mode. A successful submit
     * replaces it with the saved author's id.
     */
    private var authorId: Long = 0L
    /**
     * Set only while a detail request is running, so Retry cannot start a second concurrent load.
     */
    private var isLoading = false

    private val _uiState = MutableStateFlow(AuthorEditorUiState())
    val uiState = _uiState.asStateFlow()

    fun handleEvent(event: AuthorEditorEvent) {
        when (event) {
            is AuthorEditorEvent.Initial -> onInitial(event.authorId)
            is AuthorEditorEvent.CoverChange -> _uiState.update { it.copy(avatarUrl = event.url) }
            is AuthorEditorEvent.Retry -> onRetry()
            is AuthorEditorEvent.NameChange -> {
                // In edit mode the name is locked: name changes are dropped, and the update call
                // does not send a name.
                if (!_uiState.value.isEditMode)
                    _uiState.update { it.copy(name = event.value) }
            }

            is AuthorEditorEvent.IntroChange -> _uiState.update { it.copy(intro = event.value) }
            is AuthorEditorEvent.OfficialUrlChange -> _uiState.update {
                it.copy(
                    officialUrl = event.value
                )
            }

            is AuthorEditorEvent.Submit -> onSubmit(event.callback)
            is AuthorEditorEvent.CompressImage -> onCompressImage()
            is AuthorEditorEvent.UploadImage -> onUploadImage(event.file)
            is AuthorEditorEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.state) }
        }
    }

    private fun onInitial(authorId: Long) {
        if (isInitial) return
        isInitial = true
        this.authorId = authorId
        // For example, an id of 0 skips loading entirely and marks the detail as already loaded
        // with empty fields.
        if (authorId <= 0L) {
            _uiState.update {
                it.copy(
                    isEditMode = false,
                    detailLoadingState = LoadingState.Success()
                )
            }
        } else {
            onRequestAuthor()
        }
    }

    private fun onRetry() {
        onRequestAuthor()
    }

    private fun onSubmit(callback: (book: Author) -> Unit) {
        // Ignores submits while a save is running or while the author detail is still loading.
        if (_uiState.value.actionLoading || _uiState.value.detailLoadingState is LoadingState.Loading) return
        val name = _uiState.value.name
        val intro = _uiState.value.intro
        val officialUrl = _uiState.value.officialUrl
        val avatarUrl = _uiState.value.avatarUrl
        // A blank name, including whitespace only, shows a snackbar message and sends nothing.
        if (name.isBlank()) {
            _uiState.update { it.copy(snackbarState = UiSnackbarState(message = "名称不能为空")) }
            return
        }
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                val result = withContext(ioDispatcher) {
                    // Picks the call from authorId at launch time, not from isEditMode.
                    if (authorId > 0L) {
                        updateUseCase(
                            authorId = authorId,
                            avatar = avatarUrl,
                            intro = intro,
                            officialUrl = officialUrl
                        )
                    } else {
                        insertUseCase(
                            authorName = name,
                            avatar = avatarUrl,
                            intro = intro,
                            officialUrl = officialUrl
                        )
                    }
                }
                // After a first insert the id becomes positive, so a later submit on this same
                // view model updates that author instead of inserting a new one.
                authorId = result.id
                _uiState.update { it.copy(actionLoading = false) }
                // The callback runs 500 ms after actionLoading is cleared.
                delay(500L)
                callback(result)
            } catch (e: Exception) {
                // On failure the exception message is shown, or an empty message if it has none,
                // and the form stays editable.
                _uiState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(message = e.message ?: ""),
                        actionLoading = false
                    )
                }
            }
        }
    }

    private fun onCompressImage() {
        // Only marks the avatar as busy. The flag is cleared by onUploadImage, whether the upload
        // succeeds or fails.
        if (_uiState.value.avatarLoading) return
        _uiState.update { it.copy(avatarLoading = true) }
    }

    private fun onUploadImage(file: File) {
        // There is no in-flight guard here, so each call starts its own upload and the last one to
        // finish sets avatarUrl.
        viewModelScope.launch {
            try {
                val url = withContext(ioDispatcher) {
                    uploadImageUseCase(file)
                }
                // These are two separate updates, so observers may briefly see the new URL while
                // avatarLoading is still true.
                _uiState.update { it.copy(avatarUrl = url) }
                _uiState.update { it.copy(avatarLoading = false) }
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        avatarLoading = false, snackbarState =
                            UiSnackbarState(message = e.message ?: "")
                    )
                }
            }
        }
    }


    private fun onRequestAuthor() {
        // Shared by the initial load and Retry. While a request is in flight, further calls return
        // at once.
        if (isLoading) return
        isLoading = true
        _uiState.update { it.copy(detailLoadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                val author = withContext(ioDispatcher) {
                    requestAuthorUseCase(authorId = authorId)
                }
                // Cleared before the state changes on both paths, so a Retry sent after a failure
                // can start a new request.
                isLoading = false
                _uiState.update {
                    it.copy(
                        isEditMode = true,
                        name = author.name,
                        avatarUrl = author.avatar,
                        intro = author.intro,
                        officialUrl = author.officialUrl
                    )
                }
                // Fields are filled before Success is set, so the form never shows as loaded while
                // its fields are still empty.
                _uiState.update { it.copy(detailLoadingState = LoadingState.Success()) }
            } catch (e: Exception) {
                isLoading = false
                // The failure is stored as the detail loading state for the screen to show, and
                // Retry can reload it.
                _uiState.update { it.copy(detailLoadingState = LoadingState.fromError(e)) }
            }
        }
    }
}
