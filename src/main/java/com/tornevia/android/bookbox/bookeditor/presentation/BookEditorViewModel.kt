/*
 * Keeps an editable draft of one book, either starting blank or loaded by id, and publishes it to
 * the form through three state flows: action, main and extra. A BookEditorEvent must first go
 * through handleEvent as Initial so that the draft exists. Until then, the form-edit, source-link
 * and save handlers return without doing anything. Form edits are merged into the draft without
 * being echoed back. Loaded data, the uploaded avatar and the source name are pushed to the UI as
 * Event wrappers. Saving validates the draft and then hands it to SaveBook on the IO dispatcher.
 */
package com.tornevia.android.bookbox.bookeditor.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.bookeditor.usecases.SaveBook
import com.tornevia.android.bookbox.common.domain.model.Link
import com.tornevia.android.bookbox.common.domain.model.book.EditorBook
import com.tornevia.android.bookbox.common.domain.usecases.RequestBook
import com.tornevia.android.bookbox.common.domain.usecases.UploadImage
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBookEditorExtra
import com.tornevia.android.bookbox.common.presentation.model.UiBookEditorMain
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookEditorViewModel @Inject constructor(
        private val requestBook: RequestBook,
        private val saveBook: SaveBook,
        private val uploadImage: UploadImage,
        private val dispatchersProvider: DispatchersProvider
): ViewModel() {

    /**
     * Shared by loading, saving, uploading and validation: it carries the load progress or error,
     * the save spinner flag, the saved id, and one-shot success, failure and validation events.
     */
    private val _actionState = MutableStateFlow(BookEditorActionUiState())
    val actionState = _actionState.asStateFlow()

    private val _mainState = MutableStateFlow(BookEditorMainUiState())
    val mainState = _mainState.asStateFlow()

    private val _extraState = MutableStateFlow(BookEditorExtraUiState())
    val extraState = _extraState.asStateFlow()

    /**
     * A value of 0 marks a new book. A successful save replaces it with the id that SaveBook
     * returns, and a retried request reads it again.
     */
    private var bookId: Long = 0L
    /**
     * Assigned only in onNewBook. Reading it earlier throws UninitializedPropertyAccessException,
     * which is why most handlers check isInitialized first.
     */
    private lateinit var book: EditorBook
    /**
     * Guards only the book request. Saving is guarded separately by actionState.loading.
     */
    private var isLoading: Boolean = false

    /**
     * Needs a loaded draft. Both parts must be non-blank: a name "Docs" with a url of "" returns
     * null.
     */
    fun getSourceLink(): Link? {
        return if (book.sourceName.isBlank() || book.sourceUrl.isBlank()) null else Link(name = book.sourceName, url = book.sourceUrl)
    }

    fun handleEvent(event: BookEditorEvent) {
        when (event) {
            is BookEditorEvent.Initial -> onInitial(event.bookId)
            is BookEditorEvent.Retry -> onRetry()
            is BookEditorEvent.SaveMain -> onSaveMain(event.title, event.author, event.publisher, event.desc, event.category)
            is BookEditorEvent.SaveExtra -> onSaveExtra(event.subtitle, event.originalName, event.alias, event.publishTime, event.translator, event.presenter, event.pages, event.price, event.paperback, event.series, event.isbn)
            is BookEditorEvent.Save -> onSave()
            is BookEditorEvent.CompressImage -> onCompressImage()
            is BookEditorEvent.UploadImage -> onUploadImage(event.file)
            is BookEditorEvent.AddSourceLink -> onAddSourceLink(event.name, event.url)
        }
    }

    private fun onInitial(bookId: Long) {
        // A repeated Initial, such as one sent again when the screen is recreated, neither reloads
        // the book nor discards edits already merged into the draft.
        if (::book.isInitialized) return
        this.bookId = bookId
        // An id of 0 starts from an empty EditorBook without calling RequestBook.
        if (bookId == 0L) {
            onNewBook(EditorBook())
        } else {
            onRequestBook()
        }
    }

    /**
     * Reuses the bookId stored by onInitial.
     */
    private fun onRetry() {
        onRequestBook()
    }

    private fun onSaveMain(
            title: String,
            author: String,
            publisher: String,
            desc: String,
            category: List<String>
    ) {
        // Edits that arrive before the draft exists are dropped.
        if (!::book.isInitialized) return
        // Only the draft changes here. The main state is left alone because the form already shows
        // these values.
        book = book.copy(
                title = title,
                author = author,
                publisher = publisher,
                desc = desc,
                category = category
        )
    }

    private fun onSaveExtra(
            subtitle: String,
            originalName: String,
            alias: String,
            publishTime: String,
            translator: String,
            presenter: String,
            pages: Int,
            price: String,
            paperback: String,
            series: String,
            isbn: String
    ) {
        if (!::book.isInitialized) return
        book = book.copy(
                subtitle = subtitle,
                originalName = originalName,
                alias = alias,
                publishTime = publishTime,
                translator = translator,
                presenter = presenter,
                pages = pages,
                price = price,
                paperback = paperback,
                series = series,
                isbn = isbn
        )
    }

    private fun onAddSourceLink(name: String, url: String) {
        // If either the name or the url is blank, the whole link is ignored, so a half-filled link
        // never replaces an existing one.
        if (!::book.isInitialized || name.isBlank() || url.isBlank()) return
        book = book.copy(
                sourceName = name,
                sourceUrl = url
        )
        // Only the name goes to the UI. The url stays in the draft and can be read back through
        // getSourceLink.
        _mainState.updateAndGet { state ->
            state.copy(
                    sourceName = name
            )
        }
    }

    private fun onSave() {
        if (!::book.isInitialized) return
        // Besides returning false, isOkToSave emits validation and failure events as a side
        // effect.
        if (!isOkToSave()) return
        // Ignores a second save while the first is still running, for example after a double tap.
        val loading = _actionState.value.loading
        if (loading) return
        _actionState.updateAndGet {
            it.copy(loading = true)
        }
        viewModelScope.launch {
            try {
                // SaveBook runs on the IO dispatcher, and the id it returns is kept and then
                // published in the success state.
                bookId = withContext(dispatchersProvider.io()) { saveBook.invoke(book) }
                _actionState.updateAndGet {
                    it.copy(loading = false, successEvent = true, bookId = bookId)
                }
            } catch (e: Exception) {
                _actionState.updateAndGet {
                    it.copy(loading = false, failureEvent = Event(e))
                }
            }
        }
    }

    /**
     * Only turns on the avatar spinner. A finished or failed upload is what turns it off.
     */
    private fun onCompressImage() {
        val avatarLoading = _mainState.value.avatarLoading
        if (avatarLoading) return
        _mainState.updateAndGet { it.copy(avatarLoading = true) }
    }

    private fun onUploadImage(file: File) {
        viewModelScope.launch {
            try {
                val newAvatar = withContext(dispatchersProvider.io()) { uploadImage.invoke(file) }
                // The returned avatar goes into the draft, so a later save includes it, and it is
                // shown once through an Event.
                book = book.copy(avatar = newAvatar)
                _mainState.updateAndGet { state ->
                    state.copy(
                            avatar = Event(newAvatar),
                            avatarLoading = false
                    )
                }
            } catch (e: Exception) {
                // Clears the spinner so that another image can be picked, and reports the error
                // through the action state.
                _mainState.updateAndGet { state ->
                    state.copy(
                            avatarLoading = false
                    )
                }
                _actionState.updateAndGet { state ->
                    state.copy(
                            failureEvent = Event(e)
                    )
                }
            }
        }
    }

    private fun onRequestBook() {
        // While a request is in flight, further Initial or Retry calls are ignored.
        if (isLoading) return
        isLoading = true
        _actionState.updateAndGet { it.copy(loadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                val bookDetails = withContext(dispatchersProvider.io()) { requestBook.invoke(bookId) }
                // The flag is reset before the form is filled, so a later Retry is not blocked.
                isLoading = false
                onNewBook(EditorBook.fromBook(bookDetails.book))
            } catch (e: Exception) {
                isLoading = false
                // The error loading state lets the screen offer a retry, and the failure event
                // reports the exception once.
                _actionState.updateAndGet { state ->
                    state.copy(
                            loadingState = LoadingState.Error.fromError(e),
                            failureEvent = Event(e)
                    )
                }
            }
        }
    }

    /**
     * Replaces the whole draft and clears the loading state, which removes any loading or error
     * display. It serves both a blank new book and a loaded one.
     */
    private fun onNewBook(book: EditorBook) {
        this.book = book
        _actionState.updateAndGet { it.copy(loadingState = null) }
        _mainState.updateAndGet { state ->
            state.copy(
                    data = Event(
                            UiBookEditorMain(
                                    title = book.title,
                                    author = book.author,
                                    desc = book.desc,
                                    publisher = book.publisher,
                                    // Fall back to a default category when the book has none
                                    category = book.category.ifEmpty {
                                        listOf("出版")
                                    }
                            )
                    ),
                    avatar = Event(book.avatar),
                    sourceName = book.sourceName
            )
        }
        _extraState.updateAndGet { state ->
            state.copy(
                    extra = Event(
                            UiBookEditorExtra(
                                    subtitle = book.subtitle,
                                    originalName = book.originalName,
                                    alias = book.alias,
                                    publishTime = book.publishTime,
                                    presenter = book.presenter,
                                    pages = book.pages.toString(),
                                    price = book.price,
                                    paperback = book.paperback,
                                    series = book.series,
                                    isbn = book.isbn,
                                    translator = book.translator
                            )
                    )
            )
        }
    }

    /**
     * Public so the UI can check the form. It returns false with no events when no draft exists
     * yet.
     */
    fun isOkToSave(): Boolean {
        if (!::book.isInitialized) return false
        val titleOk = book.title.isNotBlank()
        val authorOk = book.author.isNotBlank()
        val error = when {
            // The title is checked first: when both title and author are blank, only TITLE_ERROR
            // is reported.
            !titleOk -> BookEditorActionUiState.FormValidatorError.TITLE_ERROR
            !authorOk -> BookEditorActionUiState.FormValidatorError.AUTHOR_ERROR
            else -> null
        }
        if (error != null) {
            _actionState.updateAndGet {
                it.copy(
                        formValidatorEvent = Event(error),
                        failureEvent = Event(Throwable(error.message))
                )
            }
        }
        // True only when both title and author contain non-whitespace text.
        return error == null
    }
}
