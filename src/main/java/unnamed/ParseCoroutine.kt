/*
 * Runs one of four search-related jobs for a SearchViewModel, chosen by the index given at
 * construction. Case 1 loads one page of search results: it fetches through the repository and
 * stores both the raw items and their mapped list items. It then refreshes the paging UI state
 * from the PagingController's cursor and load state, even after a failure. Errors from the page
 * load and from the chapter reload are sent as ErrorState2 events on the view model's event
 * channel.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class ParseCoroutine(private val viewModel: SearchViewModel, private val caseIndex: Int) {

    suspend fun invokeSuspend() {
        // Any index other than 0, 1 or 2, negatives included, runs the reload case.
        when (caseIndex) {
            0 -> case0()
            1 -> case1()
            2 -> case2()
            else -> case3()
        }
    }

    private suspend fun case0() {
        val next = if (viewModel.SearchReaderData.value) ReaderSearchRequest else DefaultSearchRequest
        viewModel.searchRequests.send(next)
    }

    private suspend fun case1() {
        val pagingState = viewModel.quickSpeedIndicator
        val controller = viewModel.progressTextSetting

        try {
            fetchAndStore(controller)
        } catch (e: Exception) {
            // A failure in fetching or mapping is reported both to the controller and as an event,
            // with an empty message when the exception carries none.
            PagingController.onLoadError(controller, e)
            viewModel.eventChannel.send(ErrorState2(e.message ?: ""))
        } finally {
            updatePagingState(pagingState, controller)
        }
    }

    private suspend fun fetchAndStore(controller: PagingController) {
        val store = viewModel.sessionStore
        val site = (viewModel.searchState.value as SearchUiState).site
        // With no selected site, the search runs with id 0.
        val siteId = site?.id ?: 0L
        val query = viewModel.searchQuery
        val page = controller.cursor.page
        
        val repository = store.repository as SourceRepository
        val result = withContext(repository.dispatcher, SourceSearchFetcher(repository, siteId, query, page, null, 0)) as PagedResult
        
        val items = result.items
        val pageInfo = result.pageInfo
        
        // The first page replaces the loaded results, later pages are appended
        viewModel.BaseActivity = if (controller.cursor.isFirstPage()) items else viewModel.BaseActivity + items
        
        val list = items.map { viewModel.resultMapper.toItem(it) }
        
        val listState = viewModel.UmAgentSp
        // Compare-and-set loop: if another writer changed the list between the read and the set,
        // the builder is rebuilt from the newer value. For example, a first page of 20 items
        // leaves 20, and a following page of 15 makes 35.
        while (true) {
            val current = listState.value
            val builder = current.builder()
            if (controller.cursor.isFirstPage()) {
                builder.clear()
            }
            builder.addAll(list)
            if (listState.compareAndSet(current, builder.build())) break
        }
        
        // Reached only after both lists are stored, so a fetch or mapping failure skips it.
        controller.onPageLoaded(pageInfo)
    }

    private fun updatePagingState(pagingState: MutableStateFlow<PagingUiState>, controller: PagingController) {
        while (true) {
            val current = pagingState.value
            val isFirstPage = controller.cursor.isFirstPage()
            val canLoadMore = controller.cursor.canLoadMore()
            
            // The cursor flags are read again on every retry, so the stored copy matches the
            // cursor at the moment of the swap.
            if (pagingState.compareAndSet(current, current.copy(controller.loadState, isFirstPage, canLoadMore))) {
                return
            }
        }
    }

    private suspend fun case2() {
        viewModel.eventChannel.send(ErrorState2("当前有任务(Parse)正在执行，请稍后"))
    }

    private suspend fun case3() {
        try {
            viewModel.chapterLoader.reload()
        } catch (e: Exception) {
            viewModel.eventChannel.send(ErrorState2(e.message ?: ""))
        }
    }
}
