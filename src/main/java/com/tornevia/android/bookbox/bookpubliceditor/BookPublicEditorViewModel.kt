/*
 * Backs a screen for editing one book's public data. handleEvent sends each UI event either
 * straight into uiState (form fields) or to a handler; actionState holds loading flags and
 * snackbar messages. The Initial event stores bookId and loads the book detail and the genre list
 * on the IO dispatcher, which fills the form. Authors live in the private author list, and each
 * change is copied into uiState as UiAuthor items. Submit checks the date and the authors, builds
 * a BookPublicData and sends it, then runs the caller's callback on success.
 */
package com.tornevia.android.bookbox.bookpubliceditor

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.bookpubliceditor.usecase.UpdateBookPublicDataUseCase
import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.Constants
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.domain.model.book.BookPublicData
import com.tornevia.android.bookbox.common.domain.usecases.GetAllGenreUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestAllGenreUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestBookSimpleDetailUseCase
import com.tornevia.android.bookbox.common.domain.usecases.SetCustomCountryUseCase
import com.tornevia.android.bookbox.common.domain.usecases.UploadImageUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiAuthor
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiAuthorMapper
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import java.io.File
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class BookPublicEditorViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    val requestBookUseCase: RequestBookSimpleDetailUseCase,
    val updateUseCase: UpdateBookPublicDataUseCase,
    val uploadImageUseCase: UploadImageUseCase,
    val requestAllGenreUseCase: RequestAllGenreUseCase,
    private val getGenreUseCase: GetAllGenreUseCase,
    private val setCustomCountryUseCase: SetCustomCountryUseCase,
    private val uiAuthorMapper: UiAuthorMapper
) : BaseViewModel() {

    /**
     * Stays 0 until onInitial sets it; onRequestBook and onSubmit both read it.
     */
    var bookId: Long = 0L
    /**
     * Only the first Initial event loads data; a later Initial event, even with another id, is
     * ignored.
     */
    private var isInitial = false
    /**
     * Blocks a second detail request while one is running; both the success and the failure path
     * reset it.
     */
    private var isLoading = false

    private val _actionState = MutableStateFlow(BookPublicEditorActionUiState())
    val actionState: StateFlow<BookPublicEditorActionUiState> = _actionState.asStateFlow()

    private val _uiState = MutableStateFlow(BookPublicEditorUiState())
    val uiState: StateFlow<BookPublicEditorUiState> = _uiState.asStateFlow()

    /**
     * matches() needs the whole string to fit: a four-digit year, month 1-9, 01-09 or 10-12, and a
     * two-digit day 01-31. So "2020-3-05" passes and "2020-03-5" fails; day and month are not
     * checked against each other.
     */
    private val dateReg = Regex("\\d{4}-(0[1-9]|1[0-2]|[1-9])-(0[1-9]|[12][0-9]|3[01])")

    /**
     * Publish time as loaded; Submit skips the format check while the field still equals this
     * value.
     */
    private var originalPublishTime = ""
    /**
     * Holds the authors, ordered by descending sort; uiState.author is rebuilt from it after every
     * change.
     */
    private var author: List<Author> = emptyList()

    private fun getUiAuthors(): List<UiAuthor> = author.map { uiAuthorMapper.mapToView(it) }

    /**
     * Plain field edits copy the new value into uiState; anything with rules goes to an on*
     * handler.
     */
    fun handleEvent(event: BookPublicEditorEvent) {
        when (event) {
            is BookPublicEditorEvent.Initial -> onInitial(event.bookId)
            is BookPublicEditorEvent.Retry -> onRetry()
            is BookPublicEditorEvent.CoverChange -> _uiState.update { it.copy(avatarUrl = event.url) }
            is BookPublicEditorEvent.TitleChange -> _uiState.update { it.copy(title = event.value) }
            is BookPublicEditorEvent.NewAuthor -> onNewAuthor(event.value)
            is BookPublicEditorEvent.RemoveAuthor -> onRemoveAuthor(event.id)
            is BookPublicEditorEvent.UpdateAuthorRole -> onUpdateAuthorRole(event.id, event.newRole)
            is BookPublicEditorEvent.ReorderAuthor -> onReorderAuthor(event.fromId, event.toId)
            is BookPublicEditorEvent.AliasChange -> _uiState.update { it.copy(alias = event.value) }
            is BookPublicEditorEvent.DescChange -> _uiState.update { it.copy(desc = event.value) }
            is BookPublicEditorEvent.PagesChange -> _uiState.update { it.copy(pages = event.value) }
            is BookPublicEditorEvent.SeriesChange -> _uiState.update { it.copy(series = event.value) }
            is BookPublicEditorEvent.PublishTimeChange -> _uiState.update { it.copy(publishTime = event.value) }
            is BookPublicEditorEvent.CountryChange -> onCountryChange(event.value)
            is BookPublicEditorEvent.TypeChange -> onTypeChange(event.value)
            is BookPublicEditorEvent.Submit -> onSubmit(event.callback)
            is BookPublicEditorEvent.CompressImage -> onCompressImage()
            is BookPublicEditorEvent.UploadImage -> onUploadImage(event.file)
            is BookPublicEditorEvent.ShowSnackbar -> _actionState.update { it.copy(snackbarState = event.state) }
            is BookPublicEditorEvent.DismissSnackbar -> _actionState.update { it.copy(snackbarState = null) }
            is BookPublicEditorEvent.GenreChange -> onGenreChange(event.value)
            is BookPublicEditorEvent.ReleasingChange -> _uiState.update { it.copy(releasing = event.value) }
        }
    }

    private fun onInitial(bookId: Long) {
        if (isInitial) return
        isInitial = true
        this.bookId = bookId
        onRequestBook()
    }

    /**
     * Goes through onRequestBook's isLoading guard but not the isInitial guard, so it can reload
     * after a failure.
     */
    private fun onRetry() {
        onRequestBook()
    }

    /**
     * Blank input is ignored. A new value is put at the front of countryItems and an existing one
     * keeps its place; either way it becomes the current country.
     */
    private fun onCountryChange(value: String) {
        if (value.isNotBlank()) {
            val list = this._uiState.value.countryItems.toMutableList()
            if (list.contains(value).not()) {
                list.add(0, value)
            }
            _uiState.update {
                it.copy(
                    countryItems = list.toList(),
                    currentCountry = value
                )
            }
        }
    }

    private fun onTypeChange(value: BookType) {
        _uiState.update { it.copy(currentType = value) }
    }

    /**
     * Toggles a genre by id but won't remove the last one: [A] stays [A], [A,B] becomes [B], []
     * becomes [A].
     */
    private fun onGenreChange(value: Genre) {
        val list = _uiState.value.currentGenre.toMutableList()
        val index = list.indexOfFirst { it.id == value.id }
        if (index >= 0 && list.size == 1) {
            return
        }
        if (index == -1) {
            list.add(value)
        } else {
            list.removeAt(index)
        }
        _uiState.update { it.copy(currentGenre = list.toList()) }
    }

    /**
     * Returns early while a submit or upload is in flight, or while the detail is still loading.
     */
    private fun onSubmit(callback: () -> Unit) {
        if (_actionState.value.actionLoading) {
            return
        }
        if (_actionState.value.detailLoadingState is LoadingState.Loading) {
            return
        }
        val publishtime = _uiState.value.publishTime
        // The date is checked only when it changed and is not blank, so clearing the field is
        // accepted.
        if (originalPublishTime != publishtime && publishtime.isNotBlank() && dateReg.matches(
                publishtime
            ).not()
        ) {
            _actionState.update {
                it.copy(snackbarState = UiSnackbarState(message = "无效的日期格式"))
            }
            return
        }
        // At least one author is required; the snackbar shows the message and nothing is sent.
        if (author.isEmpty()) {
            _actionState.update {
                it.copy(snackbarState = UiSnackbarState(message = "作者不能为空"))
            }
            return
        }

        // Set before launching, so a second Submit returns at the first guard until this one
        // finishes.
        _actionState.update { it.copy(actionLoading = true) }
        // Pages text that is not a number is sent as 0; authors go out in descending sort order.
        val data = BookPublicData(
            id = bookId,
            avatar = _uiState.value.avatarUrl,
            title = _uiState.value.title,
            subtitle = _uiState.value.subtitle,
            alias = _uiState.value.alias,
            series = _uiState.value.series,
            desc = _uiState.value.desc,
            pages = _uiState.value.pages.toIntOrNull() ?: 0,
            country = _uiState.value.currentCountry,
            releasing = _uiState.value.releasing,
            publishTime = publishtime,
            type = _uiState.value.currentType,
            genre = _uiState.value.currentGenre,
            author = author.sortedByDescending { it.sort }
        )
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    updateUseCase(data)
                }
                // A country outside the built-in list is saved as a custom one after the update
                // succeeds.
                if (!Constants.BOOK_COUNTRY.contains(data.country)) {
                    setCustomCountryUseCase(listOf(data.country))
                }
                _actionState.update { it.copy(actionLoading = false) }
                // The callback runs 200 ms after actionLoading is cleared, and only on success.
                delay(200)
                callback()
            } catch (e: Exception) {
                // On failure the exception message, or an empty string, goes to the snackbar; the
                // callback is not called.
                _actionState.update {
                    it.copy(snackbarState = UiSnackbarState(message = e.message.orEmpty()), actionLoading = false)
                }
            }
        }
    }

    /**
     * Only raises actionLoading, and does nothing if it is already set; it is cleared when
     * onUploadImage ends, either way.
     */
    private fun onCompressImage() {
        if (_actionState.value.actionLoading) {
            return
        }
        _actionState.update { it.copy(actionLoading = true) }
    }

    /**
     * Has no actionLoading guard of its own. On success the returned value replaces avatarUrl.
     */
    private fun onUploadImage(file: File) {
        viewModelScope.launch {
            try {
                val avatar = withContext(ioDispatcher) {
                    uploadImageUseCase(file)
                }
                _uiState.update { it.copy(avatarUrl = avatar) }
                _actionState.update { it.copy(actionLoading = false) }
            } catch (e: Exception) {
                _actionState.update {
                    it.copy(snackbarState = UiSnackbarState(message = e.message.orEmpty()), actionLoading = false)
                }
            }
        }
    }

    /**
     * Loads the book detail and genres, then fills every form field at once; detailLoadingState
     * moves to Loading, then to Success or an error.
     */
    private fun onRequestBook() {
        if (isLoading) {
            return
        }
        isLoading = true
        _actionState.update { it.copy(detailLoadingState = LoadingState.Loading) }
        viewModelScope.launch {
            try {
                val detail = withContext(ioDispatcher) {
                    requestBookUseCase(bookId)
                }
                val size = detail.author.size
                // Renumbers sorts to a run from size-1 down to 0 while keeping the order: sorts
                // [2,7,5] are ordered as [7,5,2] and become [2,1,0].
                author = detail.author.sortedByDescending { it.sort }.mapIndexed { index, author ->
                    author.copy(
                        sort = size - index - 1
                    )
                }
                // Uses the first element of the pair getGenreUseCase returns; if it is empty,
                // requestAllGenreUseCase is called on IO instead.
                var allGenre = getGenreUseCase().first
                if (allGenre.isEmpty()) {
                    allGenre = withContext(ioDispatcher) {
                        requestAllGenreUseCase()
                    }.first
                }
                isLoading = false
                val country = detail.book.country
                // A set, so a book country that is already built in is not listed twice; a new
                // country goes after the built-in ones.
                val currentCountryItems = Constants.BOOK_COUNTRY.toMutableSet()
                if (country.isNotBlank()) {
                    currentCountryItems.add(country)
                }
                // Saved for onSubmit's check on whether the date changed.
                originalPublishTime = detail.book.publishTime
                _uiState.update {
                    it.copy(
                        avatarUrl = detail.book.avatar,
                        title = detail.book.title,
                        alias = detail.book.alias,
                        series = detail.book.series,
                        publishTime = detail.book.publishTime,
                        desc = detail.book.desc,
                        pages = detail.book.pages.toString(),
                        countryItems = currentCountryItems.toList(),
                        currentCountry = country,
                        releasing = detail.book.isReleasing,
                        currentType = detail.book.type,
                        currentGenre = detail.genre,
                        genreItems = allGenre,
                        author = getUiAuthors()
                    )
                }
                _actionState.update { it.copy(detailLoadingState = LoadingState.Success()) }
            } catch (e: Exception) {
                // Reset here too, so Retry can run again after an error.
                isLoading = false
                _actionState.update { it.copy(detailLoadingState = LoadingState.fromError(e)) }
            }
        }
    }

    /**
     * Adds picked authors to the end of the list. Authors already in the list are dropped, and the
     * total is capped at 5.
     */
    private fun onNewAuthor(value: List<Author>) {
        if (value.isEmpty()) {
            return
        }
        // The cap counts every picked author before duplicates are dropped: with 4 authors, adding
        // one existing and one new author gives 6 and is rejected.
        if (author.size + value.size > 5) {
            _actionState.update { it.copy(snackbarState = UiSnackbarState(message = "最多添加5个作者")) }
            return
        }
        // 过滤已在本地 author 中的 id，避免重复添加
        val existingIds = author.map { it.id }.toSet()
        // Ids of picked authors not yet present; if none are left, nothing changes.
        val newIds = value.map { it.id }.subtract(existingIds)
        if (newIds.isEmpty()) {
            return
        }
        val filtered = value.filter { it.id in newIds }
        val currentList = this.author + filtered
        // The existing authors come first and the new ones last; sorts run from size-1 down to 0.
        // With 2 authors plus 1 new one the sorts become 2,1,0, so the new author ends up last.
        this.author = currentList.mapIndexed { index, author -> author.copy(sort = currentList.size - 1 - index) }
            .sortedByDescending { it.sort }
        _uiState.update { it.copy(author = getUiAuthors()) }
    }

    /**
     * Removes the first author with the id, if found. Sorts are not renumbered, so 2,1,0 becomes
     * 2,0 when the middle author is removed.
     */
    private fun onRemoveAuthor(id: Long) {
        val currentAuthor = this.author.toMutableList()
        val index = currentAuthor.indexOfFirst { it.id == id }
        if (index != -1) {
            currentAuthor.removeAt(index)
            this.author = currentAuthor.toList()
            _uiState.update { it.copy(author = getUiAuthors()) }
        }
    }

    /**
     * An unknown id changes no author, but uiState is still refreshed.
     */
    private fun onUpdateAuthorRole(id: Long, newRole: String) {
        this.author = this.author.map { if (it.id == id) it.copy(role = newRole) else it }
        _uiState.update { it.copy(author = getUiAuthors()) }
    }

    /**
     * Swaps the sort values of the two authors, then re-sorts the list. A missing id counts as
     * sort 0. With A at 2 and B at 0, reordering A to B gives A 0 and B 2, so B moves to the front
     * and A to the back.
     */
    private fun onReorderAuthor(fromId: Long, toId: Long) {
        val fromSort = this.author.firstOrNull { it.id == fromId }?.sort ?: 0
        val toSort = this.author.firstOrNull { it.id == toId }?.sort ?: 0
        this.author = this.author.map {
            when (it.id) {
                fromId -> it.copy(sort = toSort)
                toId -> it.copy(sort = fromSort)
                else -> it
            }
        }.sortedByDescending { it.sort }
        _uiState.update { it.copy(author = getUiAuthors()) }
    }
}
