/*
 * Runs as a coroutine body for an `ItemListViewModel`. Case 0 fetches the cursor's current page on
 * the remote source's context. It then replaces or extends the view model's items, rebuilds
 * `itemsState` with UI models and updates `paging` from the page info. On an `Exception` it marks
 * paging as failed and sends a snackbar message through `events`. On every non-suspending exit,
 * including a rethrown failure, `uiState` is rewritten from the paging load state and cursor. Any
 * other `caseIndex` runs a `RepositoryTask` on the repository's IO context and discards its
 * result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Case 0 loads the next page into the item list; case 1 runs a repository task on its context.
class RefreshItemsSuspend(
    val owner: ItemListViewModel,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Case 0: 0 = start, 1 = suspended in the page fetch, 2 = suspended sending the snackbar. The
     * other case uses only 0 and 1.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        if (caseIndex == 0) {
            return RefreshItemsSuspend(owner, completion as Continuation<Any?>, 0)
        }

        return RefreshItemsSuspend(owner, completion as Continuation<Any?>, 1)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (create(scope, completion) as RefreshItemsSuspend).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (caseIndex == 0) {
            val uiState = owner.uiState
            val paging = owner.paging
            if (label != 0 && label != 1 && label != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // A failed start result is thrown outside the `try`, so `uiState` is not refreshed in
            // that case.
            if (label == 0) result.getOrThrow()
            // The UI state is refreshed on every exit except suspension, like a finally block.
            try {
                if (label == 2) {
                    // Resumed after the snackbar send. A send failure rethrown here reaches the
                    // outer catch, which refreshes `uiState` and then rethrows.
                    result.getOrThrow()
                } else {
                    try {
                        val fetched: Any?
                        if (label == 0) {
                            val repo = owner.repository
                            val key = owner.sourceKey
                            // The page number is read from the cursor before suspending, so the
                            // fetch asks for whatever page the cursor points at now.
                            val pageNumber = paging.cursor.page
                            label = 1
                            val source = repo.remoteSource as RemoteItemSource
                            fetched = SuspendCalls.withContext(
                                source.context,
                                FetchPageSuspend(source, key, pageNumber, null, 0),
                                this
                            )
                            if (fetched === suspended) return suspended
                        } else {
                            // On resume, a fetch failure is thrown here and caught by the inner
                            // catch. It therefore becomes a failed paging state plus a snackbar
                            // instead of escaping.
                            fetched = result.getOrThrow()
                        }
                        val pagedResult = fetched as PagedResult<RemoteItem>
                        val items = pagedResult.items
                        val pageInfo = pagedResult.pageInfo
                        // A first page replaces the stored list; any later page appends. For
                        // example, 20 stored items plus 10 fetched gives 30.
                        owner.items = if (paging.cursor.isFirstPage()) items else owner.items + items
                        val mapped = items.map { ItemUiMapper.toUiModel(it) }
                        val itemsState = owner.itemsState
                        // Compare-and-set loop: the builder is rebuilt from the latest value and
                        // retried if another writer changed `itemsState` between the read and the
                        // set, so neither update is lost.
                        while (true) {
                            val value = itemsState.value
                            val builder = value.builder()
                            if (paging.cursor.isFirstPage()) {
                                // A first page clears the existing UI models, leaving only the
                                // freshly fetched ones.
                                builder.clear()
                            }
                            builder.addAll(mapped)
                            if (itemsState.compareAndSet(value, builder.build())) break
                        }
                        // `paging` is updated only after both lists are written, so both
                        // `isFirstPage` checks above see the same cursor.
                        paging.update(pageInfo)
                    } catch (e: Exception) {
                        PagingState.markFailed(paging, e)
                        val events = owner.events
                        // A missing exception message becomes an empty string.
                        val message = SnackbarMessage(e.message ?: "", null, null, 14)
                        label = 2
                        // `label` is set to 2 before `send`, so a suspended send resumes in the
                        // label-2 branch.
                        if (events.send(this, message) === suspended) return suspended
                    }
                }
            } catch (e: Throwable) {
                // Same `uiState` refresh as the normal exit, done before the original throwable is
                // rethrown.
                while (true) {
                    val value = uiState.value
                    if (uiState.compareAndSet(
                            value,
                            ItemListUiState.copyWith(value, paging.loadState, paging.cursor.isFirstPage(), paging.cursor.hasMore(), 0, 8)
                        )
                    ) break
                }
                throw e
            }
            // Normal exit: publishes the load state and the first-page and has-more flags, which
            // reflect the paging update or failure mark above.
            while (true) {
                val value = uiState.value
                if (uiState.compareAndSet(
                        value,
                        ItemListUiState.copyWith(value, paging.loadState, paging.cursor.isFirstPage(), paging.cursor.hasMore(), 0, 8)
                    )
                ) break
            }
            return Unit
        }

        when (label) {
            0 -> {
                result.getOrThrow()
                val repo = owner.repository
                label = 1
                // Only completion or failure of the task matters here; its returned value is
                // dropped.
                val outcome = SuspendCalls.withContext(repo.ioContext as CoroutineContext, RepositoryTask(repo, null, 21), this)
                if (outcome === suspended) return suspended
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
