/*
 * Drives a screen that lists the user's book tags, with paged loading, multi-select, batch delete
 * and search by the selected tags. loadPage sends paged requests, records progress in PagingState
 * and writes loading flags into uiState. The tag list itself arrives separately, through the flow
 * subscribed in init and mapped by onNewItems. Selection lives in checkedTags, and each change is
 * mirrored into uiState as an immutable snapshot. Clearing the selection ends action mode, and
 * delete and search both end that way once they go ahead.
 */
package com.tornevia.android.bookbox.usertagsquare

import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.CommonTag
import com.tornevia.android.bookbox.common.domain.usecases.DeleteTagFromUserMarkedBookUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUserBookTagSquareUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestUserBookTagSquareUseCase
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiTag
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope

@HiltViewModel
class UserBookTagSquareViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestTagSquare: RequestUserBookTagSquareUseCase,
    private val getTagSquareUseCase: GetUserBookTagSquareUseCase,
    private val deleteTagUseCase: DeleteTagFromUserMarkedBookUseCase,
) : BaseViewModel() {

    /**
     * Holds the latest page request so that a first-page load can cancel one still running.
     */
    private var requestJob: Job? = null

    private val _uiState = MutableStateFlow(UserTagSquareUiState())
    val uiState = _uiState.asStateFlow()
    private val pagingState = PagingState()
    val canLoadMore: Boolean get() = pagingState.canLoadMore

    /**
     * This is the only mutable copy of the selection. uiState receives toSet() snapshots, so every
     * change emits a new set that the UI cannot alter. mutableSetOf keeps insertion order.
     */
    private val checkedTags: MutableSet<String> = mutableSetOf()

    init {
        // 加载第一页
        loadPage(1)

        // 观察标签数据
        subscribeToItemsUpdate()
    }

    fun handleEvent(event: UserTagSquareEvent) {
        when (event) {
            is UserTagSquareEvent.Refresh -> onRefresh()
            is UserTagSquareEvent.Retry -> onRetry()
            is UserTagSquareEvent.RequestMoreItems -> loadNextPage()
            is UserTagSquareEvent.ShowSnackbar -> _uiState.update { it.copy(snackbarState = event.state) }
            is UserTagSquareEvent.ToggleSelection -> onToggleSelection(event.tag)
            is UserTagSquareEvent.DestroyActionMode -> onDestroyActionMode()
            is UserTagSquareEvent.DeleteTags -> onDeleteTags()
            is UserTagSquareEvent.ShowBatchDeletePrompt -> _uiState.update { it.copy(showDeletePrompt = true) }
            is UserTagSquareEvent.DismissBatchDeletePrompt -> _uiState.update { it.copy(showDeletePrompt = false) }
            is UserTagSquareEvent.ClickItem -> {
                // When any tag is already selected, a click toggles that tag instead of opening
                // its detail. Only an empty selection reaches the detail callback.
                if (checkedTags.isNotEmpty()) { // searching
                    onToggleSelection(event.tag)
                } else // viewing detail
                    event.callback.invoke()
            }
            is UserTagSquareEvent.ClickSearch -> {
                if (checkedTags.isEmpty())
                    return
                else {
                    // Uses the set's insertion order, so selecting "b" then "a" gives "b,a". The
                    // query is built before onDestroyActionMode empties checkedTags.
                    val query = checkedTags.joinToString(separator = ",")
                    onDestroyActionMode()
                    // The callback runs 200 ms later in viewModelScope, so it is dropped if the
                    // scope is cancelled before then.
                    viewModelScope.launch {
                        delay(200)
                        event.callback.invoke(query)
                    }
                }
            }
        }
    }

    private fun subscribeToItemsUpdate() {
        viewModelScope.launch {
            // The catch operator ends collection after posting the snackbar, and nothing
            // resubscribes, so item updates stop after an upstream error.
            getTagSquareUseCase()
                .catch { exception ->
                    _uiState.update {
                        it.copy(
                            snackbarState = UiSnackbarState(
                                message = exception.message
                                    ?: "出了些问题(exception.msg is empty)"
                            )
                        )
                    }
                }
                .collect { list ->
                    onNewItems(list)
                }
        }
    }

    /**
     * Refresh asks the request use case to reset, via needReset = true, and starts again from the
     * first page.
     */
    private fun onRefresh() = loadPage(firstPage, true)

    /**
     * Re-requests whatever page PagingState reports as current, without reset.
     */
    private fun onRetry() = loadPage(pagingState.currentPage)

    private fun loadNextPage() {
        if (canLoadMore)
            // Example: when currentPage is 3 and canLoadMore is true, page 4 is requested.
            loadPage(pagingState.currentPage + 1)
    }

    private fun loadPage(page: Int, needReset: Boolean = false) {
        // Any call made while a load is pending is ignored, including a refresh, so the cancel
        // below only runs when PagingState is not loading.
        if (pagingState.isLoading) return

        if (page == firstPage)
            requestJob?.cancel()

        pagingState.loadPage(page)
        // isFirstPage() is read after pagingState.loadPage(page). On the first page only
        // listHeadLoading turns on and loadingState is kept. Later pages set LoadingState.Loading.
        _uiState.update {
            it.copy(
                loadingState = if (pagingState.isFirstPage()) it.loadingState else LoadingState.Loading,
                listHeadLoading = pagingState.isFirstPage()
            )
        }

        requestJob = viewModelScope.launch {
            try {
                // The first component of the result is discarded. Items reach the UI only through
                // the observed flow, and only the pagination feeds PagingState here.
                val (_, pagination) = withContext(ioDispatcher) {
                    requestTagSquare(needReset, pagingState.currentPage)
                }
                // Totals and loadingState are read back from PagingState after it records the
                // pagination.
                pagingState.success(pagination)
                _uiState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                        totals = pagingState.getTotals(),
                        listHeadLoading = false
                    )
                }
            } catch (e: Exception) {
                pagingState.error(e)
                _uiState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                        listHeadLoading = false,
                        snackbarState = UiSnackbarState(message = e.message ?: "出了些问题(exception.msg is empty)")
                    )
                }
            }
        }
    }

    /**
     * Each tag's count is shown as its decimal string, so a count of 12 becomes "12".
     */
    internal fun onNewItems(itemList: List<CommonTag>) {
        val tags =
            itemList.map { tag ->
                UiTag(name = tag.name, countDesc = tag.count.toString())
            }
        _uiState.update {
            it.copy(
                items = tags
            )
        }
    }

    private fun onToggleSelection(tag: String) {
        if (checkedTags.contains(tag))
            checkedTags.remove(tag)
        else
            checkedTags.add(tag)
        _uiState.update {
            it.copy(
                checkedTags = checkedTags.toSet()
            )
        }
    }

    private fun onDeleteTags() {
        // With nothing selected, no request is sent. The prompt closes and a snackbar asks the
        // user to choose tags.
        if (checkedTags.isEmpty()) {
            _uiState.update {
                it.copy(
                    actionLoading = false,
                    snackbarState = UiSnackbarState(message = "请选择标签"),
                    showDeletePrompt = false
                )
            }
            return
        }
        _uiState.update {
            it.copy(actionLoading = true)
        }
        viewModelScope.launch {
            try {
                // toList() sends a snapshot, so toggles made while the request runs do not change
                // what is deleted.
                withContext(ioDispatcher) { deleteTagUseCase(checkedTags.toList()) }
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        showDeletePrompt = false
                    )
                }
                // The selection is cleared only after a successful delete. On failure it stays, so
                // the same tags can be deleted again.
                onDestroyActionMode()
            } catch (e: Exception) {
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(message = e.message ?: "出了些问题(exception.msg is empty)"),
                        showDeletePrompt = false
                    )
                }
            }
        }
    }

    /**
     * Clears the set and the UI copy together so the two never disagree.
     */
    private fun onDestroyActionMode() {
        checkedTags.clear()
        _uiState.update { it.copy(checkedTags = emptySet()) }
    }

    companion object {
        /**
         * Used by refresh and by the cancel check in loadPage. init passes the literal 1, which
         * matches it.
         */
        private const val firstPage = 1
    }
}
