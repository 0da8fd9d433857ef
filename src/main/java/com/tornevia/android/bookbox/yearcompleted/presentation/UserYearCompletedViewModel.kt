/*
 * Loads the books or videos a user finished in a chosen year and turns them into list items and
 * header state for the screen. Events enter through handleEvent, and Initial has to come first: it
 * reads the user's list style, sets the resource type, writes the header title and starts the
 * first request. Year changes and refreshes go through onRequest. It cancels any running job,
 * marks the header as loading, fetches on the IO dispatcher, and maps the results into UiResource
 * items that carry repeat counts. actionState holds the title, loading flag and error event, while
 * listState holds the list style, loading state and items.
 */
package com.tornevia.android.bookbox.yearcompleted.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiResource
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.common.utils.toLocalDateTime
import com.tornevia.android.bookbox.yearcompleted.usecases.RequestUserYearCompletedBooksUseCase
import com.tornevia.android.bookbox.yearcompleted.usecases.RequestUserYearCompletedVideosUseCase
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
我年读完的书
我年看完的影
*/
class UserYearCompletedViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val requestBooks: RequestUserYearCompletedBooksUseCase,
    private val requestVideos: RequestUserYearCompletedVideosUseCase
) : ViewModel() {

    /**
     * Set by onInitial. onChangeYear checks isInitialized before using it, and formatYear and
     * onRequest read it directly.
     */
    private lateinit var resourceType: ResourceType

    /**
     * Keeps the latest request so the next onRequest can cancel it.
     */
    private var requestJob: Job? = null

    private val _actionState = MutableStateFlow(ActionUiState())
    val actionState: StateFlow<ActionUiState> = _actionState.asStateFlow()

    private val _listState = MutableStateFlow(ListUiState())
    val listState: StateFlow<ListUiState> = _listState.asStateFlow()

    /**
     * Read once at construction. It gives both the starting year and the upper bound of
     * getYearList.
     */
    private val now = LocalDate.now()
    /**
     * May change before Initial finishes. The stored value is then used by the first request.
     */
    private var _year: Int = now.year
    val year: Int get() = _year

    fun handleEvent(event: UserYearCompletedEvent) {
        when (event) {
            is UserYearCompletedEvent.Initial -> onInitial(event.type)
            is UserYearCompletedEvent.ChangeYear -> onChangeYear(event.year)
            UserYearCompletedEvent.Refresh -> onRefresh()
        }
    }

    /**
     * Returns the years from 2005 up to the current year, inclusive and ascending.
     */
    fun getYearList(): List<Int> {
        val result = mutableListOf<Int>()
        for (y in 2005..now.year) {
            result.add(y)
        }
        return result
    }

    private fun onRefresh() {
        onRequest()
    }

    // Events action
    private fun onInitial(type: ResourceType) {
        // Once the type is set, later Initial events are ignored, even if they carry a different
        // type.
        if (::resourceType.isInitialized) return
        viewModelScope.launch {
            val listStyle = getUserDataUseCase().first().listStyle
            // Assigned after the user data arrives and before formatYear and onRequest, which both
            // read it.
            resourceType = type
            _actionState.update {
                it.copy(listTitleLabel = formatYear())
            }
            _listState.update {
                it.copy(listStyle = listStyle)
            }
            onRequest()
        }
    }

    private fun onChangeYear(year: Int) {
        // Choosing the current year again causes no new fetch.
        if (_year == year) return
        _year = year
        // Until Initial has set the type, only the year is stored. The title and request wait for
        // onInitial.
        if (!::resourceType.isInitialized) return
        _actionState.update {
            it.copy(listTitleLabel = formatYear())
        }
        onRequest()
    }

    private fun onRequest() {
        // Only one request runs at a time; a refresh or year change made while loading cancels the
        // running request and starts a new one for the current year.
        requestJob?.cancel()
        _actionState.update {
            it.copy(listHeadLoading = true)
        }
        requestJob = viewModelScope.launch {
            try {
                // Only the fetch and mapping run on the IO dispatcher. The state updates after it
                // run in viewModelScope.
                val items = withContext(dispatchersProvider.io()) {
                    when (resourceType) {
                        ResourceType.BOOK -> {
                            mapBook(requestBooks(_year))
                        }
                        else -> {
                            mapVideo(requestVideos(_year))
                        }
                    }
                }
                // isEmpty lets the UI tell an empty year from a filled one. On failure listState
                // is not touched, so the previous items stay shown.
                _listState.update {
                    it.copy(
                        listLoadingState = LoadingState.Success(isEmpty = items.isEmpty()),
                        items = items
                    )
                }
                _actionState.update {
                    it.copy(listHeadLoading = false)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The error is wrapped in an Event and stored next to the cleared loading flag.
                _actionState.update {
                    it.copy(listHeadLoading = false, listHeadError = Event(e))
                }
            }
        }
    }

    // Utils
    private fun formatYear() =
        when (resourceType) {
            // Uses the current _year, which is why onChangeYear recomputes the label.
            ResourceType.BOOK -> "${_year}年读完"
            ResourceType.VIDEO -> "${_year}年看完"
        }

    private fun formatDate(date: Instant): String {
        // Converts through the toLocalDateTime extension and prints the date as year-month-day.
        return date.toLocalDateTime().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
    }
    
    // Utils
    private fun mapBook(input: List<BookWithMark>): List<UiResource> {
        // Counts the entries for each book id. For example, ids [7, 3, 7] give {7: 2, 3: 1}.
        val completedTimeTable =
            input
                .fold(mutableMapOf<Long, Int>()) { result, bookWithMark ->
                    val headId = bookWithMark.book.id
                    val headCounter = result.getOrPut(headId) { 0 }
                    result[headId] = headCounter + 1
                    result
                }
        // Keeps only the first entry for each id, in input order. With [7, 3, 7] the result is
        // items 7 then 3, built from the first entry of 7. A missing mark gives a score of 0.
        return input.fold(mutableListOf<UiResource>()) { acc, bookWithMark ->
            if (acc.find { it.id == bookWithMark.book.id } == null) {
                acc.add(
                    UiResource(
                        type = ResourceType.BOOK,
                        id = bookWithMark.book.id,
                        avatar = bookWithMark.book.avatar,
                        title = bookWithMark.book.title,
                        subtitle = "${formatDate(bookWithMark.book.created)} • 读完",
                        score = bookWithMark.mark?.rating ?: 0,
                        platformScore = bookWithMark.book.platformRating.toString()
                    )
                )
            }
            acc
        }.map {
            // The !! holds because every kept id was counted from the same input.
            val counter = completedTimeTable[it.id]!!
            // Item 7 with a count of 2 gets " • 2刷" appended to its subtitle. Items counted once
            // keep their subtitle unchanged.
            val subtitle = if (counter > 1) {
                "${it.subtitle} • ${counter}刷"
            } else {
                it.subtitle
            }
            it.copy(subtitle = subtitle)
        }
    }

    /**
     * Follows the same count-then-deduplicate steps as mapBook, using video fields and the 看完
     * suffix. A change to one of these mappers usually needs the same change in the other.
     */
    private fun mapVideo(input: List<VideoWithMark>): List<UiResource> {
        val completedTimeTable =
            input
                .fold(mutableMapOf<Long, Int>()) { result, videoWithMark ->
                    val headId = videoWithMark.video.id
                    val headCounter = result.getOrPut(headId) { 0 }
                    result[headId] = headCounter + 1
                    result
                }
        return input.fold(mutableListOf<UiResource>()) { acc, videoWithMark ->
            if (acc.find { it.id == videoWithMark.video.id } == null) {
                acc.add(
                    UiResource(
                        type = ResourceType.VIDEO,
                        id = videoWithMark.video.id,
                        avatar = videoWithMark.video.avatar,
                        title = videoWithMark.video.title,
                        subtitle = "${formatDate(videoWithMark.video.created)} • 看完",
                        score = videoWithMark.mark?.rating ?: 0,
                        platformScore = videoWithMark.video.platformRating.toString()
                    )
                )
            }
            acc
        }.map {
            // As in mapBook, every kept id was counted from the same input, so the lookup is never
            // null.
            val counter = completedTimeTable[it.id]!!
            val subtitle = if (counter > 1) {
                "${it.subtitle} • ${counter}刷"
            } else {
                it.subtitle
            }
            it.copy(subtitle = subtitle)
        }
    }
}
