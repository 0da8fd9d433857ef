/*
 * Runs one of four coroutine bodies for a detail screen, picked by switch value: watching the
 * filter, emitting a revision event, loading the current page, or loading excerpt ids. The page
 * and excerpt loads run their repository work on that repository's dispatcher. They write results
 * back into the view model's state flows and paging holder. Failures are turned into error
 * messages on the view model's message channel instead of being thrown.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Coroutine bodies launched by [DetailViewModel]; [switchId] selects which one runs.
 */
internal class PageLoadCoroutine2(
    val viewModel: DetailViewModel,
    val switchId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = this.viewModel
        when (this.switchId) {
            0 -> {
                bo3.C(
                    bo3.F(viewModel.filterFlow).distinctUntilChanged(),
                    FilterChangeAction(viewModel, 8)
                )
            }
            1 -> {
                // Sends the current revision as a one-off event that the screen receives through
                // the effects channel.
                viewModel.effects.send(ItemFlowEvent(viewModel.revision))
            }
            2 -> {
                val pageLimitState = viewModel.pageLimitState
                val pagedItems = viewModel.pagedItems
                try {
                    val repository = viewModel.repository
                    val item = viewModel.pageLimitFlow.value
                    val page = pagedItems.pageInfo.page
                    // The load uses the page number currently held by the paging holder, so that
                    // holder must already point at the page to fetch.
                    val result = withContext(
                        repository.dispatcher,
                        PageLoadBlock(repository, item, page, 1)
                    )
                    val pageInfo = result.pageInfo
                    pagedItems.update(pageInfo)
                    // Remember the largest total seen so far
                    if (viewModel.maxTotal < pageInfo.total) {
                        viewModel.maxTotal = pageInfo.total
                    }
                } catch (e: Exception) {
                    pagedItems.onError(e)
                    // After the paging holder records the error, the failure text is also shown to
                    // the user, with an empty message when the exception has none.
                    viewModel.messages.send(ErrorState2(e.message ?: ""))
                } finally {
                    // Runs on success and failure alike, copying the holder's load state,
                    // first-page flag, more-pages flag and total into the observed state so the
                    // screen never stays stuck on a stale load state.
                    pageLimitState.update {
                        it.copy(
                            loadState = pagedItems.loadState,
                            isFirstPage = pagedItems.pageInfo.isFirstPage(),
                            hasMore = pagedItems.pageInfo.hasMore(),
                            total = pagedItems.pageInfo.total
                        )
                    }
                }
            }
            else -> {
                try {
                    val repository = viewModel.repository
                    val itemId = viewModel.pageLimitFlow.value.id
                    val source = repository.excerptSource
                    val pages = withContext(
                        source.dispatcher,
                        ExcerptLoad(source, itemId, 0)
                    )
                    // Only the first element of each loaded pair is kept, replacing the previous
                    // id list.
                    viewModel.excerptIds.update { pages.map { it.first } }
                } catch (e: Exception) {
                    viewModel.messages.send(ErrorState2(e.message ?: ""))
                }
            }
        }
    }
}
