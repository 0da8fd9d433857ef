/*
 * Drives a screen that lists completed books grouped by year, with paging and snackbar feedback.
 * Events from the UI enter through handleEvent, and the first Initial event both requests page 1
 * and subscribes to a stream of completed books. Page requests go through loadPage, which keeps
 * page and loading status in a shared PagingState and copies it into listState and actionState.
 * Each list that the stream emits is rebuilt by onNewBookList into display items and per-year
 * counts. Failures from either path show up as a snackbar in actionState.
 */
package com.tornevia.android.bookbox.milestone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.usecases.GetCompletedBookListOfUserUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestYearCompletedBookUseCase
import com.tornevia.android.bookbox.common.presentation.ActionUiState
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCompletedResource
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.common.utils.toLocalDate
import com.tornevia.android.bookbox.common.utils.toLocalDateTime
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

@HiltViewModel
class BookMilestoneViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val requestBooksUserCase: RequestYearCompletedBookUseCase,
    private val getBooksUseCase: GetCompletedBookListOfUserUseCase
) : ViewModel() {

    /**
     * Set by the first Initial event, so later Initial events neither reload page 1 nor add a
     * second subscription to the book stream.
     */
    private var isInitial = false
    /**
     * Holds the most recent paging coroutine; only a page-1 load cancels it before starting a new
     * one.
     */
    private var requestJob: Job? = null

    private val _actionState = MutableStateFlow(ActionUiState())
    val actionState: StateFlow<ActionUiState> = _actionState.asStateFlow()

    private val _listState = MutableStateFlow(MilestoneUiState())
    val listState: StateFlow<MilestoneUiState> = _listState.asStateFlow()

    private val pagingState = PagingState()

    /**
     * Read straight from pagingState on each access rather than exposed as a flow, so callers must
     * query it when they need it.
     */
    val canLoadMore: Boolean
        get() = pagingState.canLoadMore

    private var books = emptyList<BookWithMark>()
    /**
     * Maps a year to the distinct book ids completed in it. It is only ever added to in this
     * class, so ids from earlier emissions stay counted.
     */
    private val yearCount = mutableMapOf<Int, MutableSet<Long>>()

    /**
     * Snackbar events only touch actionState; every other event goes through loadPage or the
     * one-time subscription.
     */
    fun handleEvent(event: MilestoneEvent) {
        when (event) {
            is MilestoneEvent.Initial -> onInitial()
            is MilestoneEvent.Refresh -> onRefresh()
            is MilestoneEvent.Retry -> onRetry()
            is MilestoneEvent.RequestMoreItems -> loadNextPage()
            is MilestoneEvent.DismissSnackbar -> _actionState.update {
                it.copy(snackbar = null)
            }
            is MilestoneEvent.ShowSnackbar -> _actionState.update {
                it.copy(snackbar = UiSnackbarState(
                    text = event.message,
                    actionLabel = event.actionLabel,
                    action = event.action
                ))
            }
        }
    }

    private fun onInitial() {
        if(isInitial)
            return
        isInitial = true
        loadPage(1)
        subscribeToBooksUpdate()
    }

    private fun subscribeToBooksUpdate() {
        viewModelScope.launch{
            getBooksUseCase()
                .catch {
                    _actionState.update { ui ->
                        ui.copy(snackbar = UiSnackbarState(
                            text = it.message?:"出了些问题(exception.msg is empty)"
                        ))
                    }
                }
                .collectLatest ( ::onNewBookList )
        }
    }

    private fun onRefresh() = loadPage(1, needReset = true)

    /**
     * Retry asks for pagingState.currentPage again instead of moving to the next page.
     */
    private fun onRetry() = loadPage(pagingState.currentPage)

    private fun onNewBookList(items: List<BookWithMark>) {
        books = items

        val yearCountMap = mutableMapOf<Int, MutableSet<Long>>()
        val bookCountMap = mutableMapOf<Long, Int>()
        val usedItems = mutableListOf<UiCompletedResource>()
        // A book yields one display item per year of its created date. For example, id 7 in 2023,
        // id 7 again in 2023 and id 7 in 2024 give two items, one for each year.
        items.forEach { bookWithMark ->
            val alreadyHaveBook = if(yearCountMap[bookWithMark.book.created.toLocalDate().year] == null){
                yearCountMap[bookWithMark.book.created.toLocalDate().year] = mutableSetOf(bookWithMark.book.id)
                false
            }else {
                val alreadyHaveBook = yearCountMap[bookWithMark.book.created.toLocalDate().year]!!.contains(bookWithMark.book.id)
                yearCountMap[bookWithMark.book.created.toLocalDate().year]!!.add(bookWithMark.book.id)
                alreadyHaveBook
            }
            bookCountMap[bookWithMark.book.id] = (bookCountMap[bookWithMark.book.id]?: 0)+1

            if(!alreadyHaveBook){
                usedItems.add(
                    UiCompletedResource(
                        resourceType = ResourceType.BOOK,
                        resourceId = bookWithMark.book.id,
                        imageUrl = bookWithMark.book.avatar,
                        name = bookWithMark.book.title,
                        completeDate = formatDate(bookWithMark.book.created),
                        rating = bookWithMark.mark?.rating ?: 0,
                        authorOrDirector = bookWithMark.book.platformRating.toString(),
                        date = bookWithMark.book.created.toLocalDate()
                    )
                )
            }
            val cv = yearCount[bookWithMark.book.created.toLocalDate().year]?: mutableSetOf()
            cv.add(bookWithMark.book.id)
            yearCount[bookWithMark.book.created.toLocalDate().year]= cv
        }
        // loadingState is replaced only after a successful page load, with isCompleted true when
        // the emitted list is empty; otherwise the current loading or error state is kept.
        _listState.update {
            it.copy(
                loadingState =if(pagingState.loadingState is LoadingState.Success)
                    LoadingState.Success(isCompleted = items.isEmpty()) else it.loadingState,
                usedItems = usedItems.toList(),
                yearCount = yearCount.mapValues { it.value.size }
            )
        }
    }

    private fun loadNextPage() = loadPage(pagingState.currentPage+1)

    private fun loadPage(page: Int, needReset: Boolean = false) {
        // A call made while a load is running is dropped, including refresh and retry.
        if(pagingState.isLoading) return
        if(page == 1) requestJob?.cancel()
        pagingState.loadPage(page)
        _actionState.update {
            it.copy(
                // Show the loading state only while the first page loads
                isLoading = pagingState.isFirstPage
            )
        }
        // Update list state to show loading indicator
        _listState.update {
            // The first page relies on actionState.isLoading, so the list keeps its previous
            // state; later pages put the list into Loading.
            it.copy(
                loadingState = if (pagingState.isFirstPage) it.loadingState else LoadingState.Loading
            )
        }
        requestJob = viewModelScope.launch{
            try{
                // The use case runs on the IO dispatcher, and only the pagination part of its
                // result is used here; list content reaches this class only through the
                // getBooksUseCase stream.
                val (_, pagination) = withContext(dispatchersProvider.io()){
                    requestBooksUserCase(
                        needReset = needReset,
                        page = pagingState.currentPage
                    )
                }
                // pagingState must record the success before its loadingState is copied into the
                // list state, and the totals become totalYearNum.
                pagingState.success(pagination)
                _listState.update {
                    it.copy(
                        totalYearNum = pagination.totals,
                        loadingState = pagingState.loadingState
                    )
                }
                _actionState.update {
                    it.copy(isLoading = false)
                }
            }catch (e: Exception){
                // On failure the error is stored in pagingState and mirrored into the list, the
                // spinner is cleared and the exception message is shown, with a fixed fallback
                // text when the message is null.
                pagingState.error(e)
                _listState.update {
                    it.copy(
                        loadingState = pagingState.loadingState
                    )
                }
                _actionState.update {
                    it.copy(
                        isLoading = false,
                        snackbar = UiSnackbarState(
                            text = e.message?:"出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }
        }
    }

    /**
     * Converts through toLocalDateTime and prints a four-digit year, then a two-digit month and a
     * two-digit day, separated by slashes. A new formatter is built on every call.
     */
    private fun formatDate(date: Instant): String {
        return date.toLocalDateTime().format(
            DateTimeFormatter.ofPattern("yyyy/MM/dd")
        )
    }

}
