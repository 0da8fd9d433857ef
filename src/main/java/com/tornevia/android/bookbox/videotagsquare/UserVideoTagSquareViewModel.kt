/*
 * Backs a paged, multi-selectable list of the user's video tags. UI events enter through
 * handleEvent and go to private handlers. Page requests run requestTagSquare on the IO dispatcher
 * and update pagingState, while the tag list itself arrives from the getTagSquareUseCase flow
 * through onNewItems. listState carries loading state, totals, items and checked tags; actionState
 * carries the loading indicator, the deleting flag and the snackbar. Loading and the flow
 * subscription start only when the parent page first becomes the tag page.
 */
package com.tornevia.android.bookbox.videotagsquare

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.CommonTag
import com.tornevia.android.bookbox.common.domain.usecases.DeleteTagFromUserMarkedVideoUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUserVideoTagSquareUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestUserVideoTagSquareUseCase
import com.tornevia.android.bookbox.common.presentation.ActionUiState
import com.tornevia.android.bookbox.common.presentation.LibraryHomePage
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiTag
import com.tornevia.android.bookbox.common.utils.DispatchersProvider

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

class UserVideoTagSquareViewModel @Inject constructor(
    internal val requestTagSquare: RequestUserVideoTagSquareUseCase,
    private val getTagSquareUseCase: GetUserVideoTagSquareUseCase,
    internal val deleteTagUseCase: DeleteTagFromUserMarkedVideoUseCase,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {
    /**
     * Holds the latest page request so that a page-1 load can cancel it.
     */
    private var requestJob: Job? = null

    private val _listState = MutableStateFlow(UserVideoTagSquareUiState())
    val listState: StateFlow<UserVideoTagSquareUiState> = _listState.asStateFlow()


    internal val _actionState = MutableStateFlow(ActionUiState())
    val actionState: StateFlow<ActionUiState> = _actionState.asStateFlow()

    /**
     * Tracks the current page, the in-flight flag and the totals; canLoadMore reads from it on
     * every access.
     */
    internal val pagingState = PagingState()
    val canLoadMore get() = pagingState.canLoadMore

    /**
     * The mutable source of truth for the selection; listState only receives copies, so both are
     * changed together.
     */
    internal val checkedTags = mutableSetOf<String>()

    fun handleEvent(event: UserVideoTagSquareEvent) {
        when(event) {
            is UserVideoTagSquareEvent.Refresh -> onRefresh()
            is UserVideoTagSquareEvent.Retry -> onRetry()
            is UserVideoTagSquareEvent.RequestMoreItems -> loadNextPage()
            is UserVideoTagSquareEvent.DismissSnackbar -> _actionState.update { it.copy(snackbar = null) }
            is UserVideoTagSquareEvent.ShowSnackbar ->
                _actionState.update {
                    it.copy(
                        snackbar = UiSnackbarState(
                            event.message,
                            event.actionLabel,
                            event.action
                        )
                    )
                }
            is UserVideoTagSquareEvent.ToggleSelection -> onToggleSelection(event.tag)
            is UserVideoTagSquareEvent.DestroyActionMode -> onDestroyActionMode()
            is UserVideoTagSquareEvent.DeleteTags -> onDeleteTags()
            is UserVideoTagSquareEvent.ParentPageChange -> onParentPageChange(event.page)
        }
    }

    private fun onParentPageChange(page: LibraryHomePage) {
        // Loads and subscribes only while listState is still NotYet, so switching back to this
        // page later does not reload.
        if (_listState.value.loadingState == LoadingState.NotYet && myPage == page) {
            loadPage(1)
            subscribeToItemsUpdate()
        }
        // Leaving the tag page drops any selection.
        if (myPage != page) {
            onDestroyActionMode()
        }
    }

    private val myPage = LibraryHomePage.TAG
    /**
     * The flow is collected in viewModelScope. Any error becomes a snackbar with the exception
     * message, or a fixed fallback text, and collection stops there.
     */
    private fun subscribeToItemsUpdate() {
        viewModelScope.launch {
            getTagSquareUseCase()
                .catch { exception ->
                    _actionState.update { it.copy(snackbar = UiSnackbarState(
                        exception.message ?: "出了些问题(exception.msg is empty)")) }
                }
                .collect { results ->
                    onNewItems(results)
                }
        }
    }

    private fun onRefresh() {
        // Only a refresh passes needReset as true to requestTagSquare.
        loadPage(1, true)
    }

    private fun onRetry() {
        // Retry asks for pagingState.currentPage again instead of advancing.
        loadPage(pagingState.currentPage)
    }

    private fun loadNextPage() {
        loadPage(pagingState.currentPage+1)
    }

    private fun loadPage(page: Int, needReset: Boolean = false) {
        // Any load requested while one is in progress is dropped, including a refresh.
        if (pagingState.isLoading) return
        if (page == 1) {
            // Page 1 cancels the previous request job, but only after the isLoading guard above
            // has passed.
            requestJob?.cancel()
        }
        pagingState.loadPage(page)
        // When pagingState.isFirstPage is true, the full-screen indicator shows and the list's
        // loadingState is left unchanged. For later pages, such as going from page 2 to page 3,
        // showLoading is false and the list shows Loading.
        _actionState.update { it.copy(showLoading = pagingState.isFirstPage) }
        _listState.update { it.copy(
            loadingState = if (pagingState.isFirstPage) it.loadingState else LoadingState.Loading
        ) }

        requestJob = viewModelScope.launch {
            try {
                // Only the pagination part of the result is used, because items come through the
                // flow. The page sent is read from pagingState after loadPage(page) has set it.
                val (_, pagination) = withContext(dispatchersProvider.io()) {
                    requestTagSquare(needReset, pagingState.currentPage)
                }
                pagingState.success(pagination)
                _listState.update { it.copy(
                    loadingState = pagingState.loadingState,
                    totals = pagingState.totals
                ) }
                _actionState.update { it.copy(showLoading = false) }
            } catch (e: Exception) {
                // Any Exception is recorded in pagingState, its loadingState is copied into the
                // list, and the message is shown in a snackbar.
                pagingState.error(e)
                _listState.update { it.copy(
                    loadingState = pagingState.loadingState
                ) }
                _actionState.update { it.copy(
                    showLoading = false,
                    snackbar = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)")
                ) }
            }
        }
    }

    /**
     * Replaces the whole list each time. A tag with count 12 is shown as "12部".
     */
    internal fun onNewItems(items: List<CommonTag>) {
        val list = items.map { UiTag(
            name = it.name,
            count = "${it.count}部"
        ) }
        _listState.update { it.copy(items = list) }
    }

    private fun onToggleSelection(tag: String) {
        if (checkedTags.contains(tag)) {
            checkedTags.remove(tag)
        } else {
            checkedTags.add(tag)
        }
        // Publishes a copy so that later changes to checkedTags do not leak into the emitted
        // state.
        _listState.update { it.copy(checkedTags = checkedTags.toList()) }
    }

    private fun onDeleteTags() {
        // An empty selection shows a prompt and never calls the delete use case.
        if (checkedTags.isEmpty()) {
            _actionState.update { it.copy(
                isDeleting = false,
                snackbar = UiSnackbarState("请选择标签")) }
            return
        }
        _actionState.update { it.copy(isDeleting = true) }
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    // The selection is copied when the call starts; tags toggled during the call
                    // are not part of this request.
                    deleteTagUseCase(checkedTags.toList())
                }
                _actionState.update { it.copy(isDeleting = false) }
                // The selection is cleared only after a successful delete. On failure it is kept,
                // so the user can try again.
                onDestroyActionMode()
            } catch (e: Exception) {
                _actionState.update { it.copy(
                    isDeleting = false,
                    snackbar = UiSnackbarState(e.message ?: "出了些问题(exception.msg is empty)")
                ) }
            }
        }
    }

    private fun onDestroyActionMode() {
        checkedTags.clear()
        _listState.update { it.copy(checkedTags = listOf()) }
    }
}
