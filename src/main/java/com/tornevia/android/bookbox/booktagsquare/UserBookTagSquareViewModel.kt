/*
 * A ViewModel for a paged tag list that supports multi-selection and deletion, exposing two state
 * flows: listState for items, loading state, totals and checked tags, and actionState for a
 * blocking loading flag, a deleting flag and a snackbar. Loading starts only when a
 * ParentPageChange names the TAG page while listState is still NotYet; that loads page 1 and
 * starts collecting getTagSquareUseCase. Page requests update PagingState and totals, but the
 * displayed items come only from that collected flow through onNewItems. The selection lives in
 * checkedTags and is copied into listState after every change.
 */
package com.tornevia.android.bookbox.booktagsquare

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.domain.model.CommonTag
import com.tornevia.android.bookbox.common.domain.usecases.DeleteTagFromUserMarkedBookUseCase
import com.tornevia.android.bookbox.common.domain.usecases.GetUserBookTagSquareUseCase
import com.tornevia.android.bookbox.common.domain.usecases.RequestUserBookTagSquareUseCase
import com.tornevia.android.bookbox.common.presentation.ActionUiState
import com.tornevia.android.bookbox.common.presentation.LibraryHomePage
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiTag
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class UserBookTagSquareViewModel @Inject constructor(
    private val requestTagSquare: RequestUserBookTagSquareUseCase,
    private val getTagSquareUseCase: GetUserBookTagSquareUseCase,
    private val deleteTagUseCase: DeleteTagFromUserMarkedBookUseCase,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {
    /**
     * Holds the most recent load coroutine so that a page-1 request cancels it before a new one
     * starts.
     */
    private var requestJob: Job? = null

    private val _listState = MutableStateFlow(UserBookTagSquareUiState())
    val listState = _listState.asStateFlow()

    private val _actionState = MutableStateFlow(ActionUiState())
    val actionState = _actionState.asStateFlow()

    private val pagingState: PagingState = PagingState()
    /**
     * Read straight from pagingState rather than from a flow, so callers see its value only at the
     * moment they read it.
     */
    val canLoadMore: Boolean get() = pagingState.canLoadMore

    /**
     * The selection itself; listState.checkedTags is a list copy, replaced after each change here.
     */
    private val checkedTags: MutableSet<String> = mutableSetOf()
    private val myPage = LibraryHomePage.TAG

    fun handleEvent(event: UserBookTagSquareEvent) {
        when (event) {
            UserBookTagSquareEvent.Refresh -> onRefresh()
            UserBookTagSquareEvent.Retry -> onRetry()
            UserBookTagSquareEvent.RequestMoreItems -> loadNextPage()
            UserBookTagSquareEvent.DismissSnackbar -> _actionState.update { it.copy(snackbar = null) }
            is UserBookTagSquareEvent.ShowSnackbar -> _actionState.update {
                it.copy(
                    snackbar = UiSnackbarState(
                        message = event.message,
                        label = event.actionLabel,
                        onAction = event.action
                    )
                )
            }
            is UserBookTagSquareEvent.ToggleSelection -> onToggleSelection(event.tag)
            UserBookTagSquareEvent.DestroyActionMode -> onDestroyActionMode()
            UserBookTagSquareEvent.DeleteTags -> onDeleteTags()
            is UserBookTagSquareEvent.ParentPageChange -> onParentPageChange(event.page)
        }
    }

    private fun onParentPageChange(page: LibraryHomePage) {
        // Both checks must hold, so the first load and the subscription happen only on a visit to
        // this page while nothing has been loaded yet.
        if (_listState.value.loadingState == LoadingState.NotYet && myPage == page) {
            loadPage(1, false)
            subscribeToItemsUpdate()
        }
        // Navigating to any other page ends the selection.
        if (myPage != page) {
            onDestroyActionMode()
        }
    }

    private fun subscribeToItemsUpdate() {
        viewModelScope.launch {
            // An upstream error is shown as a snackbar, with a fixed fallback when the exception
            // has no message; after catch the collection ends and no new subscription is made.
            getTagSquareUseCase().catch { exception ->
                _actionState.update {
                    it.copy(
                        snackbar = UiSnackbarState(
                            message = exception.message
                                ?: "出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }.collect {
                onNewItems(it)
            }
        }
    }

    private fun onRefresh() {
        loadPage(pageToLoad = 1, needReset = true)
    }

    /**
     * Requests again the page that pagingState records as current, which is the page whose load
     * failed.
     */
    private fun onRetry() {
        loadPage(pageToLoad = pagingState.currentPage)
    }

    private fun loadNextPage() {
        // For example, a currentPage of 2 requests page 3.
        loadPage(pageToLoad = pagingState.currentPage + 1)
    }

    private fun loadPage(pageToLoad: Int, needReset: Boolean = false) {
        // Drops the request while another load is running, so overlapping scroll or refresh events
        // do not start parallel loads.
        if (pagingState.isLoading) return
        if (pageToLoad == 1) {
            requestJob?.cancel()
        }
        pagingState.loadPage(pageToLoad)
        // The blocking indicator is set only for the first page; later pages signal progress
        // through listState as Loading.
        _actionState.update { it.copy(isLoading = pagingState.isFirstPage) }
        // The first page is signalled through the action state's loading flag instead
        _listState.update {
            it.copy(
                loadingState = if (pagingState.isFirstPage) it.loadingState else LoadingState.Loading
            )
        }
        requestJob = viewModelScope.launch {
            try {
                // Only the pager part of the result is used, because items arrive through the flow
                // collected in subscribeToItemsUpdate.
                val (_, pager) = withContext(dispatchersProvider.io()) {
                    requestTagSquare(needReset, pagingState.currentPage)
                }
                // Records the result in pagingState before its loading state and totals are copied
                // into listState.
                pagingState.success(pager)
                _listState.update {
                    it.copy(
                        loadingState = pagingState.loadingState,
                        totals = pagingState.totals
                    )
                }
                _actionState.update {
                    it.copy(
                        isLoading = false
                    )
                }
            } catch (e: Exception) {
                // Records the failure in pagingState, then copies its loading state into listState
                // so the list shows the error.
                pagingState.error(e)
                _listState.update { it.copy(loadingState = pagingState.loadingState) }
                _actionState.update {
                    it.copy(
                        isLoading = false,
                        snackbar = UiSnackbarState(
                            message = e.message ?: "出了些问题(exception.msg is empty)"
                        )
                    )
                }

            }
        }
    }

    private fun onNewItems(items: List<CommonTag>) {
        val uiTags = items.map { item ->
            UiTag(
                name = item.name, desc = "${item.count}本"
            )
        }
        // Each emission replaces the whole item list; the count goes into desc, so a count of 5
        // becomes 5 followed by the suffix.
        _listState.update { it.copy(items = uiTags) }
    }

    private fun onToggleSelection(tag: String) {
        // Toggles membership: a tag already in the set is removed, and any other tag is added.
        if (checkedTags.contains(tag)) checkedTags.remove(tag) else checkedTags.add(tag)
        _listState.update { it.copy(checkedTags = checkedTags.toList()) }
    }

    private fun onDeleteTags() {
        // With nothing selected, no request is made; a snackbar asks for a selection, and
        // isDeleting is reset.
        if (checkedTags.isEmpty()) {
            _actionState.update {
                it.copy(isDeleting = false, snackbar = UiSnackbarState("请选择标签")) }
            return
        }
        _actionState.update { it.copy(isDeleting = true) }
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    // Sends a snapshot of the selection. Only a successful delete clears it,
                    // through onDestroyActionMode, so after a failure the same tags stay selected
                    // for another attempt.
                    deleteTagUseCase(checkedTags.toList())
                }
                _actionState.update { it.copy(isDeleting = false) }
                onDestroyActionMode()
            } catch (e: Exception) {
                _actionState.update {
                    it.copy(
                        isDeleting = false,
                        snackbar = UiSnackbarState(message =
                        e.message ?: "出了些问题(exception.msg is empty)"
                        )
                    )
                }
            }
        }
    }

    /**
     * Clears both the set and its copy in listState so that the two stay equal.
     */
    private fun onDestroyActionMode() {
        checkedTags.clear()
        _listState.update { it.copy(checkedTags = emptyList()) }
    }

}
