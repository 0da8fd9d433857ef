/*
 * Drives a screen that lists the books under one tag. The list items come from a flow observed
 * through getTagBooks, while requestTagBooks pages data in and only its pagination is read into
 * PagingState. Results are published as two StateFlows: one for list content and one for
 * short-lived actions such as dialogs, snackbars and spinners. Every interaction comes through
 * handleEvent. Initial must come first, because it fixes the tag that later pages, refreshes and
 * retries reuse. The ids picked for batch deletion live in checkedIds and are copied into the list
 * state after each change.
 */
package com.tornevia.android.bookbox.usertagbooks

import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.UserTimerConfigData
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.domain.usecases.DeleteBookMarksUseCase
import com.tornevia.android.bookbox.common.domain.usecases.SaveUserTimerConfigUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.usertagbooks.usecases.GetUserTagBooks
import com.tornevia.android.bookbox.usertagbooks.usecases.RequestUserTagBooks

import java.time.Instant

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineDispatcher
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
class UserTagBooksViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val uiBookMapper: UiBookMapper,
    private val getTagBooks: GetUserTagBooks,
    internal val requestTagBooks: RequestUserTagBooks,
    internal val deleteMarkUseCase: DeleteBookMarksUseCase,
    private val saveUserTimerConfigUseCase: SaveUserTimerConfigUseCase,
) : BaseViewModel() {

    /**
     * Holds the title, totals, loading state, mapped items and checked ids. Every change goes
     * through update with copy, so each emission is a new value.
     */
    private val _listState = MutableStateFlow(UserTagBookListUiState())
    val listState: StateFlow<UserTagBookListUiState> = _listState.asStateFlow()

    /**
     * Holds dialogs, snackbars, the timer flag and both spinners, kept apart from the list
     * content.
     */
    internal val _actionState = MutableStateFlow(UserTagBookActionUiState())
    val actionState: StateFlow<UserTagBookActionUiState> = _actionState.asStateFlow()

    /**
     * Tracks the current page, whether more can load and the loading state. loadPage, onInitial
     * and onNewBookList all read it.
     */
    internal val pagingState = PagingState()

    /**
     * Empty until the first valid Initial event. After that, onInitial ignores any new tag.
     */
    internal var tag: String = ""
    /**
     * Latest list from the observed flow, replaced whole on each emission.
     */
    private var books = listOf<BookWithMark>()
    /**
     * Collection job for the tag's book flow, cancelled before it is replaced.
     */
    private var cachedJob: Job? = null
    /**
     * Running page request, cancelled when a page-1 load starts.
     */
    private var requestJob: Job? = null
    internal val currentSort: Sort = Sort.MARKED_DESC
    /**
     * Ids the user has marked, mutated in place. They are mirrored to listState as a copy so
     * collectors see a new list.
     */
    val checkedIds = mutableSetOf<Long>()
    /**
     * Set from outside. onShowTimerDialog does nothing while it is null.
     */
    var currentBook: UiBook? = null

    val canLoadMore: Boolean
        get() = pagingState.canLoadMore
    /**
     * Returns 0 when no book is current.
     */
    fun getCurrentBookId(): Long = currentBook?.id ?: 0L

    /**
     * Action mode lasts only while at least one id is checked.
     */
    fun isActionMode(): Boolean {
        return checkedIds.isNotEmpty()
    }

    /**
     * Single entry point from the UI. Each event either updates the action state directly or goes
     * to a private handler.
     */
    fun handleEvent(event: UserTagBooksEvent) {
        when (event) {
            is UserTagBooksEvent.Initial -> onInitial(event.tag)
            is UserTagBooksEvent.Refresh -> onRefresh()
            is UserTagBooksEvent.Retry -> onRetry()
            is UserTagBooksEvent.RequestMoreItems -> loadNextPage()
            is UserTagBooksEvent.DestroyActionMode -> onDestroyActionMode()
            is UserTagBooksEvent.ToggleSelection -> onToggleSelection(event.itemId)
            is UserTagBooksEvent.ShowDeletePrompt -> {
                _actionState.update {
                    it.copy(dialog = ActionDialog.DeletePrompt(event.ids))
                }
            }
            // Copies the current selection into the dialog. Later toggles do not change the ids
            // the prompt will delete.
            UserTagBooksEvent.ShowBatchDeletePrompt -> {
                _actionState.update {
                    it.copy(dialog = ActionDialog.DeletePrompt(checkedIds.toList()))
                }
            }
            is UserTagBooksEvent.ShowTimer -> onShowTimerDialog()
            is UserTagBooksEvent.ConfirmDeletePrompt -> onDeleteBooks(event.ids)
            // Both dismiss and AfterShowTimer only clear flags that were set by an earlier event.
            UserTagBooksEvent.DismissActionDialog -> _actionState.update { it.copy(dialog = null) }
            is UserTagBooksEvent.AfterShowTimer -> _actionState.update { it.copy(showTimer = false) }
            is UserTagBooksEvent.ShowSnackbar -> _actionState.update {
                it.copy(snackbarState = event.state)
            }
        }
    }

    /**
     * A blank tag never sets this.tag or starts loading. It marks paging as failed with an empty
     * pagination, so the list shows an error state plus a fixed snackbar.
     */
    private fun onInitial(tag: String) {
        if(tag.isBlank()){
            pagingState.error(NotFoundException(), newPaging = Pagination.empty())
            _actionState.update {
                it.copy(listHeadLoading = false, snackbarState = UiSnackbarState(message = "标签名称为空"))
            }
            _listState.update { it.copy(loadingState = pagingState.loadingState) }
            return
        }
        // Runs once per ViewModel, so a repeated Initial, for example after recomposition or a
        // configuration change, does not reload or resubscribe.
        if (this@UserTagBooksViewModel.tag.isEmpty()) {
            this@UserTagBooksViewModel.tag = tag
            _listState.update { it.copy(barTitle = "#$tag") }
            loadPage(1)
            subscribeToBooksUpdate()
        }
    }

    /**
     * The flow keeps emitting as stored data changes, for example after deletions, so the list
     * refreshes without a new request.
     */
    private fun subscribeToBooksUpdate() {
        cachedJob?.cancel()
        // If the flow fails, catch shows the exception message in a snackbar and collection ends
        // for the life of this job.
        cachedJob = viewModelScope.launch {
            getTagBooks(tag, currentSort)
                .catch { exception ->
                    _actionState.update {
                        it.copy(
                            snackbarState = UiSnackbarState(
                                message = exception.message?:"出了些问题(exception.msg is empty)"
                            )
                        )
                    }
                }
                .collectLatest { bookWithMarks ->
                    onNewBookList(bookWithMarks)
                }
        }
    }

    private fun onRefresh() {
        loadPage(1)
    }

    /**
     * Asks again for the page that failed, because PagingState still holds its number.
     */
    private fun onRetry() {
        loadPage(pagingState.currentPage)
    }

    /**
     * Items always take the new list. The loading state switches to Success with an isEmpty flag
     * only when paging already succeeded. For example, an empty emission after page 1 succeeds
     * gives Success(isEmpty = true), while an emission during an error keeps the error state.
     */
    internal fun onNewBookList(list: List<BookWithMark>) {
        books = list
        val marklist = list.map { uiBookMapper.mapToView(it, true) }
        _listState.update {
            it.copy(
                loadingState = if (pagingState.loadingState is LoadingState.Success)
                    LoadingState.Success(isEmpty = list.isEmpty()) else it.loadingState,
                items = marklist
            )
        }
    }

    /**
     * Does nothing when PagingState reports that no further page exists.
     */
    private fun loadNextPage() {
        if (canLoadMore) {
            loadPage(pagingState.currentPage + 1)
        }
    }

    /**
     * Requests one page and records only its pagination and totals. The items themselves arrive
     * through the observed flow.
     */
    private fun loadPage(page: Int) {
        // Drops any call made while a request is in flight, so a refresh during a load does
        // nothing.
        if (pagingState.isLoading) {
            return
        }
        if (page == 1) {// cancel the running request
            requestJob?.cancel()
        }
        // Sets currentPage before the request, so the launch below reads the page being fetched.
        with(pagingState) { loadPage(page) }
        _actionState.update {
            it.copy(listHeadLoading = pagingState.isFirstPage())
        }
        // The first page relies on the head indicator and keeps the list state. A later page sets
        // Loading so a footer can show it.
        _listState.update {
            it.copy(
                loadingState = if (pagingState.isFirstPage()) {
                    it.loadingState
                } else LoadingState.Loading
            )
        }
        requestJob = viewModelScope.launch {
            try {
                val bookListModel = withContext(ioDispatcher) {
                    requestTagBooks(tag, currentSort, pagingState.currentPage)
                }
                val pagination = bookListModel.pagination
                // Updates paging from the server response, including whether more pages remain.
                pagingState.success(pagination)
                _listState.update {
                    it.copy(
                        totals = pagination.totals, loadingState = pagingState.loadingState
                    )
                }
                _actionState.update {
                    it.copy(listHeadLoading = false)
                }
            } catch (exception: Exception) {
                // Records the failure in PagingState. Retry can then reload the same page.
                pagingState.error(exception)
                _listState.update {
                    it.copy(
                        loadingState = pagingState.loadingState
                    )
                }
                _actionState.update {
                    it.copy(
                        listHeadLoading = false,
                        snackbarState = UiSnackbarState(
                            message = exception.message?:"出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }
        }
    }

    /**
     * Clears the selection in both the mutable set and the published state so the two stay the
     * same.
     */
    private fun onDestroyActionMode() {
        checkedIds.clear()
        _listState.update {
            it.copy(checkedIds = emptyList())
        }
    }

    /**
     * A second toggle of the same id removes it again.
     */
    private fun onToggleSelection(itemId: Long) {
        if (checkedIds.contains(itemId)) {
            checkedIds.remove(itemId)
        } else {
            checkedIds.add(itemId)
        }
        _listState.update {
            it.copy(checkedIds = checkedIds.toList())
        }
    }

    /**
     * An empty id list stops early with a snackbar and never reaches the use case.
     */
    private fun onDeleteBooks(ids: List<Long>) {
        if (ids.isEmpty()) {
            _actionState.update {
                it.copy(snackbarState = UiSnackbarState(message = "至少选择一个资源"))
            }
            return
        }
        // The spinner is set before launching and is cleared on both the success and failure
        // paths.
        _actionState.update {
            it.copy(actionLoading = true)
        }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) { deleteMarkUseCase(ids) }//do not block the main thread
                _actionState.update {
                    it.copy(
                        actionLoading = false, snackbarState = UiSnackbarState(message = "操作成功")
                    )
                }
                // Runs only on success. After a failure the selection is kept so the user can try
                // again.
                onDestroyActionMode()//quit action mode
            } catch (exception: Exception) {
                _actionState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(
                            message = exception.message?:"出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }
        }
    }

    /**
     * Saves a timer config for the current book, starting now with zero elapsed seconds. After
     * that it sets showTimer, and the UI resets that flag with AfterShowTimer.
     */
    private fun onShowTimerDialog() {
        val book = currentBook ?: return
        viewModelScope.launch {
            try {
                saveUserTimerConfigUseCase(
                    UserTimerConfigData(
                        resourceType = ResourceType.BOOK,
                        id = book.id,
                        title = book.title,
                        avatar = book.avatar,
                        startDate = Instant.now(),
                        durationSecond = 0.toDuration(DurationUnit.SECONDS),
                    )
                )
                // The flag is set only after the save succeeds. A failure shows a snackbar
                // instead.
                _actionState.update {
                    it.copy(showTimer = true)
                }
            } catch (exception: Exception) {
                _actionState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(
                            message = exception.message?:"出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }
        }

    }

}
