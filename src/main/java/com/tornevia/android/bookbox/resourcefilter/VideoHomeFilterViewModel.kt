/*
 * Backs a video filter screen: the first Initial event copies a VideoFilter into the UI state,
 * then a coroutine loads the genre, tag, country and year choices. Every later event arrives
 * through handleEvent and rewrites the shared _uiState with update. Some choices clear others: a
 * genre clears the tag, and a year clears the month range. Genres and tags are shown either in
 * full or cut to their first 12, and the toggle events swap between the two lists. Submit folds
 * the current state back onto the initial filter and passes the result to the event's callback.
 */
package com.tornevia.android.bookbox.resourcefilter

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.Constants
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.VideoFilter
import com.tornevia.android.bookbox.common.domain.usecases.GetAllGenreUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUserSearchHistoryUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUserVideoTagSquareUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestAllGenreUseCase
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlin.math.roundToInt

@HiltViewModel
class VideoHomeFilterViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    internal val requestAllGenreUseCase: RequestAllGenreUseCase,
    private val getGenreUseCase: GetAllGenreUseCase,
    private val getTagSquareUseCase: GetUserVideoTagSquareUseCase,
    private val getUserSearchHistoryUseCase: GetUserSearchHistoryUseCase,
) : BaseViewModel() {

    /**
     * Set by the first Initial event, after which onInitial returns at once, so later Initial
     * events neither reset the state nor reload the lists.
     */
    private var isReady: Boolean = false
    private var isLoading = false
    private val _uiState = MutableStateFlow(HomeFilterUiState())
    val uiState: StateFlow<HomeFilterUiState> = _uiState.asStateFlow()

    /**
     * Full lists and their first-12 versions, kept outside the UI state so the expand toggles can
     * swap between them without reloading.
     */
    private var allGenre: List<Genre> = emptyList()
    private var collapsedGenre: List<Genre> = emptyList()
    private var allTag: List<String> = emptyList()
    private var collapsedTag: List<String> = emptyList()

    /**
     * Base for Submit, so any VideoFilter field this screen does not edit keeps its initial value.
     */
    private var initFilter = VideoFilter()

    fun handleEvent(event: VideoHomeFilterEvent) {
        when (event) {
            is VideoHomeFilterEvent.Initial -> onInitial(event.filter)
            is VideoHomeFilterEvent.NewRating -> onNewRating(event.value)
            is VideoHomeFilterEvent.NewType -> onNewType(event.value)
            is VideoHomeFilterEvent.NewGenre -> onNewGenre(event.value)
            is VideoHomeFilterEvent.ToggleExpandGenre -> onToggleExpandGenreSection(event.expand)
            is VideoHomeFilterEvent.NewTag -> onNewTag(event.value)
            is VideoHomeFilterEvent.ToggleExpandTag -> onToggleExpandTagSection(event.expand)
            is VideoHomeFilterEvent.NewCountry -> onNewCountry(event.value)
            is VideoHomeFilterEvent.NewYear -> onNewYear(event.value)
            is VideoHomeFilterEvent.NewMonthRange -> onNewMonthRange(event.value)
            is VideoHomeFilterEvent.NewSort -> onNewSort(event.value)
            is VideoHomeFilterEvent.Reset -> onReset()
            is VideoHomeFilterEvent.Submit -> {
                // The filter is built from the state at the moment of submit, not from what it was
                // when the callback was set up.
                val newFilter = getVideoFilter(initFilter)
                event.callback(newFilter)
            }
            is VideoHomeFilterEvent.DismissSnackbar -> _uiState.update {
                it.copy(snackbarState = null)
            }
        }
    }

    private fun onInitial(filter: VideoFilter) {
        // isReady is set before the coroutine starts, so a second Initial event sent while loading
        // is still ignored.
        if (isReady) return
        initFilter = filter
        isReady = true
        _uiState.update {
            it.copy(
                currentVideoType = filter.type,
                monthRange = HomeFilterMonth.fromCode(filter.monthRange),
                genreId = filter.genreId,
                currentSort = filter.sort,
                rating = (filter.minRating / 10f)..(filter.maxRating / 10f),
                currentYear = filter.publishYear,
                country = filter.country,
            )
        }
        viewModelScope.launch {
            try {
                // Uses the genres from getGenreUseCase first and only calls requestAllGenreUseCase
                // on the IO dispatcher when that list is empty.
                var allGenres = getGenreUseCase().second
                if (allGenres.isEmpty()) {
                    allGenres = withContext(ioDispatcher) { requestAllGenreUseCase() }.second
                }
                isLoading = false
                allGenre = allGenres
                collapsedGenre = allGenres.let {
                    if (it.size > 12) it.subList(0, 12) else it
                }
                // Takes only the first emission of the tag flow, so later changes to the tags do
                // not reach this screen.
                val allTags = getTagSquareUseCase().first()
                allTag = allTags.map { it.name }
                // Adds the initial tag at the end when the tag list lacks it, so the current
                // selection stays visible.
                if (filter.tag.isNotBlank() && !allTag.contains(filter.tag)) {
                    allTag = listOf(*allTag.toTypedArray(), filter.tag)
                }
                collapsedTag = allTag.let {
                    if (it.size > 12) it.subList(0, 12) else it
                }
                var countryItems = Constants.VIDEO_COUNTRY
                val history = getUserSearchHistoryUseCase().first().customCountry
                if (history.isNotEmpty()) {
                    // Keeps history countries that are not already in the constant list, in
                    // history order, and adds them at the end.
                    val newCountries = history.subtract(countryItems.toSet()).toList()
                    if (newCountries.isNotEmpty()) {
                        countryItems = listOf(*countryItems.toTypedArray(), *newCountries.toTypedArray())
                    }
                    // This check runs only when the history is non-empty, so an initial country is
                    // added only in that case.
                    if (filter.country.isNotBlank() && !countryItems.contains(filter.country)) {
                        countryItems = listOf(*countryItems.toTypedArray(), filter.country)
                    }
                }
                var yearItems = Constants.FILTER_YEAR_ITEM
                // A year of 0 means no year, so only a positive year missing from the constant
                // list is added.
                if (filter.publishYear > 0 && !yearItems.contains(filter.publishYear)) {
                    yearItems = listOf(*yearItems.toTypedArray(), filter.publishYear)
                }
                _uiState.update {
                    it.copy(
                        genreItems = collapsedGenre,
                        expandGenreSection = if (allGenre.size <= 12) null else false,
                        countryItems = countryItems,
                        tagItems = collapsedTag,
                        expandTagSection = if (allTag.size <= 12) null else false,
                        tag = filter.tag,
                        yearItems = yearItems,
                    )
                }
            } catch (e: Exception) {
                isLoading = false
                // A failure anywhere in loading keeps the earlier lists and shows the exception
                // message, or an empty string, as a snackbar.
                _uiState.update { it.copy(snackbarState = UiSnackbarState(e.message ?: "")) }
            }
        }
    }

    /**
     * Reset clears only the selections; the item lists and expand flags stay as loaded.
     */
    private fun onReset() = _uiState.update {
        it.copy(
            currentVideoType = null,
            monthRange = null,
            genreId = 0,
            country = "",
            tag = "",
            currentSort = Sort.MARKED_DESC,
            rating = 0f..5f,
            currentYear = 0,
        )
    }

    private fun onNewType(value: VideoType?) = _uiState.update {
        it.copy(currentVideoType = value)
    }

    /**
     * Expanding shows allGenre, and collapsing shows the first 12 again.
     */
    private fun onToggleExpandGenreSection(expand: Boolean) = _uiState.update {
        it.copy(
            genreItems = if (expand) allGenre else collapsedGenre,
            expandGenreSection = expand,
        )
    }

    private fun onToggleExpandTagSection(expand: Boolean) = _uiState.update {
        it.copy(
            tagItems = if (expand) allTag else collapsedTag,
            expandTagSection = expand,
        )
    }

    private fun onNewGenre(value: Genre?) = _uiState.update {
        // A null genre maps to id 0, meaning none; a positive id clears the tag, because genre and
        // tag are kept exclusive.
        val newId = value?.id ?: 0L
        it.copy(
            genreId = newId,
            tag = if (newId > 0L) "" else it.tag,
        )
    }

    private fun onNewTag(value: String) = _uiState.update {
        // A new non-blank tag is added to the visible list and to allTag, so it is still there
        // after the section is expanded.
        val newItems = it.tagItems.toMutableList().also { items ->
            if (value.isNotBlank()) {
                if (!items.contains(value)) {
                    items.add(value)
                }
            }
        }
        if (value.isNotBlank()) {
            if (!allTag.contains(value)) {
                allTag = listOf(*allTag.toTypedArray(), value)
            }
        }
        it.copy(
            tag = value,
            genreId = if (value.isNotBlank()) 0 else it.genreId,
            tagItems = newItems.toList()
        )
    }

    private fun onNewCountry(value: String) = _uiState.update {
        // A typed country not yet listed is added at the end so it can be shown as selected.
        val newItems = it.countryItems.toMutableList().also { items ->
            if (value.isNotBlank() && !items.contains(value)) {
                items.add(value)
            }
        }
        it.copy(
            country = value,
            countryItems = newItems.toList()
        )
    }

    private fun onNewYear(value: Int) = _uiState.update {
        val newItems = it.yearItems.toMutableList().also { items ->
            if (value > 0 && !items.contains(value)) {
                items.add(value)
            }
        }
        // A positive year clears the month range; year 0 keeps it.
        it.copy(
            currentYear = value,
            yearItems = newItems.toList(),
            monthRange = if (value > 0) null else it.monthRange,
        )
    }

    private fun onNewMonthRange(value: HomeFilterMonth?) = _uiState.update {
        it.copy(
            monthRange = value,
            currentYear = if (value == null) it.currentYear else 0
        )
    }

    private fun onNewSort(value: Sort) = _uiState.update {
        it.copy(currentSort = value)
    }

    private fun onNewRating(value: ClosedFloatingPointRange<Float>) = _uiState.update {
        it.copy(rating = value)
    }

    private fun getVideoFilter(baseFilter: VideoFilter): VideoFilter {
        // Rounds to whole stars before converting to tenths, so 3.6 becomes 4 and then 40, and the
        // full slider 0..5 gives 0..50.
        val minRating = (_uiState.value.rating.start.roundToInt() * 10)
        val maxRating = (_uiState.value.rating.endInclusive.roundToInt() * 10)
        return baseFilter.copy(
            type = _uiState.value.currentVideoType,
            minRating = minRating,
            maxRating = maxRating,
            sort = _uiState.value.currentSort,
            tag = _uiState.value.tag,
            country = _uiState.value.country,
            genreId = _uiState.value.genreId,
            publishYear = _uiState.value.currentYear,
            monthRange = _uiState.value.monthRange?.code ?: 0,
        )
    }

}
