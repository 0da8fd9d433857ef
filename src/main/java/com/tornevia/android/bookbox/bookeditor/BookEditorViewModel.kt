/*
 * Holds the state of a book editor screen that either creates a new book (when the id is 0) or
 * edits an existing one, and turns UI events into state updates. handleEvent is the single entry
 * point. Most handlers change the private EditorBook draft and the author list, then mirror the
 * change into uiState for rendering, while actionState carries loading flags and snackbar
 * messages. The Initial event starts loading: it reads genres from a local use case and falls back
 * to a remote request, fetches the book in edit mode, and fills both flows through onNewBook.
 * Extra text fields and the cover live only in uiState until Submit copies them into the draft,
 * validates it and saves it on the IO dispatcher, then hands the resulting id to the caller's
 * callback.
 */
package com.tornevia.android.bookbox.bookeditor

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.bookeditor.usecases.SaveBookUseCase
import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.Constants
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.domain.model.book.EditorBook
import com.tornevia.android.bookbox.common.domain.usecases.GetAllGenreUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestAllGenreUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestBookSimpleDetailUseCase
import com.tornevia.android.bookbox.common.domain.usecases.UploadImageUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiAuthorMapper
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import java.io.File
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt supplies the IO dispatcher, so every use case that reads or writes runs off the main thread
 * through withContext.
 */
@HiltViewModel
class BookEditorViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestBookUseCase: RequestBookSimpleDetailUseCase,
    private val saveBookUseCase: SaveBookUseCase,
    private val uploadImageUseCase: UploadImageUseCase,
    private val requestAllGenreUseCase: RequestAllGenreUseCase,
    private val getGenreUseCase: GetAllGenreUseCase,
    private val uiAuthorMapper: UiAuthorMapper
) : BaseViewModel() {
    /**
     * Zero means create mode and a positive value means edit mode; onRetry and the bar title both
     * branch on it. A successful save overwrites it with the id returned by the save use case.
     */
    private var bookId: Long = 0
    /**
     * Makes Initial run only once, so a repeated Initial event does not reload the book or reset
     * edits.
     */
    private var isInitial: Boolean = false
    /**
     * Stops a Retry from starting a second load while one is running; both load paths clear it on
     * success and on failure.
     */
    private var isLoading: Boolean = false

    /**
     * Holds short-lived state: the detail loading state, save and avatar progress flags, and the
     * pending snackbar message.
     */
    private val _actionState = MutableStateFlow(BookEditorActionUiState())
    val actionState: StateFlow<BookEditorActionUiState> = _actionState.asStateFlow()

    private val _uiState = MutableStateFlow(BookEditorUiState())
    val uiState: StateFlow<BookEditorUiState> = _uiState.asStateFlow()

    /**
     * The draft that gets saved; text handlers update it together with uiState, but extra fields
     * and the cover are copied in only during submit.
     */
    private var book: EditorBook = EditorBook()

    /**
     * onNewAuthor checks the same limit of 5 as a literal number.
     */
    val maxAuthorSize: Int = 5
    /**
     * Kept sorted by descending sort value, so its list order is the display order that
     * getUiAuthors maps into uiState.
     */
    private var author: List<Author> = emptyList()

    /**
     * Read from uiState rather than the draft, because cover changes and uploads update only
     * uiState.
     */
    val bookCover get() = _uiState.value.avatarUrl
    private fun getUiAuthors() = author.map { uiAuthorMapper.mapToView(it) }

    fun handleEvent(event: BookEditorEvent) {
        when (event) {
            is BookEditorEvent.Initial -> onInitial(event.bookId)
            is BookEditorEvent.Retry -> onRetry()
            is BookEditorEvent.CoverChange -> _uiState.update { it.copy(avatarUrl = event.url) }
            is BookEditorEvent.TitleChange -> onTitleChange(event.value)
            is BookEditorEvent.DescChange -> onDescChange(event.value)
            is BookEditorEvent.PublisherChange -> onPublisherChange(event.value)
            is BookEditorEvent.NewAuthor -> onNewAuthor(event.value)
            is BookEditorEvent.RemoveAuthor -> onRemoveAuthor(event.id)
            is BookEditorEvent.UpdateAuthorRole -> onUpdateAuthorRole(event.id, event.newRole)
            is BookEditorEvent.ReorderAuthor -> onReorderAuthor(event.fromId, event.toId)
            is BookEditorEvent.TypeChange -> onTypeChange(event.value)
            is BookEditorEvent.GenreChange -> onGenreChange(event.value)
            is BookEditorEvent.CountryChange -> onCountryChange(event.value)
            is BookEditorEvent.ReleasingChange -> onReleasingChange(event.value)
            is BookEditorEvent.FieldChange -> onFieldChange(event.type, event.value)
            is BookEditorEvent.Submit -> onSubmit(event.callback)
            is BookEditorEvent.CompressImage -> onCompressImage()
            is BookEditorEvent.UploadImage -> onUploadImage(event.file)
            is BookEditorEvent.NewSourceLink -> onNewSourceLink(event.name, event.url)
            is BookEditorEvent.ShowSnackbar -> _actionState.update { it.copy(snackbarState = event.state) }
            is BookEditorEvent.DismissSnackbar -> _actionState.update { it.copy(snackbarState = null) }
        }
    }

    private fun onInitial(bookId: Long) {
        if (isInitial) return
        isInitial = true
        this.bookId = bookId
        onRetry()
    }

    private fun onRetry() {
        if (bookId == 0L) onCreateMode() else onRequestBook()
    }

    /**
     * The whole batch is rejected if the total count would pass 5, even when some entries are
     * duplicates. For example, 4 existing authors plus 2 new ones shows a snackbar and adds
     * nothing.
     */
    private fun onNewAuthor(value: List<Author>) {
        if (value.isEmpty()) return
        if (author.size + value.size > 5) {
            _actionState.update { it.copy(snackbarState = UiSnackbarState("最多添加5个作者")) }
            return
        }
        val currentIds = author.map { it.id }.toMutableSet()
        // Ids already in the list are dropped, so adding an existing author again changes nothing
        // and does not update uiState.
        val toAdd = value.map { it.id }.subtract(currentIds)
        if (toAdd.isNotEmpty()) {
            // Example: existing [A, B] plus new C gives a size of 3, so A gets sort 2, B gets 1
            // and C gets 0, and sorting keeps A, B, C.
            val list = author + value.filter { toAdd.contains(it.id) }
            // earlier entries get the higher sort value so the order is kept after sorting
            author = list.mapIndexed { index, author -> author.copy(sort = list.size - 1 - index) }
                .sortedByDescending { it.sort }
            _uiState.update { it.copy(author = getUiAuthors()) }
        }
    }

    /**
     * Sort values are not renumbered after removal; the remaining authors keep their relative
     * order because only that order matters.
     */
    private fun onRemoveAuthor(id: Long) {
        val list = author.toMutableList()
        val index = list.indexOfFirst { it.id == id }
        if (index != -1) {
            list.removeAt(index)
            author = list.toList()
            _uiState.update { it.copy(author = getUiAuthors()) }
        }
    }

    /**
     * An unknown id leaves every author unchanged, but uiState is still refreshed.
     */
    private fun onUpdateAuthorRole(id: Long, newRole: String) {
        author =
            author
                .map {
                    if (it.id == id) {
                        it.copy(role = newRole)
                    } else {
                        it
                    }
                }
        _uiState.update { it.copy(author = getUiAuthors()) }
    }

    // swaps the sort values of the two authors
    private fun onReorderAuthor(fromId: Long, toId: Long) {
        // A missing id falls back to sort 0. Example: with A=2, B=1, C=0, reorder(A, C) gives A=0
        // and C=2, so the order becomes C, B, A.
        val fromSort = author.firstOrNull { it.id == fromId }?.sort ?: 0
        val toSort = author.firstOrNull { it.id == toId }?.sort ?: 0
        author = author.map {
            when (it.id) {
                fromId -> it.copy(sort = toSort)
                toId -> it.copy(sort = fromSort)
                else -> it
            }
        }.sortedByDescending { it.sort }
        _uiState.update { it.copy(author = getUiAuthors()) }
    }

    private fun onTitleChange(value: String) {
        book = book.copy(title = value)
        _uiState.update { it.copy(title = value) }
    }

    private fun onDescChange(value: String) {
        book = book.copy(desc = value)
        _uiState.update { it.copy(desc = value) }
    }

    private fun onPublisherChange(value: String) {
        book = book.copy(publisher = value)
        _uiState.update { it.copy(publisher = value) }
    }

    private fun onTypeChange(value: BookType) {
        book = book.copy(type = value)
        _uiState.update { it.copy(currentType = value) }
    }

    /**
     * Blank input is ignored. A new country is put at the front of the choices, and a known one is
     * only selected.
     */
    private fun onCountryChange(value: String) {
        if (value.isBlank()) return
        val currentList = _uiState.value.countryItems.toMutableList()
        if (!currentList.contains(value)) {
            currentList.add(0, value)
        }
        book = book.copy(country = value)
        _uiState.update { it.copy(countryItems = currentList.toList(), currentCountry = value) }
    }

    /**
     * Toggles the genre by id, but the only remaining selected genre cannot be deselected.
     * Example: with [X] selected, tapping X does nothing; with [X, Y] selected, tapping X leaves
     * [Y].
     */
    private fun onGenreChange(value: Genre) {
        val currentList = _uiState.value.currentGenre.toMutableList()
        val index = currentList.indexOfFirst { it.id == value.id }
        if (index >= 0 && currentList.size == 1) return else if (index == -1) {
            currentList.add(value)
        } else {
            currentList.removeAt(index)
        }
        book = book.copy(genre = currentList.toList())
        _uiState.update { it.copy(currentGenre = currentList.toList()) }
    }

    private fun onReleasingChange(value: Boolean) {
        book = book.copy(releasing = value)
        _uiState.update { it.copy(releasing = value) }
    }

    /**
     * Only uiState changes here; onSubmit copies these values into the draft by field type.
     */
    private fun onFieldChange(type: BookEditorField.FieldType, value: String) {
        _uiState.update {
            it.copy(extraFieldItems = it.extraFieldItems.map { item ->
                if (item.type == type) {
                    item.copy(value = value)
                } else item
            })
        }
    }

    private fun onNewSourceLink(name: String, url: String) {
        book = book.copy(sourceName = name, sourceUrl = url)
        _uiState.update { it.copy(sourceName = name, sourceUrl = url) }
    }

    private fun onSubmit(callback: (Long) -> Unit) {
        // Ignores submits while a save is running or the book is still loading, so a double tap
        // cannot save twice.
        if (_actionState.value.actionLoading || _actionState.value.detailLoadingState is LoadingState.Loading) return
        // isOkToSave checks the uiState copies and shows a snackbar for the first check that
        // fails; the checks below repeat the validation on the assembled draft.
        if (isOkToSave()) {
            val state = _uiState.value
            state.extraFieldItems.forEach {
                book = when (it.type) {
                    BookEditorField.FieldType.SUBTITLE -> book.copy(subtitle = it.value)
                    BookEditorField.FieldType.ORIGINAL_TITLE -> book.copy(originalName = it.value)
                    BookEditorField.FieldType.ALIAS_TITLE -> book.copy(alias = it.value)
                    BookEditorField.FieldType.PUBLISH_TIME -> book.copy(publishTime = it.value)
                    BookEditorField.FieldType.PRESENTER -> book.copy(presenter = it.value)
                    // Text that does not parse as a number, including an empty page field, is
                    // saved as 0 pages.
                    BookEditorField.FieldType.PAGE -> book.copy(pages = it.value.toIntOrNull() ?: 0)
                    BookEditorField.FieldType.PRICE -> book.copy(price = it.value)
                    BookEditorField.FieldType.PAPERBACK -> book.copy(paperback = it.value)
                    BookEditorField.FieldType.SERIES -> book.copy(series = it.value)
                    BookEditorField.FieldType.ISBN -> book.copy(isbn = it.value)
                }
            }
            // The cover comes from uiState because CoverChange and uploads never touch the draft.
            book = book.copy(avatar = state.avatarUrl)
            if (book.title.isBlank()) {
                _actionState.update { it.copy(snackbarState = UiSnackbarState("名称不能为空")) }
                return
            }
            if (book.avatar.isBlank()) {
                _actionState.update { it.copy(snackbarState = UiSnackbarState("封面不能为空")) }
                return
            }
            if (author.isEmpty()) {
                _actionState.update { it.copy(snackbarState = UiSnackbarState("作者不能为空")) }
                return
            }
            _actionState.update { it.copy(actionLoading = true) }
            // Authors are saved in the same descending sort order the user sees.
            val saveAuthor = author.sortedByDescending { it.sort }
            viewModelScope.launch {
                try {
                    // The returned id replaces bookId, so a save in create mode switches the
                    // screen into edit mode for later Retry events.
                    bookId = withContext(ioDispatcher) {
                        saveBookUseCase.invoke(book, saveAuthor)
                    }
                    _actionState.update { it.copy(actionLoading = false) }
                    // The callback runs 200 ms after the loading flag is cleared.
                    delay(200)
                    callback.invoke(bookId)
                } catch (e: Exception) {
                    _actionState.update {
                        it.copy(
                            actionLoading = false,
                            snackbarState = UiSnackbarState(e.message ?: "")
                        )
                    }
                }
            }
        }
    }

    /**
     * Only raises avatarLoading and ignores the call while it is already set; onUploadImage clears
     * it on success and on failure.
     */
    private fun onCompressImage() {
        if (_actionState.value.avatarLoading) return
        _actionState.update { it.copy(avatarLoading = true) }
    }

    /**
     * The URL returned by the upload becomes the cover in uiState; on failure the previous cover
     * stays.
     */
    private fun onUploadImage(file: File) {
        viewModelScope.launch {
            try {
                val url = withContext(ioDispatcher) {
                    uploadImageUseCase.invoke(file)
                }
                _uiState.update { it.copy(avatarUrl = url) }
                _actionState.update { it.copy(avatarLoading = false) }
            } catch (e: Exception) {
                _actionState.update {
                    it.copy(
                        avatarLoading = false,
                        snackbarState = UiSnackbarState(e.message ?: "")
                    )
                }
            }
        }
    }

    /**
     * Edit-mode load: it fetches the book, then the genres, and then builds the country choices
     * before filling the state.
     */
    private fun onRequestBook() {
        if (isLoading) return
        isLoading = true
        _actionState.update { it.copy(detailLoadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                val data = withContext(ioDispatcher) {
                    requestBookUseCase.invoke(bookId)
                }
                // The first component of the local result is the genre list; an empty list
                // triggers the remote request instead.
                var genreItems = getGenreUseCase.invoke().first
                if (genreItems.isEmpty()) {
                    genreItems = withContext(ioDispatcher) {
                        requestAllGenreUseCase.invoke()
                    }.first
                }
                // The book's own country is put in front of the default choices when it is not
                // blank and not already listed, so the current value can always be shown.
                val countryList = data.book.country
                val currentList = Constants.BOOK_COUNTRY.toMutableList()
                if (countryList.isNotBlank() && !currentList.contains(countryList)) {
                    currentList.add(0, countryList)
                }
                onNewBook(
                    EditorBook.fromBook(data.book, genre = data.genre),
                    data.author,
                    currentList.toList(),
                    genreItems,
                )
                // Cleared only after onNewBook, so a Retry during state filling is still ignored.
                isLoading = false
            } catch (e: Exception) {
                isLoading = false
                _actionState.update { it.copy(detailLoadingState = LoadingState.fromError(e)) }
            }
        }
    }

    /**
     * Create-mode load: only genres are fetched, and the draft starts empty with no authors and
     * the default country choices.
     */
    private fun onCreateMode() {
        if (isLoading) return
        isLoading = true
        _actionState.update { it.copy(detailLoadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                var genreItems = getGenreUseCase.invoke().first
                if (genreItems.isEmpty()) {
                    genreItems = withContext(ioDispatcher) {
                        requestAllGenreUseCase.invoke()
                    }.first
                }
                isLoading = false
                onNewBook(EditorBook(), emptyList(), Constants.BOOK_COUNTRY, genreItems)
            } catch (e: Exception) {
                isLoading = false
                _actionState.update {
                    it.copy(detailLoadingState = LoadingState.fromError(e))
                }
            }
        }
    }

    /**
     * Replaces the draft and authors and rebuilds the whole uiState from them, so edits made
     * before the load finishes are overwritten. The bar title depends on whether bookId is
     * positive.
     */
    private fun onNewBook(
        book: EditorBook,
        author: List<Author>,
        countryItems: List<String>,
        genreItems: List<Genre>
    ) {
        this.book = book
        this.author = author.sortedByDescending { it.sort }
        _actionState.update { it.copy(detailLoadingState = LoadingState.Success()) }
        _uiState.update {
            it.copy(
                barTitle = if (bookId > 0) "编辑图书" else "新建图书",
                avatarUrl = book.avatar,
                title = book.title,
                desc = book.desc,
                publisher = book.publisher,
                author = getUiAuthors(),
                sourceName = book.sourceName,
                sourceUrl = book.sourceUrl,
                extraFieldItems = getExtraFiledItems(book),
                countryItems = countryItems,
                currentCountry = book.country,
                releasing = book.releasing,
                currentType = book.type,
                currentGenre = book.genre,
                genreItems = genreItems,
            )
        }
    }

    /**
     * The list order sets the order of the extra fields on screen; 0 pages is shown as an empty
     * field rather than "0".
     */
    private fun getExtraFiledItems(data: EditorBook) = listOf(
        BookEditorField(BookEditorField.FieldType.SUBTITLE, data.subtitle),
        BookEditorField(BookEditorField.FieldType.ORIGINAL_TITLE, data.originalName),
        BookEditorField(BookEditorField.FieldType.ALIAS_TITLE, data.alias),
        BookEditorField(BookEditorField.FieldType.PUBLISH_TIME, data.publishTime),
        BookEditorField(BookEditorField.FieldType.PRESENTER, data.presenter),
        BookEditorField(BookEditorField.FieldType.PAGE, if (data.pages > 0) data.pages.toString() else ""),
        BookEditorField(BookEditorField.FieldType.PRICE, data.price),
        BookEditorField(BookEditorField.FieldType.PAPERBACK, data.paperback),
        BookEditorField(BookEditorField.FieldType.SERIES, data.series),
        BookEditorField(BookEditorField.FieldType.ISBN, data.isbn),
    )

    /**
     * Checks cover, title and authors in that order and reports only the first failure; it returns
     * true when all three pass, without changing the draft.
     */
    private fun isOkToSave(): Boolean {
        val avatar = _uiState.value.avatarUrl
        val title = _uiState.value.title
        val messages = when {
            avatar.isBlank() -> "封面不能为空"
            title.isBlank() -> "图书名称不能为空"
            author.isEmpty() -> "作者不能为空"
            else -> ""
        }
        if (messages.isNotBlank()) {
            _actionState.update { it.copy(snackbarState = UiSnackbarState(messages)) }
        }
        return messages.isBlank()
    }
}
