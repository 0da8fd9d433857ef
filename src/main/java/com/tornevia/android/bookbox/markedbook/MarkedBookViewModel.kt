/*
 * Drives the marked-book list screen. UI events arrive at handleEvent, which routes them to paging
 * loads, filter changes, multi-selection and per-book actions. Two flows carry results out:
 * uiState holds the filter, rows, loading state and selection, while actionState holds passing
 * signals such as snackbars, processing flags and the timer dialog. Rows come only from a
 * subscription to the book list for the current filter; page requests update paging, and their
 * item result is ignored. Initial must come first, since it fills the filter and then starts both
 * the first load and the subscription.
 */
package com.tornevia.android.bookbox.markedbook

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.UserTimerConfigData
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.usecases.DeleteBookMarksUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUserMarkedBookListUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestMarkedBookListUseCase
import com.tornevia.android.bookbox.common.domain.usecases.SaveUserTimerConfigUseCase
import com.tornevia.android.bookbox.common.domain.usecases.UpdateBookCategoryUseCase
import com.tornevia.android.bookbox.common.domain.usecases.UpdateBookMarkStatusUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

@HiltViewModel
class MarkedBookViewModel @Inject constructor(
    private val getUserDataUseCase: GetUserDataUseCase,
    private val dispatchersProvider: DispatchersProvider,
    private val uiBookMapper: UiBookMapper,
    private val getHomeBooksUseCase: GetUserMarkedBookListUseCase,
    private val requestHomeBooksUseCase: RequestMarkedBookListUseCase,
    private val dropBookUseCase: UpdateBookMarkStatusUseCase,
    private val deleteMarkUseCase: DeleteBookMarksUseCase,
    private val updateBookCategoryUseCase: UpdateBookCategoryUseCase,
    private val saveUserTimerConfigUseCase: SaveUserTimerConfigUseCase
): ViewModel() {

    /**
     * Lasting screen state: filter, mapped rows, loading state and selected ids.
     */
    private val _uiState = MutableStateFlow(MarkedBookUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Short-lived signals; the UI clears them with DismissSnackbar and AfterShowTimer.
     */
    private val _actionState = MutableStateFlow(MarkedBookActionUiState())
    val actionState = _actionState.asStateFlow()

    /**
     * Tracks the current page, loading progress and whether more pages exist; each loadPage call
     * is later closed by success or error.
     */
    private val pagingState = PagingState()
    /**
     * Once set, later Initial events are ignored, so a filter the user changed is not overwritten
     * by the launch arguments.
     */
    private var isReady = false
    /**
     * The latest page request; only a page-1 load cancels it.
     */
    private var requestJob: Job? = null
    /**
     * The running subscription for the current filter, replaced on every filter change.
     */
    private var cachedJob: Job? = null

    /**
     * Last list emitted by the subscription, kept before mapping to UiBook.
     */
    private var books: List<BookWithMark> = emptyList()

    // ids of books whose drop request is still running
    private val dropBookIds = mutableSetOf<Long>()

    // 勾选操作
    private val mutableCheckedIds = mutableSetOf<Long>()
    /**
     * A read-only view of the same set, not a copy, so it always shows the current selection.
     */
    val checkedIds: Set<Long> get() = mutableCheckedIds

    /**
     * Set from outside; Drop and ShowTimer act on it and do nothing while it is null.
     */
    var currentBook: UiBook? = null
    val filter get() = uiState.value.filter
    val canLoadMore get() = pagingState.canLoadMore
    val currentBookId get() = currentBook?.id ?: 0L

    fun handleEvent(event: MarkedBookEvent) {
        when (event) {
            is MarkedBookEvent.Initial -> onInitial(event.status, event.category)
            is MarkedBookEvent.Refresh -> onRefresh()
            is MarkedBookEvent.Retry -> onRetry()
            is MarkedBookEvent.RequestMoreItems -> loadNextPage()
            is MarkedBookEvent.Drop -> onDropBook()
            is MarkedBookEvent.DismissSnackbar -> _actionState.update {
                it.copy(snackbarState = null)
            }
            is MarkedBookEvent.ShowSnackbar -> _actionState.update {
                it.copy(
                    snackbarState = UiSnackbarState(
                        event.message,
                        event.actionLabel,
                        event.action
                    )
                )
            }
            is MarkedBookEvent.FilterChange -> {
                // 更新 filter
                val oldFilter = uiState.value.filter
                // The new filter is stored first because onFilterChange reads it through the
                // filter property.
                _uiState.update {
                    it.copy(filter = event.filter)
                }
                // An equal filter causes no reload and no resubscription, so re-sending the
                // current filter leaves the list and paging as they are.
                if (event.filter != oldFilter) onFilterChange()
            }
            is MarkedBookEvent.DeleteBooks -> onDeleteBooks()
            is MarkedBookEvent.DestroyActionMode -> onDestroyActionMode()
            is MarkedBookEvent.ToggleSelection -> onToggleSelection(event.itemId)
            is MarkedBookEvent.UpdateCategory -> onUpdateBookCategory(event.category)
            is MarkedBookEvent.ShowTimer -> onShowTimerDialog()
            is MarkedBookEvent.AfterShowTimer -> _actionState.update {
                it.copy(showTimerDialog = false)
            }
        }
    }

    private fun onInitial(status: Int, category: String) {
        if (isReady) return
        isReady = true

        viewModelScope.launch {
            // initial list style
            val userData = getUserDataUseCase().first()
            _uiState.update { state ->
                state.copy(
                    filter = state.filter.copy(
                        category = category,
                        status = Status.fromCode(status),
                        listStyle = userData.listStyle
                    )
                )
            }

            // Runs after the update so the load and the subscription both see the filled filter.
            onFilterChange()
        }
    }

    private fun onRefresh() {
        // Only a refresh passes needReset as true.
        loadPage(1, true)
    }

    private fun onRetry() {
        // Repeats the page that failed: loadPage has already moved currentPage to it before the
        // request ran.
        loadPage(pagingState.currentPage)
    }

    private fun onFilterChange() {
        loadPage(1)

        // Resubscribing cancels the old collection, so rows for a previous filter stop arriving.
        subscribeToBooksUpdate()
    }

    private fun subscribeToBooksUpdate() {
        cachedJob?.cancel()
        cachedJob = viewModelScope.launch {
            // The filter is read once when this coroutine starts; the flow stays bound to that
            // filter until the next resubscription.
            getHomeBooksUseCase(filter)
                .catch { exception ->
                    _actionState.update {
                        it.copy(
                            snackbarState = UiSnackbarState(
                                exception.message ?: "出了些问题(exception.msg is empty)"
                            )
                        )
                    }
                }
                .collect { onNewBookList(it) }
        }
    }

    private fun loadNextPage() {
        // Stops scroll-end events from asking past the last page.
        if (!pagingState.canLoadMore) return
        loadPage(pagingState.currentPage + 1)
    }

    private fun loadPage(page: Int, needReset: Boolean = false) {
        // A later-page load while another load is still running is a no-op, so repeated
        // scroll-end events cannot ask for the same page twice.
        if (page != 1 && pagingState.isLoading()) return

        // A page-1 load cancels any running request. For example, if page 3 is loading and the
        // filter changes, the page-3 job is cancelled and its result never touches pagingState.
        if (page == 1) requestJob?.cancel()

        // Must come before the launch, because the request below reads pagingState.currentPage.
        pagingState.loadPage(page)
        _actionState.update {
            it.copy(isFirstPage = pagingState.isFirstPage())
        }
        _uiState.update {
            // The first page keeps the current loading state and signals through isFirstPage
            // instead; later pages show Loading.
            it.copy(
                loadingState = if (pagingState.isFirstPage()) it.loadingState else LoadingState.Loading
            )
        }

        requestJob = viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    // Runs on the IO dispatcher; the result is pagination data plus a first
                    // component that is dropped.
                    requestHomeBooksUseCase(needReset, filter, pagingState.currentPage)
                }.also { (_, pagination) ->
                    pagingState.success(pagination)
                    // Copies the loading state that pagingState computed from the pagination
                    // result.
                    _uiState.update { it.copy(loadingState = pagingState.loadingState) }
                    _actionState.update {
                        it.copy(isFirstPage = false)
                    }

                }
            } catch (e: CancellationException) {
                // Rethrown so a job cancelled by a newer page-1 load records no error and shows no
                // snackbar.
                throw e
            } catch (e: Exception) {
                // pagingState keeps the failed page as current, so Retry asks for it again.
                pagingState.error(e)
                _uiState.update { it.copy(loadingState = pagingState.loadingState) }
                _actionState.update {
                    it.copy(
                        isFirstPage = false,
                        snackbarState = UiSnackbarState(
                            e.message ?: "出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }
        }
    }

    private fun onNewBookList(items: List<BookWithMark>) {
        books = items
        val list = items.map { uiBookMapper.mapToView(it) }
        _uiState.update {
            it.copy(
                loadingState = if (pagingState.loadingState is LoadingState.Success)
                    LoadingState.Success(isEmpty = items.isEmpty())
                else
                    it.loadingState,
                books = list
            )
        }
    }

    private fun onDestroyActionMode() {
        mutableCheckedIds.clear()
        // Clears both the id set and the ids shown in the UI so they stay in step.
        _uiState.update { it.copy(selectedIds = emptyList()) }
    }

    private fun onToggleSelection(itemId: Long) {
        // Toggles membership: with ids {4, 7}, toggling 7 leaves {4}, and toggling 9 then gives
        // {4, 9}.
        if (mutableCheckedIds.contains(itemId)) mutableCheckedIds.remove(itemId)
        else mutableCheckedIds.add(itemId)
        // A list copy is stored so the UI state never shares the mutable set.
        _uiState.update { it.copy(selectedIds = checkedIds.toList()) }
    }

    private fun onDeleteBooks() {
        // With nothing selected, only a snackbar is shown and no request is made.
        if (mutableCheckedIds.isEmpty()) {
            _actionState.update { it.copy(snackbarState = UiSnackbarState("至少选择一个资源")) }
            return
        }
        _actionState.update { it.copy(isProcessing = true) }
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    // The id list is copied when the coroutine reaches this call, not when the
                    // event arrived.
                    deleteMarkUseCase(checkedIds.toList())
                }
                _actionState.update { it.copy(isProcessing = false) }
                // The selection is cleared only after success; on failure it stays, so the user
                // can try again.
                onDestroyActionMode()
            } catch (e: Exception) {
                _actionState.update {
                    it.copy(
                        isProcessing = false,
                        snackbarState = UiSnackbarState(
                            e.message ?: "出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }
        }
    }

    private fun onDropBook() {
        val book = currentBook ?: return
        val bookId = book.id
        // Ignores repeated taps on a book whose drop is still running; a different book can be
        // dropped at the same time.
        if (dropBookIds.contains(bookId)) return
        dropBookIds.add(bookId)
        _actionState.update { it.copy(isProcessing = true) }
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    // Dropping is recorded as a change of mark status to PAUSED.
                    dropBookUseCase(bookId, Status.PAUSED)
                }
                // The id is released on both success and failure, so the same book can be dropped
                // again afterwards.
                dropBookIds.remove(bookId)
                _actionState.update { it.copy(isProcessing = false) }
            } catch (e: Exception) {
                dropBookIds.remove(bookId)
                _actionState.update {
                    it.copy(
                        isProcessing = false,
                        snackbarState = UiSnackbarState(
                            e.message ?: "出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }
        }
    }

    private fun onUpdateBookCategory(category: List<String>) {
        // An empty category list is ignored silently, with no snackbar.
        if (category.isEmpty()) return
        if (mutableCheckedIds.isEmpty()) {
            _actionState.update { it.copy(snackbarState = UiSnackbarState("请选择图书")) }
            return
        }
        _actionState.update { it.copy(isProcessing = true) }
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    // All selected books receive the same category list in one request.
                    updateBookCategoryUseCase(checkedIds.toList(), category)
                }
                _actionState.update {
                    it.copy(
                        isProcessing = false,
                        snackbarState = UiSnackbarState("操作成功")
                    )
                }
                // As with deletion, the selection is cleared only after the update succeeds.
                onDestroyActionMode()
            } catch (e: Exception) {
                _actionState.update {
                    it.copy(
                        isProcessing = false,
                        snackbarState = UiSnackbarState(
                            e.message ?: "出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }
        }
    }

    private fun onShowTimerDialog() {
        val book = currentBook ?: return
        viewModelScope.launch {
            try {
                // The config starts at the current instant with a zero duration, tagged as a book
                // resource with this book's id, title and avatar.
                val data = UserTimerConfigData(
                    resourceType = ResourceType.BOOK,
                    resourceId = book.id,
                    resourceTitle = book.title,
                    resourceAvatar = book.avatar,
                    lastTimestamp = Instant.now(),
                    timerDuration = 0.toDuration(DurationUnit.SECONDS)
                )
                saveUserTimerConfigUseCase(data)

                // The dialog flag is raised only after the config is saved; the UI lowers it again
                // with AfterShowTimer.
                _actionState.update { it.copy(showTimerDialog = true) }

            } catch (e: Exception) {
                _actionState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(
                            e.message ?: "出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }
        }
    }
}
