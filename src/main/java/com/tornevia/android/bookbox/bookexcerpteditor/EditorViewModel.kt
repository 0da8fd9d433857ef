/*
 * Holds the state of the book excerpt editor screen and turns UI events into updates of one
 * StateFlow. Events enter through handleEvent, which routes each one to a private handler; every
 * handler changes _uiState through update, and most also edit result, the BookExcerptEditorData
 * that is saved in the end. Either Initial, which loads the given book, or ActivityInitial, which
 * takes the most recent book, must run first, because result is lateinit and bookId, Submit,
 * SelectedChapter and SelectedBook all read it. Submit copies the edited text into result and
 * saves it on the IO dispatcher, running the update use case when excerptId is positive and the
 * insert use case otherwise.
 */
package com.tornevia.android.bookbox.bookexcerpteditor

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.bookexcerpteditor.usecases.InsertBookExcerptUseCase
import com.tornevia.android.bookbox.bookexcerpteditor.usecases.UpdateBookExcerptUseCase
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.usecases.GetBookUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetRecentResourceListUseCase
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

@HiltViewModel
class EditorViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    internal val insertUseCase: InsertBookExcerptUseCase,
    internal val updateUseCase: UpdateBookExcerptUseCase,
    private val getBookUseCase: GetBookUseCase,
    private val getRecentUseCase: GetRecentResourceListUseCase
) : BaseViewModel() {

    private var isInitial = false
    /**
     * True while a save is running, so a second Submit before the first one finishes is ignored;
     * it is cleared on both success and failure.
     */
    private var isLoading = false

    /**
     * The data that will be saved; reading it before Initial or ActivityInitial has set it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var result: BookExcerptEditorData

    private val _uiState = MutableStateFlow(BookExcerptEditorUiState())
    val uiState: StateFlow<BookExcerptEditorUiState> = _uiState.asStateFlow()

    /**
     * Reads the chapter text from the UI state, not from result, so onSubmit gets the latest typed
     * value.
     */
    val currentChapter: String get() = _uiState.value.chapter
    val bookId: Long get() = result.bookId

    fun handleEvent(event: EditorEvent) {
        when (event) {
            is EditorEvent.Initial -> onInitial(event.data)
            is EditorEvent.ActivityInitial -> onActivityInitial(event.quote)
            is EditorEvent.Submit -> onSubmit()
            is EditorEvent.ExcerptChange -> onExcerptChange(event.value)
            is EditorEvent.ReviewChange -> onReviewChange(event.value)
            is EditorEvent.PageChange -> onPageChange(event.value)
            is EditorEvent.DismissSnackbar -> _uiState.update { it.copy(snackbar = null) }
            is EditorEvent.ChapterChange -> onChapterChange(event.value)
            is EditorEvent.SelectedChapter -> onSelectedChapter(event.value, event.index)
            is EditorEvent.SelectedBook -> onSelectedBook(event.id, event.avatar, event.title, event.caption)
        }
    }

    private fun onInitial(data: BookExcerptEditorData) {
        // isInitial is set on the first call, so this guard stops a repeated Initial
        // event from reloading the data.
        if (isInitial) return
        isInitial = true
        result = data
        // If the book lookup throws, the fields from data are still shown, the book fields stay as
        // they were, and the error message goes into a snackbar.
        viewModelScope.launch {
            try {
                val cover = getBookUseCase(data.bookId)
                _uiState.update {
                    val book = cover?.book
                    // A page of 0 or less shows as an empty field: page 0 gives "", page 12 gives
                    // "12". An empty book title falls back to a fixed placeholder.
                    it.copy(
                        bookAvatar = book?.avatar.orEmpty(),
                        bookTitle = book?.title.orEmpty().ifEmpty { "未知图书" },
                        bookCaption = book?.caption.orEmpty(),
                        quote = result.quote,
                        review = result.review,
                        page = if (result.page <= 0) "" else result.page.toString(),
                        chapter = result.chapter
                    )
                }
            } catch (ex: Exception) {
                _uiState.update {
                    it.copy(
                        quote = result.quote,
                        review = result.review,
                        page = if (result.page <= 0) "" else result.page.toString(),
                        chapter = result.chapter,
                        snackbar = UiSnackbarState(ex.message.orEmpty())
                    )
                }
            }
        }
    }

    private fun onActivityInitial(quote: String) {
        // If result is already set, for example because Initial ran first or ActivityInitial came
        // twice, only the quote text is replaced and no book lookup is done.
        if (::result.isInitialized) {
            _uiState.update { it.copy(quote = quote) }
            return
        }
        // bookId starts at 0. If the lookup fails or finds no recent book, it stays 0, and Submit
        // will then ask the user to choose a book.
        result = BookExcerptEditorData(0, quote = quote)
        viewModelScope.launch {
            try {
                // first() takes the flow's current list and firstOrNull its first entry; an empty
                // list gives null.
                val desktop = getRecentUseCase(ResourceType.BOOK).first().firstOrNull()
                result = result.copy(bookId = desktop?.id ?: 0)
                _uiState.update {
                    it.copy(
                        bookAvatar = desktop?.cover.orEmpty(),
                        bookTitle = desktop?.title.orEmpty().ifEmpty { "未知图书" },
                        bookCaption = desktop?.caption.orEmpty(),
                        quote = quote
                    )
                }
            } catch (ex: Exception) {
                _uiState.update {
                    it.copy(
                        bookTitle = "未知图书",
                        quote = quote,
                        snackbar = UiSnackbarState(ex.message.orEmpty())
                    )
                }
            }
        }
    }

    private fun onExcerptChange(value: String) {
        // Input is cut to at most 1000 characters, so a 1005-character paste keeps its first 1000.
        val newValue = if (value.length > 1000) value.substring(0, 1000) else value
        // The quote error is cleared once the text is not blank; a blank value leaves any existing
        // error in place.
        _uiState.update {
            it.copy(
                quote = newValue,
                quoteErr = if (newValue.isNotBlank()) "" else it.quoteErr
            )
        }
    }

    private fun onChapterChange(value: String) = _uiState.update { it.copy(chapter = value) }

    /**
     * Picking a chapter from the list records its index in result, while typed ChapterChange edits
     * keep the earlier index.
     */
    private fun onSelectedChapter(value: String, index: Int) {
        result = result.copy(chapterIndex = index)
        _uiState.update { it.copy(chapter = value) }
    }

    private fun onReviewChange(value: String) {
        // Same 1000-character cap as the quote; the review has no other check.
        val newValue = if (value.length > 1000) value.substring(0, 1000) else value
        _uiState.update { it.copy(review = newValue) }
    }

    /**
     * The page stays raw text here and is parsed only in onSubmit.
     */
    private fun onPageChange(value: String) = _uiState.update { it.copy(page = value) }

    private fun onSelectedBook(id: Long, avatar: String, title: String, caption: String) {
        // Ids of 0 or less are ignored, and the current book stays selected.
        if (id <= 0) return
        result = result.copy(bookId = id)
        _uiState.update {
            it.copy(
                bookAvatar = avatar,
                bookTitle = title,
                bookCaption = caption
            )
        }
    }

    /**
     * A blank quote sets quoteErr and stops; only a non-blank quote goes on to the book check,
     * which shows a snackbar when bookId is 0 or less.
     */
    private fun onSubmit() {
        // input validation
        if (_uiState.value.quote.isBlank()) {
            _uiState.update { it.copy(quoteErr = "请输入书摘内容") }
            return
        } else if (result.bookId <= 0) {
            _uiState.update { it.copy(snackbar = UiSnackbarState("请选择图书")) }
            return
        }
        // This check comes after validation, so an invalid submit still shows its errors while a
        // save is running.
        if (isLoading) return
        isLoading = true
        _uiState.update { it.copy(quoteErr = "", reviewErr = "", loading = true) }
        // Quote, review and chapter are trimmed in result only; the UI state keeps the untrimmed
        // text.
        val quote = _uiState.value.quote.trim()
        val review = _uiState.value.review.trim()
        // Empty or non-numeric page text becomes 0: "12" gives 12, and "12a" gives 0.
        val page = _uiState.value.page.toIntOrNull() ?: 0
        result = result.copy(
            quote = quote,
            review = review,
            chapter = currentChapter.trim(),
            page = page
        )
        viewModelScope.launch {
            try {
                val excerpt = withContext(ioDispatcher) {
                    // A positive excerptId means an existing excerpt is being edited; otherwise a
                    // new one is inserted.
                    if (result.excerptId > 0)
                        updateUseCase(
                            bookId = result.bookId,
                            excerptId = result.excerptId,
                            quote = result.quote,
                            review = result.review,
                            chapter = result.chapter,
                            chapterIndex = result.chapterIndex,
                            page = result.page
                        ) else {
                        insertUseCase(
                            result.bookId,
                            result.quote,
                            result.review,
                            result.chapter,
                            result.chapterIndex,
                            result.page
                        )
                    }
                }
                isLoading = false
                // The saved excerpt goes into the UI state as result, and loading is reset so
                // another Submit is accepted.
                _uiState.update { it.copy(result = excerpt, loading = false) }
            } catch (e: Exception) {
                isLoading = false
                // When the exception has no message, a fixed fallback text is shown instead.
                _uiState.update {
                    it.copy(
                        loading = false, snackbar = UiSnackbarState(
                            e.message ?: "出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }
        }
    }
}
