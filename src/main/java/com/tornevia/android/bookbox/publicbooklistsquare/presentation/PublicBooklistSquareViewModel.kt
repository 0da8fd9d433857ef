/*
 * Drives the public booklist square by loading booklists page by page through the injected request
 * on the IO dispatcher. Results reach the screen through two StateFlows: one holds the list's
 * loading state and items, the other holds list-head loading and failures. Each screen event
 * becomes a loadPage call with page 1, the current page or the next page. The shared PagingState
 * tracks the active page, and requestJob keeps the latest launch so a refresh can cancel it.
 */
package com.tornevia.android.bookbox.publicbooklistsquare.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.domain.PagingState
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCommonCollection
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.publicbooklistsquare.usecases.RequestPublicBooklist

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class PublicBooklistSquareViewModel @Inject constructor(
    internal val requestBooklistList: RequestPublicBooklist,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {

    private val _listState = MutableStateFlow(BooklistListUiState())
    val listState = _listState.asStateFlow()

    private val _actionState = MutableStateFlow(BooklistListActionUiState())
    val actionState = _actionState.asStateFlow()

    /**
     * This is replaced on every launch but cancelled only by a page-1 load.
     */
    private var requestJob: Job? = null

    internal val pagingState = PagingState()
    val canLoadMore: Boolean
        get() = pagingState.canLoadMore

    /**
     * The first page starts loading when the view model is created, before the screen sends any
     * event.
     */
    init {
        loadPage(1)
    }

    fun handleEvent(event: PublicBooklistSquareEvent) {
        when (event) {
            is PublicBooklistSquareEvent.Refresh -> onRefresh()
            is PublicBooklistSquareEvent.Retry -> onRetry()
            is PublicBooklistSquareEvent.RequestMoreItems -> loadNextPage()
        }
    }

    private fun onRefresh() = loadPage(1)

    /**
     * Retry reloads the page PagingState reports as current and does not advance.
     */
    private fun onRetry() = loadPage(pagingState.currentPage)

    /**
     * The next page is the current page plus one, so with current page 3 this requests page 4.
     */
    private fun loadNextPage() = loadPage(pagingState.currentPage.plus(1))

    private fun loadPage(page: Int) {
        // Ignores paging requests while a load runs; a first-page refresh still goes through.
        if (pagingState.isLoading() && page != 1) return
        // Cancels any running job so a stale response cannot overwrite a fresh refresh.
        if (page == 1) requestJob?.cancel()
        pagingState.loadPage(page)
        // The head indicator is on only for a first-page load; later pages show progress through
        // the list's loadingState.
        _actionState.update { it.copy(listHeadLoading = pagingState.isFirstPage()) }  //更新Action
        _listState.update { state ->
            state.copy(
                loadingState = if (pagingState.isFirstPage()) state.loadingState else LoadingState.Loading,  //更新列表
            )
        }
        requestJob = viewModelScope.launch {
            try {
                val (booklists, pagination) = withContext(dispatchersProvider.io()) {
                    // The page number is read from pagingState when the coroutine runs, not from
                    // the page argument.
                    requestBooklistList(pagingState.currentPage)  //加载一页booklist
                }
                pagingState.success(pagination)  //分页状态更新为成功
                _actionState.update { it.copy(listHeadLoading = false) }  //结束列表头加载
                val items = booklists.map {  //取出列表items并重新装入一个对象UiCommonCollection集合
                    UiCommonCollection(
                        id = it.id,
                        title = it.title,
                        avatar = it.avatar.split(",").sorted(),
                        counter = "共 ${it.bookCount}",
                        category = it.public
                    )

                }
                _listState.update { state ->
                    //更新列表项，从第二页起，加在第一页后面
                    val finalItems = if (pagingState.isFirstPage()) items else state.items + items
                    //最终更新列表
                    state.copy(loadingState = pagingState.loadingState, items = finalItems)
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that a job cancelled by a refresh skips the error
                // branch and records no error.
                throw e
            } catch (e: Exception) {
                // Other failures mark the page as failed, push the resulting loading state to the
                // list, and clear the head indicator while raising a one-time failure.
                pagingState.error(e)  //更新分页状态为错误
                _listState.update { state ->
                    state.copy(loadingState = pagingState.loadingState)  //更新列表分页状态
                }
                _actionState.update { state ->
                    state.copy(listHeadLoading = false, failure = Event(e))  //更新行为状态，失败的情况下显示错误信息
                }
            }
        }
    }
}
