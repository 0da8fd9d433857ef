/*
 * Keeps the excerpt poster screen's state and changes it in response to events. handleEvent shows
 * or dismisses the snackbar and runs a one-time setup. The setup first fills the state from the
 * excerpt it receives. It then loads the book on the IO dispatcher and replaces the title, caption
 * and avatar, or shows the error message in a snackbar. Callers only read the state, through
 * uiState.
 */
package com.tornevia.android.bookbox.bookexcerptposter

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.usecases.GetBookUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestBookSimpleDetailUseCase
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BookExcerptPosterViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val getBookUseCase: GetBookUseCase,
    private val requestBookSimpleDetailUseCase: RequestBookSimpleDetailUseCase
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(BookExcerptPosterUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Set by the first Initial event. Later Initial events return early, so the state is seeded
     * and the book is loaded only once per view model.
     */
    private var isInitial = false

    fun handleEvent(event: BookExcerptPosterEvent) {
        when (event) {
            is BookExcerptPosterEvent.DismissSnackbar -> _uiState.update {
                it.copy(snackbar = null)
            }
            is BookExcerptPosterEvent.Initial -> onInitial(event.data)
            is BookExcerptPosterEvent.ShowSnackbar -> _uiState.update {
                it.copy(snackbar = event.state)
            }
        }
    }

    private fun onInitial(data: BookExcerptPosterData) {
        if (isInitial) return
        isInitial = true
        _uiState.update {
            it.copy(
                quote = data.bookExcerpt.excerpt,
                chapter = data.bookExcerpt.pageAndChapter,
                bookTitle = data.bookExcerpt.bookTitle,
                bookAvatar = data.bookExcerpt.bookAvatar
            )
        }
        // Excerpt fields are already visible at this point; the launched load may overwrite
        // bookTitle and bookAvatar later.
        viewModelScope.launch {
            try {
                // An exception from either use case is thrown from withContext and handled by the
                // catch below.
                val book = withContext(ioDispatcher) {
                    // Fall back to requesting the simple detail when no book is found
                    getBookUseCase(data.bookId) ?: requestBookSimpleDetailUseCase(data.bookId)
                }
                // actionLoading is cleared here and in the catch, so it ends false whether the
                // load succeeds or fails.
                _uiState.update {
                    it.copy(
                        bookTitle = book.book.title,
                        bookCaption = book.book.caption,
                        bookAvatar = book.book.avatar,
                        actionLoading = false
                    )
                }
            } catch (exception: Exception) {
                // A null exception message gives the snackbar empty text.
                _uiState.update {
                    it.copy(
                        snackbar = UiSnackbarState(exception.message ?: ""),
                        actionLoading = false
                    )
                }
            }
        }
    }

}
