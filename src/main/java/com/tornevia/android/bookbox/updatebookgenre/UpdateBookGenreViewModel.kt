/*
 * Drives a screen that edits one book's type and genre selection, with every change going into a
 * single MutableStateFlow that the screen observes. Events enter through handleEvent. The first
 * Initial for a book reads the stored genres and calls the request use case only when that list is
 * empty, then groups the genres by book type and seeds the selection from the stored book. Submit
 * writes the selection on the io dispatcher. The actionLoading flag stops a second load or submit
 * from starting while one is running, and every failure shows an indefinite snackbar whose action
 * retries.
 */
package com.tornevia.android.bookbox.updatebookgenre

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.usecases.GetAllGenreUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetBookUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestAllGenreUseCase
import com.tornevia.android.bookbox.common.domain.usecases.UpdateBookGenreUseCase
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class UpdateBookGenreViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val requestAllGenreUseCase: RequestAllGenreUseCase,
    private val getGenreUseCase: GetAllGenreUseCase,
    private val updateGenreUseCase: UpdateBookGenreUseCase,
    private val getBookUseCase: GetBookUseCase
) : ViewModel() {
    /**
     * Starts at 0 and is compared in onInitial, so an Initial carrying 0 on a fresh instance loads
     * nothing.
     */
    private var bookId: Long = 0

    private val _uiState = MutableStateFlow(UpdateBookGenreUiState())
    val uiState: StateFlow<UpdateBookGenreUiState> = _uiState.asStateFlow()

    /**
     * Holds the genre list from the most recent read and is replaced on each onGenreUpdate.
     */
    private var items: List<Genre> = emptyList()

    fun handleEvent(event: UpdateBookGenreEvent) {
        when (event) {
            is UpdateBookGenreEvent.Initial -> {
                onInitial(bookId = event.bookId)
            }
            is UpdateBookGenreEvent.GenreChange -> {
                onGenreChange(value = event.value)
            }
            is UpdateBookGenreEvent.Submit -> {
                onSubmit()
            }
            is UpdateBookGenreEvent.TypeChange -> {
                onTypeChange(value = event.value)
            }
            is UpdateBookGenreEvent.DismissSnackbar -> {
                _uiState.update {
                    it.copy(snackbar = null)
                }
            }
        }
    }

    private fun onInitial(bookId: Long) {
        // Repeated Initial events for the same book return here, so the load and the user's
        // unsaved edits survive re-delivery of the event.
        if (this@UpdateBookGenreViewModel.bookId == bookId) return
        this@UpdateBookGenreViewModel.bookId = bookId

        viewModelScope.launch {
            try {
                // Only the first component of the use case's result is used as the genre list.
                items = getGenreUseCase().first
                when {
                    // requestGenre fetches first and then re-reads through onGenreUpdate, so both
                    // branches end with the same state update.
                    items.isEmpty() -> requestGenre()
                    else -> onGenreUpdate()
                }
            } catch (e: Exception) {
                // This catches failures from the read, the request or the grouping, and clearing
                // actionLoading here lets a later retry pass requestGenre's guard.
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbar = UiSnackbarState(
                            text = e.message.orEmpty(),
                            actionLabel = "重试",
                            duration = UiSnackbarState.DisplayDuration.LENGTH_INDEFINITE,
                            onAction = ::onRetryRequest
                        )
                    )
                }
            }
        }
    }

    /**
     * Retries only the request-and-reload step, not the initial read, and on a new failure it
     * installs itself again as the snackbar action.
     */
    internal fun onRetryRequest() {
        viewModelScope.launch {
            try {
                requestGenre()
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbar = UiSnackbarState(
                            text = e.message.orEmpty(),
                            actionLabel = "重试",
                            duration = UiSnackbarState.DisplayDuration.LENGTH_INDEFINITE,
                            onAction = ::onRetryRequest
                        )
                    )
                }
            }
        }
    }

    internal fun onSubmit() {
        // The check and the set both happen before the coroutine starts, so a second tap arriving
        // while the write is pending returns here.
        if (_uiState.value.actionLoading) return
        _uiState.update {
            it.copy(actionLoading = true)
        }
        // The selection is captured now, so edits made during the write do not change what is
        // saved.
        val currentType = _uiState.value.currentType
        val currentGenre = _uiState.value.currentGenre
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    updateGenreUseCase(bookId, currentGenre, currentType)
                }
                // Setting actionSuccess lets the screen close after a successful write. On failure it
                // stays false and the snackbar offers to resubmit.
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        actionSuccess = true
                    )
                }
            } catch (e: Exception) {
                // The retry calls onSubmit again, which reads the state's selection afresh rather
                // than reusing the values captured above.
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbar = UiSnackbarState(
                            text = e.message.orEmpty(),
                            actionLabel = "重试",
                            duration = UiSnackbarState.DisplayDuration.LENGTH_INDEFINITE,
                            onAction = ::onSubmit
                        )
                    )
                }
            }
        }
    }

    private suspend fun requestGenre() {
        // Returns without fetching or clearing the flag if another action is already loading.
        if (_uiState.value.actionLoading) return
        _uiState.update {
            it.copy(actionLoading = true)
        }
        // An exception here skips onGenreUpdate and propagates to the caller's catch, which resets
        // actionLoading.
        withContext(dispatchersProvider.io()) {
            requestAllGenreUseCase()
        }
        // The lists are re-read after the fetch, and this call also clears actionLoading.
        onGenreUpdate()
    }

    private fun onTypeChange(value: BookType) {
        _uiState.update {
            it.copy(currentType = value)
        }
    }

    private fun onGenreChange(value: Genre) {
        // Toggles by id. With [A, B] selected, tapping A leaves [B]; tapping B then changes
        // nothing; tapping C gives [B, C].
        val newValue = _uiState.value.currentGenre.toMutableList()
        val existedIndex = newValue.indexOfFirst { it.id == value.id }
        if (existedIndex >= 0) {
            // At least one genre must stay selected
            if (newValue.size == 1) {
                return
            }
            newValue.removeAt(existedIndex)
        } else {
            newValue.add(value)
        }
        _uiState.update {
            it.copy(currentGenre = newValue.toList())
        }
    }

    private suspend fun onGenreUpdate() {
        val newValues = getGenreUseCase().first
        val book = getBookUseCase(bookId)
        items = newValues
        // Every BookType is seeded with an empty list, which is what the non-null assertions below
        // rely on.
        val options: MutableMap<BookType, List<Genre>> = BookType.entries
            .associate {
                it to emptyList<Genre>()
            }.toMutableMap()
        // Genres whose category matches no book type are grouped under DEFAULT
        val group = BookType.entries.associateBy { it.getName() }
        // A genre is added once per category. With categories [X, Y], where only X equals some
        // type's getName(), it lands under that type and also under DEFAULT.
        items.forEach { item ->
            item.category.forEach { key ->
                group[key]?.let { options[it] = options[it]?.plus(item)!! }
                    ?: options.put(BookType.DEFAULT, options[BookType.DEFAULT]?.plus(item)!!)
            }
        }
        _uiState.update {
            // A missing book gives type DEFAULT and an empty selection.
            val type = book?.book?.type ?: BookType.DEFAULT
            // Types that received no genres are left out of the options shown.
            val genreOptions = options.filterValues { item -> item.isNotEmpty() }
            val currentGenre = book?.genre ?: emptyList()
            it.copy(
                currentType = type,
                currentGenre = currentGenre,
                genre = genreOptions,
                actionLoading = false
            )
        }
    }
}
