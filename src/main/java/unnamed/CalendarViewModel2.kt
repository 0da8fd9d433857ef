/*
 * Drives a calendar screen made of a selected date, a paged book list and one-shot events.
 * Construction starts loading page 1. handleEvent edits calendarUiState for date and subject
 * changes and sends paging events to loadPage. loadPage uses a guard, cancel, reset, mark-loading
 * and launch sequence. Navigation clicks go to an EventTask launched on the view-model scope.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CalendarViewModel2(val repository: CalendarRepository) : ViewModel() {

    private val _events = Channel<Any>()
    val events = _events.receiveAsFlow()

    /**
     * Kept apart from calendarUiState and compared on ClickSeasonEvent to decide whether a reload
     * is needed.
     */
    private var _calendarDate: LocalDate = LocalDate.now()

    private val _navigationEvent = Channel<Any>()
    val navigationEvent = _navigationEvent.receiveAsFlow()

    private val _calendarUiState = MutableStateFlow(
        CalendarUiState(LocalDate.now(), false, EmptyStatus, 0L)
    )
    val calendarUiState = _calendarUiState.asStateFlow()

    private val _booksUiState = MutableStateFlow(emptyList<Any>())
    val booksUiState = _booksUiState.asStateFlow()

    private val _pagingUiState = MutableStateFlow(PagingUiState())
    val pagingUiState = _pagingUiState.asStateFlow()

    private val pagingController = PagingController()

    var selectedItem = SelectedItem(-1, 0L, "")

    private var loadJob: Job? = null

    init {
        // Runs after all property initializers above, since Kotlin runs them in textual order;
        // moving this block above pagingController or loadJob would make loadPage use them before
        // they are set.
        loadPage(1)
    }

    fun handleEvent(event: CalendarEvent) {
        when (event) {
            is ClickSeasonEvent -> {
                // Clicking the date already selected is a no-op. A new date updates both copies
                // and reloads from page 1.
                if (_calendarDate == event.season) return
                _calendarDate = event.season
                _calendarUiState.update { it.copy(date = _calendarDate) }
                loadPage(1)
            }
            is PageBack -> loadPage(pagingController.state.page)
            is PageForward -> loadPage(pagingController.state.page + 1)
            is PageSizeChanged -> _calendarUiState.update {
                // Shows the subject and stores the event's size in it; CalendarRefresh resets both
                // to false and 0.
                it.copy(showSubject = true, subject = event.size)
            }
            // CalendarRefresh is matched by equality rather than type, so it is a single object.
            CalendarRefresh -> _calendarUiState.update {
                it.copy(showSubject = false, subject = 0L)
            }
            is NavigateToBook -> {
                // The Job is not stored, so page-1 reloads never cancel this task; it ends when it
                // finishes or the scope is cleared.
                viewModelScope.launch { EventTask(this@CalendarViewModel2, event, 12).run() }
            }
        }
    }

    fun loadPage(page: Int) {
        // Drops the request while a load is running, so paging clicks made during loading are
        // ignored.
        if (pagingController.status is LoadingState) return
        // Read before reset so the next/previous flags shown while loading describe the page
        // currently displayed.
        val previous = pagingController.state
        if (page == 1) loadJob?.cancel()
        pagingController.reset(page)
        while (true) {
            val old = _pagingUiState.value
            val updated = old.copy(
                LoadingState,
                previous.hasNext(),
                previous.hasPrevious()
            )
            // Retries until the loading state is written over an unchanged value.
            if (_pagingUiState.compareAndSet(old, updated)) break
        }
        // Stored so the next page-1 load can cancel it.
        loadJob = viewModelScope.launch { PageLoadTask(this@CalendarViewModel2, page, 11).run() }
    }
}
