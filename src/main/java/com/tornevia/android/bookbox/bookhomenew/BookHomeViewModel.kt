/*
 * Drives the book home screen by merging user and UI-config flows with a private mutable state
 * into one screen state. Paged remote requests for marked books run through loadPage, which tracks
 * progress in pagingState and keeps the running request in requestJob, while a separate local
 * subscription supplies the list items and restarts whenever the filter changes. It also keeps
 * recent books, a completion statistic, multi-selection with export and deletion, and a reading
 * timer. All screen input enters through handleEvent, and one-off feedback (snackbars, dialogs,
 * progress flags) goes to a separate action state. Failures are shown as snackbar messages using
 * the exception text or a fixed fallback.
 */
package com.tornevia.android.bookbox.bookhomenew

import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.bookhomenew.usecases.GetBookListForExportUseCase
import com.tornevia.android.bookbox.common.ResourceType.BOOK
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.BookFilter
import com.tornevia.android.bookbox.common.domain.model.RecentResource
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.UserTimerConfigData
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.usecases.ClearRecentResourceListUseCase
import com.tornevia.android.bookbox.common.domain.usecases.DeleteBookMarksUseCase
import com.tornevia.android.bookbox.common.domain.usecases.DeleteRecentResourceUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetRecentResourceListUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUserMarkedBookListUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUserTimerConfigUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestMarkedBookListUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestUserHomeStatUseCase
import com.tornevia.android.bookbox.common.domain.usecases.SaveUserTimerConfigUseCase
import com.tornevia.android.bookbox.common.domain.usecases.UpdateListStyleUseCase
import com.tornevia.android.bookbox.common.presentation.ListStyle
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * getUserDataUseCase and getUiConfigUseCase are only needed to build uiState, so they are plain
 * constructor parameters rather than stored properties.
 */
@HiltViewModel
class BookHomeViewModel @Inject constructor(
    getUserDataUseCase: GetUserDataUseCase,
    getUiConfigUseCase: GetUiConfigDataUseCase,
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val uiBookMapper: UiBookMapper,
    private val getHomeBooksUseCase: GetUserMarkedBookListUseCase,
    private val requestHomeBooksUseCase: RequestMarkedBookListUseCase,
    private val getRecentUseCase: GetRecentResourceListUseCase,
    private val clearRecentUseCase: ClearRecentResourceListUseCase,
    private val deleteRecentUseCase: DeleteRecentResourceUseCase,
    private val updateListStyleUseCase: UpdateListStyleUseCase,
    private val getExportDataUseCase: GetBookListForExportUseCase,
    private val saveUserTimerConfigUseCase: SaveUserTimerConfigUseCase,
    private val getUserTimerConfigUseCase: GetUserTimerConfigUseCase,
    private val deleteBookMarksUseCase: DeleteBookMarksUseCase,
    private val requestUserHomeStatUseCase: RequestUserHomeStatUseCase,
): BaseViewModel() {
    /**
     * Holds the state this view model owns; listStyle and hideRecent in it are overwritten on
     * every uiState emission by values from the two outside flows.
     */
    private val _uiState = MutableStateFlow(BookHomeUiState())
    /**
     * combine emits only after all three sources have emitted once, so collectors see a default
     * BookHomeUiState until then; the upstream stays active for 2000 ms after the last collector
     * leaves, so a brief gap does not restart it.
     */
    val uiState: StateFlow<BookHomeUiState> = combine(
        getUserDataUseCase.invoke(),
        getUiConfigUseCase.invoke(),
        _uiState
    ) { data, data2, state->
        state.copy(
            listStyle = data2.listStyle,
            hideRecent = data.hideBookRecentItems,
        )
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(2000),
            initialValue = BookHomeUiState()
        )

    /**
     * Kept apart from uiState for transient feedback: snackbar, dialog, action progress and list
     * head loading.
     */
    private val _actionState = MutableStateFlow(BookHomeActionUiState())
    val actionState = _actionState.asStateFlow()

    /**
     * Tracks current page, loading status and whether more pages exist; loadPage writes it, and
     * loadNextPage, onRetry and onNewBookList read it.
     */
    private val pagingState = PagingState()
    val canLoadMore: Boolean get() = pagingState.canLoadMore
    /**
     * The latest page request, kept so that a reload from page 1 can cancel it.
     */
    private var requestJob: Job? = null

    /**
     * Read from _uiState, so it holds the latest filter whether or not uiState is collected.
     */
    val filter get() = _uiState.value.filter
    /**
     * The local book-list collection, kept so subscribeToBooksUpdate can cancel the stream for the
     * old filter before starting one for the new filter.
     */
    private var cachedJob: Job? = null
    /**
     * The last list received from the local subscription, replaced as a whole on each emission.
     */
    private var books: List<BookWithMark> = emptyList()
    /**
     * The live selection; any id in it means action mode. Every change is copied into uiState as a
     * new immutable set so collectors see a new value.
     */
    val checkedIds = mutableSetOf<Long>()
    fun isActionMode(): Boolean = checkedIds.isNotEmpty()
    /**
     * Pairs the BOOK resource type with a snapshot list of the selected ids.
     */
    val batchUpdateTagData get() = Pair(BOOK, checkedIds.toList())

    /**
     * Loaded by onInitial, set by onShowTimer and cleared after the timer is shown; canShowTimer
     * is false while it is null and otherwise follows its isValid().
     */
    private var userTimerConfigData: UserTimerConfigData? = null
    var currentBook: UiBook? = null
    /**
     * Falls back to 0L when no item has been set as current.
     */
    val currentBookId get() = currentBook?.id ?: 0L
    val canShowTimer get() = userTimerConfigData?.isValid()?:false

    private var statLoadingState: LoadingState = LoadingState.NotYet

    /**
     * Starts both local subscriptions, then requests page 1 and the home statistic, so the screen
     * starts loading without waiting for an event.
     */
    init {
        subscribeToBooksUpdate()
        subscribeToRecentBookUpdate()
        loadPage(1)
        requestHomeStat()
    }

    /**
     * Single entry point for screen events; each branch either updates state synchronously or
     * hands work to a coroutine in viewModelScope.
     */
    fun handleEvent(event: BookHomeEvent) {
        when (event) {
            is BookHomeEvent.Initial -> onInitial()
            is BookHomeEvent.Refresh -> onRefresh()
            is BookHomeEvent.Retry -> onRetry()
            is BookHomeEvent.RequestMoreItems -> loadNextPage()

            is BookHomeEvent.ChangeListStyle -> onNewListStyle(event.value)
            is BookHomeEvent.ChangeStatus -> onChangeStatus(event.value)
            is BookHomeEvent.ChangeFilter -> onChangeFilter(event.value)
            is BookHomeEvent.ClearRecent -> onClearRecent()
            is BookHomeEvent.DeleteRecent -> onDeleteRecent(event.id)

            is BookHomeEvent.ShowSnackbar -> _actionState.update { it.copy(snackbarState = event.state) }
            is BookHomeEvent.ClickItem -> if (isActionMode()) {
                // In action mode a click toggles the item's selection and the item's own callback
                // is not run.
                onToggleSelection(event.id)
            } else {
                event.callback.invoke()
            }

            is BookHomeEvent.Export -> onExportData(callback = event.callback)
            is BookHomeEvent.ExportFinished -> onExportFinished(event.state)
            is BookHomeEvent.ToggleSelection -> onToggleSelection(event.itemId)
            is BookHomeEvent.DestroyActionMode -> onDestroyActionMode(event.callback)
            is BookHomeEvent.ShowDeletePrompt -> _actionState.update {
                it.copy(
                    dialog = ActionDialog.DeletePrompt(
                        ids = event.ids
                    )
                )
            }
            is BookHomeEvent.ConfirmDeletePrompt -> onDeleteBooks(event.ids)
            // Clears whichever dialog is open, not only the delete prompt.
            BookHomeEvent.DismissActionDialog -> _actionState.update { it.copy(dialog = null) }

            // Snapshots checkedIds when the prompt opens, so toggles made while it is showing do
            // not change the ids that will be deleted.
            BookHomeEvent.ShowBatchDeletePrompt -> _actionState.update {
                it.copy(
                    dialog = ActionDialog.DeletePrompt(
                        ids = checkedIds.toList()
                    )
                )
            }

            is BookHomeEvent.SetCurrentItem -> {
                this.currentBook = event.item
            }
            is BookHomeEvent.ShowTimer -> {
                onShowTimer(event.id,event.title,event.avatar)
            }
            is BookHomeEvent.AfterShowTimer -> {
                // With the config cleared, canShowTimer stays false until onInitial reloads a
                // config or a new timer is started.
                userTimerConfigData = null
                _uiState.update {it.copy(showTimer = false)}
            }
        }
    }

    /**
     * Loads the saved timer config, waits 800 ms, then sets showTimer from canShowTimer; a null or
     * invalid config gives showTimer = false.
     */
    private fun onInitial() {
        viewModelScope.launch {
            userTimerConfigData = getUserTimerConfigUseCase.invoke()
            delay(800)
            _uiState.update { it.copy(showTimer = canShowTimer) }
        }
    }

    private fun onRefresh() {
        loadPage(1)
        requestHomeStat()
    }

    /**
     * Repeats whatever page pagingState reports as current rather than starting over from page 1.
     */
    private fun onRetry() {
        loadPage(pagingState.currentPage)
    }

    /**
     * An equal filter returns early, so picking the same filter again triggers no reload or
     * resubscription.
     */
    private fun onChangeFilter(filter: BookFilter) {
        if (filter == _uiState.value.filter) return
        _uiState.update { it.copy(filter = filter) }
        // The page is requested before the local subscription restarts; both read filter from
        // _uiState, which already holds the new filter.
        loadPage(1)
        subscribeToBooksUpdate()
    }
    /**
     * Goes through onChangeFilter with only the status replaced, so the other filter fields are
     * kept.
     */
    private fun onChangeStatus(status: Status) {
        if (status == filter.status) return
        onChangeFilter(filter.copy(status = status))
    }

   /**
    * Cancels any earlier collection, then collects the local list for the current filter; an error
    * in the flow shows a snackbar and ends that collection until the next call.
    */
   private fun subscribeToBooksUpdate() {
       cachedJob?.cancel()
       cachedJob = viewModelScope.launch {
           getHomeBooksUseCase.invoke(filter)
               .catch { e->
                   _actionState.update { it.copy(snackbarState = UiSnackbarState(e.message?: "出了些问题(exception.msg is empty)")) }
               }
               .collect(::onNewBookList)
       }
   }
    /**
     * Fetches the statistic on ioDispatcher and stores the counts as strings for display; failures
     * set the error state and show a snackbar.
     */
    private fun requestHomeStat() {
        if (statLoadingState is LoadingState.Loading) return
        // Not kept in requestJob, so a page-1 loadPage cancels the page request in flight, not this.
        viewModelScope.launch {
           try {
               val stat = withContext(ioDispatcher) {
                   requestUserHomeStatUseCase(BOOK)
               }
               _uiState.update {
                   it.copy(
                       completedPercent = stat.percent,
                       completedCount = stat.completed.toString(),
                       totalCount = stat.totals.toString()
                   )
               }
               statLoadingState = LoadingState.Success()
           }catch (e: Exception) {
               statLoadingState = LoadingState.Error()
               _actionState.update { it.copy(snackbarState = UiSnackbarState(e.message?: "出了些问题(exception.msg is empty)")) }
           }

       }
    }
    /**
     * Example: after page 2 loads with canLoadMore true, page 3 is requested; when no more pages
     * exist, nothing happens.
     */
    private fun loadNextPage() {
        if (pagingState.canLoadMore) {
            loadPage(pagingState.currentPage + 1)
        }
    }
    /**
     * Page 1 means a full reload: it cancels the running request and asks the use case to reset;
     * later pages are appended and are dropped while a request is in flight.
     */
    private fun loadPage(page: Int) {
       // While a page request is in flight, a call for a later page is dropped; a reload from
       // page 1 still goes ahead.
       if (pagingState.isLoading && page != 1) return
        // Cancels the previous page request only on a reload from page 1.
        if (page == 1) requestJob?.cancel()
        pagingState.loadPage(page)
        // The list head spinner is shown only for a first-page load.
        _actionState.update { it.copy(listHeadLoading = pagingState.isFirstPage()) }
        // A first-page load keeps the current loadingState so the shown list is not swapped for a
        // loading state during a refresh; later pages switch to Loading.
        _uiState.update { it.copy(loadingState = if(pagingState.isFirstPage()) it.loadingState else LoadingState.Loading) }

        // needReset is true only for page 1, and the page requested is read back from pagingState
        // after loadPage set it.
        requestJob = viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    requestHomeBooksUseCase.invoke(
                        needReset = page==1,
                        filter = filter,
                        pageToLoad = pagingState.currentPage
                    )
                }.let { (_, pagination) ->
                    pagingState.success(pagination)
                    // Only the pagination part of the result is used here; the list items arrive
                    // through the local subscription instead.
                    _uiState.update { it.copy(loadingState = pagingState.loadingState, totals = pagination.totals) }
                    _actionState.update { it.copy(listHeadLoading = false) }
                }
            } catch (e: Exception) {
                // Rethrown so that a job cancelled by a page-1 reload records no error and shows
                // no snackbar.
                if (e is CancellationException) throw e
                pagingState.error(e)
                _uiState.update { it.copy(loadingState = pagingState.loadingState) }
                _actionState.update {
                    it.copy(
                        listHeadLoading = false,
                        snackbarState = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)")
                    )
                }
            }
        }
    }
    /**
     * Maps every book for display; loadingState becomes Success with an isEmpty flag only when
     * paging has succeeded, e.g. a success with zero items gives Success(isEmpty = true), while
     * during loading or after an error the current state is kept.
     */
    private fun onNewBookList(items: List<BookWithMark>) {
        books = items
        val ret = books.map { uiBookMapper.mapToView(it, true) }
        _uiState.update { it.copy(
            loadingState = if (pagingState.loadingState is LoadingState.Success)
                LoadingState.Success(isEmpty = items.isEmpty())
            else it.loadingState,
            items = ret
        ) }
    }

    /**
     * Started once from init and never cancelled by this class; a flow error shows a snackbar and
     * ends the collection.
     */
    private fun subscribeToRecentBookUpdate() {
        viewModelScope.launch {
            getRecentUseCase.invoke(BOOK)
                .catch { e->
                    _actionState.update { it.copy(snackbarState = UiSnackbarState(e.message?: "出了些问题(exception.msg is empty)")) }
                }
                .collect(::onNewRecentBook)
        }
    }
    /**
     * Only id, cover and title are carried into the display model.
     */
    private fun onNewRecentBook(items: List<RecentResource>) {
        val recentBooks = items.map {
            UiBook(
                id = it.id,
                avatar = it.cover,
                title = it.title
            )
        }
        _uiState.update { it.copy(recentBook = recentBooks) }
    }
    /**
     * Not awaited and with no error handling; recentBook changes only when the recent flow emits.
     */
    private fun onClearRecent() {
        viewModelScope.launch { clearRecentUseCase.invoke(BOOK) }
    }
    private fun onDeleteRecent(id: Long) {
        viewModelScope.launch {
            deleteRecentUseCase.invoke(BOOK, listOf(id))
        }
    }

    /**
     * Adds the id if absent and removes it if present, then publishes a fresh snapshot.
     */
    private fun onToggleSelection(itemId: Long) {
        if (checkedIds.contains(itemId)) checkedIds.remove(itemId)
        else checkedIds.add(itemId)
        _uiState.update { it.copy(checkedIds = checkedIds.toSet()) }

    }
    /**
     * Clears the selection before running the callback, so the callback already sees action mode
     * ended.
     */
    private fun onDestroyActionMode(callback: (()->Unit)? = null) {
        checkedIds.clear()
        _uiState.update { it.copy(checkedIds = emptySet()) }
        callback?.invoke()
    }
    /**
     * Only saves the style; uiState picks it up when getUiConfigUseCase emits the new listStyle.
     */
    private fun onNewListStyle(value: ListStyle) {
        viewModelScope.launch { updateListStyleUseCase.invoke(value) }
    }

    /**
     * An empty selection shows a snackbar and sends no request. The selection is kept after the
     * callback runs until ExportFinished clears it.
     */
    private fun onExportData(callback: (List<BookWithMark>)->Unit) {
        if (checkedIds.isEmpty()) {
            _actionState.update { it.copy(actionLoading =  false, snackbarState = UiSnackbarState("请选择图书") )}
            return
        }

        _actionState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                getExportDataUseCase.invoke(checkedIds.toList()).let {
                    _actionState.update { it.copy(actionLoading =  false ) }
                    callback(it)
                }
            }catch (e: Exception) {
                _actionState.update {
                    it.copy(
                        actionLoading =  false,
                        snackbarState = UiSnackbarState(e.message?: "出了些问题(exception.msg is empty)")
                    )
                }
            }
        }
    }

    /**
     * Ends action mode and shows the given snackbar; a null state clears any snackbar currently
     * shown.
     */
    private fun onExportFinished(snackbarState: UiSnackbarState?) {
        onDestroyActionMode()
        _actionState.update { it.copy(snackbarState = snackbarState, actionLoading = false) }
    }

    /**
     * Builds a config that starts now with zero elapsed time and saves it before setting
     * showTimer, so the timer appears only after a successful save.
     */
    private fun onShowTimer(id: Long,title: String, avatar: String) {
        viewModelScope.launch {
            try {
                userTimerConfigData = UserTimerConfigData(
                    resourceType = BOOK,
                    id = id,
                    title = title,
                    avatar = avatar,
                    startDate = Instant.now(),
                    durationSecond = 0.toDuration(DurationUnit.SECONDS)
                )
                saveUserTimerConfigUseCase(userTimerConfigData!!)
                _uiState.update { it.copy(showTimer = true) }
            }catch (e: Exception) {
                _actionState.update {
                    it.copy(
                        snackbarState = UiSnackbarState(e.message?: "出了些问题(exception.msg is empty)")
                    )
                }
            }
        }
    }
    /**
     * An empty id list shows a snackbar and deletes nothing. Both success and failure close the
     * dialog, but only success clears the selection.
     */
    private fun onDeleteBooks(ids: List<Long>) {
        if (ids.isEmpty()) {
            _actionState.update {
                it.copy(
                    actionLoading = false,
                    snackbarState = UiSnackbarState("请选择图书")
                )
            }
            return
        }
        _actionState.update { it.copy(actionLoading = true) }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    deleteBookMarksUseCase.invoke(ids)
                }
                _actionState.update { it.copy(actionLoading = false, dialog = null) }
                onDestroyActionMode()
            }catch (e: Exception) {
                _actionState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(e.message?: "出了些问题(exception.msg is empty)"),
                        dialog = null
                    )
                }
            }
        }
    }
}
