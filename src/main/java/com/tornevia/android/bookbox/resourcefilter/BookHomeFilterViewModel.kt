/*
 * Holds the editable state of a book filter screen and turns it back into a BookFilter. An Initial
 * event seeds the UI state from a given filter, then launches a load of genres, tags, custom
 * countries and search history into selectable lists. Later events routed through handleEvent each
 * change one part of the state through _uiState.update. Submit builds the result from the current
 * state on top of the filter given at Initial, saves the author and publisher lists, then hands
 * the result to a callback.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.Constants
import com.tornevia.android.bookbox.common.domain.model.BookFilter
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.usecases.GetAllGenreUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUserBookTagSquareUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUserSearchHistoryUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestAllGenreUseCase
import com.tornevia.android.bookbox.common.domain.usecases.SetSearchHistoryAuthorUseCase
import com.tornevia.android.bookbox.common.domain.usecases.SetSearchHistoryPublisherUseCase
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Dependencies arrive through Hilt injection; the IO dispatcher is used only for the remote genre
 * request in onInitial.
 */
@HiltViewModel
class BookHomeFilterViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestAllGenreUseCase: RequestAllGenreUseCase,
    private val getGenreUseCase: GetAllGenreUseCase,
    private val getTagSquareUseCase: GetUserBookTagSquareUseCase,
    private val getUserSearchHistoryUseCase: GetUserSearchHistoryUseCase,
    private val setSearchHistoryPublisherUseCase: SetSearchHistoryPublisherUseCase,
    private val setSearchHistoryAuthorUseCase: SetSearchHistoryAuthorUseCase
): BaseViewModel() {

    private var isLoading = false
    /**
     * Set by the first Initial event and never cleared, so any later Initial event is ignored for
     * the life of this view model.
     */
    private var isReady = false

    private val _uiState = MutableStateFlow(HomeFilterUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Full lists live in these fields, while the UI state holds either the full or the collapsed
     * copy depending on the expand flag; the toggle handlers copy from here.
     */
    private var allGenre: List<Genre> = listOf()
    private var collapsedGenre: List<Genre> = listOf()
    private var allTag: List<String> = listOf()
    private var collapsedTag: List<String> = listOf()
    /**
     * The filter received at Initial; getBookFilter copies it, so any BookFilter field this screen
     * does not edit passes through unchanged on Submit.
     */
    private var initFilter = BookFilter()

    /**
     * Every event updates state at once; Initial and Submit also launch coroutines in
     * viewModelScope, so part of their work finishes after this returns.
     */
    fun handleEvent(event: BookHomeFilterEvent) {
        when (event) {
            is BookHomeFilterEvent.Initial -> onInitial(event.filter)
            is BookHomeFilterEvent.NewRating -> onNewRating(event.value)
            is BookHomeFilterEvent.NewType -> onNewType(event.value)
            is BookHomeFilterEvent.NewGenre -> onNewGenre(event.value)
            is BookHomeFilterEvent.ToggleExpandGenre -> onToggleExpandGenreSection(event.expand)
            is BookHomeFilterEvent.NewTag -> onNewTag(event.value)
            is BookHomeFilterEvent.ToggleExpandTag -> onToggleExpandTagSection(event.expand)
            is BookHomeFilterEvent.NewCountry -> onNewCountry(event.value)
            is BookHomeFilterEvent.NewPublisher -> onNewPublisher(event.value)
            is BookHomeFilterEvent.RemovePublisher -> onRemovePublisher(event.value)
            is BookHomeFilterEvent.NewAuthor -> onNewAuthor(event.value)
            is BookHomeFilterEvent.RemoveAuthor -> onRemoveAuthor(event.value)
            is BookHomeFilterEvent.NewYear -> onNewYear(event.value)
            is BookHomeFilterEvent.NewMonthRange -> onNewMonthRange(event.value)
            is BookHomeFilterEvent.NewSort -> onNewSort(event.value)
            is BookHomeFilterEvent.DismissSnackbar -> _uiState.update { it.copy(snackbarState = null) }
            is BookHomeFilterEvent.Submit -> onSubmit(event.callback)
            BookHomeFilterEvent.Reset -> onReset()
        }
    }

    private fun onInitial(filter: BookFilter) {
        // A second Initial with a different filter does nothing, and initFilter keeps the first
        // one.
        if(isReady) return
        initFilter = filter
        isReady = true

        // This update runs before any loading so the selected values show immediately. Ratings are
        // stored in tenths: minRating 35 and maxRating 50 become the range 3.5..5.0.
        _uiState.update {
            it.copy(
                currentBookType = filter.type,
                rating = (filter.minRating/10f)..(filter.maxRating/10f),
                currentSort = filter.sort,
                country = filter.country,
                genreId = filter.genreId,
                currentYear = filter.publishYear,
                monthRange = HomeFilterMonth.fromCode(filter.monthRange),
                publisher = filter.publisher,
                author = filter.author
            )
        }

        // All loading sits in one try block, so a failure at any step, such as the search history
        // read, skips the final list update and only shows the exception message in a snackbar;
        // the selections set above stay.
        viewModelScope.launch {
            try {
                // Locally stored genres are used when present; only when their first part is empty
                // is the full list requested on the IO dispatcher.
                val genreList = getGenreUseCase().first.ifEmpty {
                    withContext(ioDispatcher) { requestAllGenreUseCase() }.first
                }
                isLoading = false
                allGenre = genreList
                // The collapsed view shows at most the first 12 genres. With 12 or fewer, the
                // collapsed list is the full list and expandGenreSection is null, which means there
                // is no toggle.
                collapsedGenre =
                    if (allGenre.size > 12) allGenre.subList(0, 12) else allGenre
                // Tags come from the first value of the tag square use case, reduced to names. A
                // saved filter tag missing from them is appended at the end so it stays
                // selectable; with 15 loaded tags it becomes the 16th and is only visible after
                // expanding.
                allTag = getTagSquareUseCase().first().map { it.name }
                if(filter.tag.isNotBlank()) {
                    if(! allTag.contains(filter.tag)) {
                        allTag = allTag + listOf(filter.tag)
                    }
                }
                collapsedTag =
                    if (allTag.size > 12) allTag.subList(0, 12) else allTag

                // Countries start from the fixed list, and custom ones not already in it are
                // appended in their own order. The filter's own country is appended only inside
                // this branch, so with no custom countries a filter country outside the fixed list
                // is not added.
                var finalCountryList = Constants.BOOK_COUNTRY
                val searchHistory = getUserSearchHistoryUseCase().first()
                if(searchHistory.customCountry.isNotEmpty()) {
                    val newCountries =
                        (searchHistory.customCountry subtract finalCountryList.toSet()).toList()
                    if(newCountries.isNotEmpty()) {
                        finalCountryList = finalCountryList.plus(newCountries)
                    }
                    if(!finalCountryList.contains(filter.country) && filter.country.isNotBlank()) {
                        finalCountryList = finalCountryList.plus(filter.country)
                    }
                }


                // add user custom year
                var yearItems = Constants.FILTER_YEAR_ITEM
                // A saved publish year above zero that is missing from the fixed year items is
                // appended; 0 means no year.
                if(filter.publishYear > 0) {
                    if(! yearItems.contains(filter.publishYear)) {
                        yearItems = yearItems.plus(filter.publishYear)
                    }
                }

                // Expand flags are null when a list has 12 or fewer entries and false otherwise,
                // matching the collapsed lists just built. Publisher and author choices come
                // straight from search history.
                _uiState.update {
                    it.copy(
                        genreItems = collapsedGenre,
                        tagItems = collapsedTag,
                        tag = filter.tag,
                        countryItems = finalCountryList,
                        yearItems = yearItems,
                        expandGenreSection = if(allGenre.size <= 12) null else false,
                        expandTagSection = if(allTag.size <= 12) null else false,
                        publisherItems = searchHistory.publisher,
                        authorItems = searchHistory.author
                    )
                }
            } catch (e: Exception) {
                // When e.message is null the snackbar gets an empty string.
                isLoading = false
                _uiState.update { it.copy(snackbarState = UiSnackbarState(e.message.orEmpty())) }
            }
        }
    }

    private fun onSubmit(callback: (BookFilter) -> Unit) {
        // The filter is built before the coroutine starts, so edits made while saving do not
        // change what the callback receives.
        val bookFilter = getBookFilter(initFilter)
        viewModelScope.launch {
            try {
                // The author list is saved before the publisher list; if the author save throws,
                // the publisher save is skipped.
                setSearchHistoryAuthorUseCase(_uiState.value.authorItems)
                setSearchHistoryPublisherUseCase(_uiState.value.publisherItems)
                callback(bookFilter)
            } catch (_: Exception) {
                // The callback receives the same filter when either save fails, so a failed save
                // does not hold back the result.
                callback(bookFilter)
            }
        }
    }

    /**
     * Only the selected values are cleared; loaded item lists, expand flags and the filter from
     * Initial are kept, so fields outside this screen still come from that filter on Submit.
     */
    private fun onReset() {
        _uiState.update {
            it.copy(
                currentBookType = null,
                country = "",
                rating = 0f..5f,
                currentSort = Sort.MARKED_DESC,
                tag = "",
                genreId = 0L,
                currentYear = 0,
                monthRange = null,
                publisher = "",
                author = "",
            )
        }
    }

    private fun onNewType(value: BookType?) {
        _uiState.update { it.copy(currentBookType = value) }
    }

    /**
     * Both toggles only choose which stored list the UI shows; nothing is reloaded.
     */
    private fun onToggleExpandGenreSection(expand: Boolean) {
        _uiState.update {
            it.copy(
                genreItems = if(expand) allGenre else collapsedGenre,
                expandGenreSection = expand,
            )
        }
    }

    /**
     * A tag added through onNewTag goes into allTag but not collapsedTag, so collapsing hides it
     * again unless it is among the first 12.
     */
    private fun onToggleExpandTagSection(expand: Boolean) {
        _uiState.update {
            it.copy(
                tagItems = if(expand) allTag else collapsedTag,
                expandTagSection = expand,
            )
        }
    }

    /**
     * Genre and tag exclude each other: picking a genre with an id above 0 clears the tag, while
     * null selects id 0 and leaves the tag as is.
     */
    private fun onNewGenre(value: Genre?) {
        val newValue = value?.id ?: 0L
        _uiState.update {
            it.copy(
                genreId = newValue,
                tag = if(newValue > 0L) "" else it.tag,
            )
        }
    }

    /**
     * A non-blank new tag is appended to the shown list and to allTag when missing and clears
     * genreId; a blank value clears the tag selection but keeps genreId.
     */
    private fun onNewTag(value: String) {
        val nextSelectedTag = _uiState.value.tagItems.toMutableList().also {
            if(value.isNotBlank()) {
                if(!it.contains(value)) {
                    it.add(value)
                }
                if(!allTag.contains(value)) {
                    allTag = allTag + listOf(value)
                }
            }
        }
        _uiState.update {
            it.copy(
                tag = value,
                tagItems = nextSelectedTag.toList(),
                genreId = if(value.isNotBlank()) 0L else it.genreId
            )
        }
    }

    /**
     * A new non-blank country is appended to the shown list when missing; a blank value clears the
     * selection and leaves the list alone.
     */
    private fun onNewCountry(value: String) {
        val nextSelectedCountry = _uiState.value.countryItems.toMutableList().also {
            if(value.isNotBlank()) {
                if(!it.contains(value)) {
                    it.add(value)
                }
            }
        }
        _uiState.update {
            it.copy(
                country = value,
                countryItems = nextSelectedCountry.toList()
            )
        }
    }

    /**
     * Publisher and author additions land in the lists that Submit saves as search history, so a
     * value entered once becomes a saved choice.
     */
    private fun onNewPublisher(value: String) {
        val nextSave = _uiState.value.publisherItems.toMutableList().also {
            if(value.isNotBlank()) {
                if(!it.contains(value)) {
                    it.add(value)
                }
            }
        }
        _uiState.update {
            it.copy(
                publisher = value,
                publisherItems = nextSave.toList()
            )
        }
    }

    private fun onNewAuthor(value: String) {
        val nextSave = _uiState.value.authorItems.toMutableList().also {
            if(value.isNotBlank()) {
                if(!it.contains(value)) {
                    it.add(value)
                }
            }
        }
        _uiState.update {
            it.copy(
                author = value,
                authorItems = nextSave.toList()
            )
        }
    }

    /**
     * remove drops only the first matching entry; the selected publisher is cleared only when it
     * equals the removed value.
     */
    private fun onRemovePublisher(value: String) {
        val nextSave = _uiState.value.publisherItems.toMutableList().also {
            it.remove(value)
        }
        _uiState.update {
            it.copy(
                publisher = if(value == it.publisher) "" else it.publisher,
                publisherItems = nextSave.toList()
            )
        }
    }

    /**
     * Mirrors onRemovePublisher for the author list and the selected author.
     */
    private fun onRemoveAuthor(value: String) {
        val nextSave = _uiState.value.authorItems.toMutableList().also {
            it.remove(value)
        }
        _uiState.update {
            it.copy(
                author = if(value == it.author) "" else it.author,
                authorItems = nextSave.toList()
            )
        }
    }

    /**
     * Years above 0 are appended when missing; 0 or less sets currentYear without touching the
     * list, and 0 is the value Reset uses for no year.
     */
    private fun onNewYear(value: Int) {
        val nextYear = _uiState.value.yearItems.toMutableList().also {
            if(value > 0) {
                if(!it.contains(value)) {
                    it.add(value)
                }
            }
        }
        _uiState.update {
            it.copy(
                yearItems = nextYear.toList(),
                currentYear = value
            )
        }
    }

    private fun onNewMonthRange(value: HomeFilterMonth?) {
        _uiState.update { it.copy(monthRange = value) }
    }

    private fun onNewSort(value: Sort) {
        _uiState.update { it.copy(currentSort = value) }
    }

    private fun onNewRating(value: ClosedFloatingPointRange<Float>) {
        _uiState.update { it.copy(rating = value) }
    }

    /**
     * Every edited field is read from the current state; the rest come from baseFilter.
     */
    private fun getBookFilter(baseFilter: BookFilter): BookFilter {
        // Ratings return to tenths after rounding to whole stars, so 3.5..5.0 gives minRating 40
        // and maxRating 50; a filter that came in with 35 leaves with 40.
        val min = _uiState.value.rating.start.roundToInt() * 10
        val max = _uiState.value.rating.endInclusive.roundToInt() * 10
        // A null month range is written as code 0.
        return baseFilter.copy(
            type = _uiState.value.currentBookType,
            minRating = min,
            maxRating = max,
            sort = _uiState.value.currentSort,
            tag = _uiState.value.tag,
            country = _uiState.value.country,
            genreId = _uiState.value.genreId,
            publishYear = _uiState.value.currentYear,
            monthRange = _uiState.value.monthRange?.code ?: 0,
            publisher = _uiState.value.publisher,
            author = _uiState.value.author,
        )
    }


}
