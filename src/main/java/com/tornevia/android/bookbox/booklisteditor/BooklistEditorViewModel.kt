/*
 * Drives the booklist editor screen by turning each user action, sent through handleEvent, into a
 * new BooklistEditorUiState in a StateFlow the screen observes. An Initial event fills the draft
 * booklist and the fields once. After that, edits change only the UI state until Submit copies
 * them into the draft. Submit then updates an existing id or creates a new booklist on the IO
 * dispatcher, and publishes either newBooklist or an error snackbar.
 */
package com.tornevia.android.bookbox.booklisteditor

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.booklisteditor.usecases.RequestUpdateBooklistUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestCreateBooklistUseCase
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class BooklistEditorViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    internal val updateUseCase: RequestUpdateBooklistUseCase,
    internal val createUseCase: RequestCreateBooklistUseCase,
) : BaseViewModel() {

    /**
     * Set by the first Initial event, so that later Initial events are ignored and don't overwrite
     * what the user has typed.
     */
    private var isInitial = false
    /**
     * True while a submit request is running, so extra Submit events are dropped instead of
     * starting a duplicate create or update.
     */
    private var isLoading = false

    private val _uiState = MutableStateFlow(BooklistEditorUiState())
    val uiState: StateFlow<BooklistEditorUiState> = _uiState.asStateFlow()

    /**
     * Draft that is sent on submit. The id it gets from Initial picks update (id > 0) or create.
     */
    internal var booklist: BooklistEditorData = BooklistEditorData()

    private val maxTitleSize = 60
    private val maxIntroSize = 300

    fun handleEvent(event: BooklistEditorEvent) {
        when (event) {
            is BooklistEditorEvent.Initial -> onInitial(event.value)
            is BooklistEditorEvent.Submit -> onSubmit()
            is BooklistEditorEvent.TitleChange -> {
                // Overlong text is still stored but flagged. For example, a 61-character title
                // sets titleError.
                val validate = event.value.length <= maxTitleSize
                _uiState.update {
                    it.copy(
                        title = event.value,
                        titleError = !validate,
                    )
                }
            }
            is BooklistEditorEvent.IntroChange -> {
                val validate = event.value.length <= maxIntroSize
                _uiState.update {
                    it.copy(
                        intro = event.value,
                        introError = !validate,
                    )
                }
            }
            is BooklistEditorEvent.PublicChange -> {
                _uiState.update {
                    it.copy(`public` = event.value)
                }
            }
            is BooklistEditorEvent.DismissSnackbar -> {
                _uiState.update {
                    it.copy(snackbarState = null)
                }
            }
            is BooklistEditorEvent.ShowSnackbar -> {
                _uiState.update {
                    it.copy(snackbarState = event.value)
                }
            }
        }
    }

    /**
     * Runs at most once per view model. An id above zero marks an existing booklist, so the bar
     * switches to the edit title.
     */
    private fun onInitial(value: BooklistEditorData) {
        if (isInitial) {
            return
        }
        booklist = value
        _uiState.update {
            it.copy(
                barTitle = if (value.id > 0) "编辑书单" else "新建书单",
                title = value.title,
                intro = value.intro,
                `public` = value.`public`
            )
        }
        isInitial = true
    }

    private fun onSubmit() {
        if (isLoading) {
            return
        }
        // A blank or whitespace-only title is rejected with a snackbar before any loading state or
        // request starts.
        if (_uiState.value.title.isBlank()) {
            _uiState.update { it.copy(snackbarState = UiSnackbarState("名称不能为空")) }
            return
        }
        // Copies the latest fields into the draft and keeps its id, so the request sends what the
        // screen shows.
        booklist = booklist.copy(
            title = _uiState.value.title,
            intro = _uiState.value.intro,
            `public` = _uiState.value.`public`,
        )
        // Set before launching, so a Submit that arrives before the coroutine runs is already
        // ignored.
        isLoading = true
        _uiState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                val newBooklist = withContext(ioDispatcher) {
                    if (booklist.id > 0) {
                        updateUseCase(
                            booklist.id,
                            booklist.title,
                            booklist.intro,
                            booklist.`public`,
                        )
                    } else {
                        createUseCase(
                            booklist.title,
                            booklist.intro,
                            booklist.`public`,
                        )
                    }
                }
                // Both outcomes clear the loading flags so the user can submit again. On success,
                // the returned booklist is published as newBooklist.
                isLoading = false
                _uiState.update { it.copy(actionLoading = false, newBooklist = newBooklist) }
            } catch (e: Exception) {
                isLoading = false
                // The exception's message becomes the snackbar text, and the draft keeps the
                // submitted values for another attempt.
                _uiState.update { it.copy(actionLoading = false, snackbarState = UiSnackbarState(e.message ?: "")) }
            }

        }
    }
}
