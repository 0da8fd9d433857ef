/*
 * Loads one page of search results and merges it into the view model's search state, using one
 * class for two coroutine bodies chosen by kind. Kind 1 is the outer body. It runs a kind 0 copy
 * on the view model's I/O context to do the fetch, then maps the page into list items and updates
 * the paging controller and the search state. It republishes the paging status on every exit.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

class LoadPagesCoroutine(
    @JvmField val viewModel: SearchViewModel4,
    @JvmField val page: Int,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : SuspendLambda(2, completion), Function2<CoroutineScope3, Continuation<Any?>, Any?> {

    /**
     * Resume point: 0 means not started and 1 means waiting on the fetch (kind 0) or on the
     * I/O-context call (kind 1). Any other value on resume raises an illegal-state error.
     */
    @JvmField
    var label: Int = 0

    /**
     * The value argument is not used, and any kind other than 0 becomes 1.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return when (kind) {
            0 -> LoadPagesCoroutine(viewModel, page, completion, 0)
            else -> LoadPagesCoroutine(viewModel, page, completion, 1)
        }
    }

    /**
     * Each call runs a fresh copy from label 0, leaving this instance's label untouched.
     */
    override fun invoke(p1: CoroutineScope3, p2: Continuation<Any?>): Any? {
        return when (kind) {
            0 -> (create(p2, p1) as LoadPagesCoroutine).invokeSuspend(Unit)
            else -> (create(p2, p1) as LoadPagesCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val viewModel = this.viewModel
        when (kind) {
            0 -> {
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state == 1) {
                        ResultHelper.throwOnFailure(result)
                        outcome = result
                    } else {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultHelper.throwOnFailure(result)
                    val source = viewModel.source
                    val query = viewModel.query
                    label = 1
                    // If the fetch suspends, the marker is returned and the later resume with
                    // label 1 hands its result back unchanged.
                    outcome = RetryDispatcher.fetch(source, null, query, page, this, 9)
                }
                return outcome
            }
            else -> {
                val statusFlow = viewModel.pagingStatus
                val stateFlow = viewModel.searchState
                val paging = viewModel.paging
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                val page = this.page

                // Runs once the load has finished, whether it succeeded or failed
                fun publishStatus() {
                    // Retries the compare-and-set until no other writer got in between,
                    // recomputing next and previous from the controller on each attempt.
                    do {
                        val current = statusFlow.value
                        val hasNext = paging.pageInfo.hasNext()
                        val hasPrevious = paging.pageInfo.hasPrevious()
                    } while (!statusFlow.compareAndSet(
                            current,
                            PagingStatus.copy(current as PagingStatus, paging.loadState, hasNext, hasPrevious, 0, 8)
                        )
                    )
                }

                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultHelper.throwOnFailure(result)
                }
                try {
                    val loaded: Any?
                    if (state != 0) {
                        ResultHelper.throwOnFailure(result)
                        loaded = result
                    } else {
                        // Only the first run reaches here: the fetch goes through a kind 0
                        // instance so it runs on the I/O context.
                        val context = viewModel.ioContext
                        val block = LoadPagesCoroutine(viewModel, page, null, 0)
                        label = 1
                        loaded = CoroutineLauncher2.withContext(context, block, this)
                        // Returning the marker leaves label at 1, so the resume skips the fetch
                        // and takes the page from result.
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    val combineSource = loaded as PageResult
                    // The controller gets the new page info before publishStatus reads hasNext and
                    // hasPrevious from it.
                    paging.onLoaded(combineSource.info)
                    val newResults = (combineSource.items as Iterable<BookItem>).map { item ->
                        val book = item.book
                        BadgeItem2(
                            id = book.id,
                            title = book.title,
                            author = book.author,
                            marked = book.isMarked(),
                            isNew = false
                        )
                    }

                    val currentList = (stateFlow.value as SearchState).items
                    // Later pages only append the items that are not listed yet
                    val added = newResults.subtract(currentList.toSet())

                    do {
                        val current = stateFlow.value
                    } while (!stateFlow.compareAndSet(
                            current,
                            SearchState.copy(current as SearchState, if (page == 1) newResults else currentList + added, null, 2)
                        )
                    )
                } catch (ex: Exception) {
                    // Cancellation sets no error state: the status is republished and the
                    // exception rethrown, so the coroutine ends cancelled.
                    if (ex is CancellationException) {
                        publishStatus()
                        throw ex
                    }
                    try {
                        // The controller records the failure first, so the load state read by
                        // publishStatus reflects it.
                        PagingController.onError(paging, ex)
                        do {
                            val current = stateFlow.value
                            // Falls back to toString when the exception has no message.
                            val message = ex.message ?: ex.toString()
                        } while (!stateFlow.compareAndSet(
                                current,
                                SearchState.copy(current as SearchState, null, CountryFlag(message, null, null, 14), 1)
                            )
                        )
                    } catch (t: Throwable) {
                        // If recording the error throws, the status is still published before that
                        // throwable propagates.
                        publishStatus()
                        throw t
                    }
                    // A handled failure completes normally with Unit instead of rethrowing.
                    publishStatus()
                    return Unit
                } catch (t: Throwable) {
                    // Throwables other than Exception also publish the status before they
                    // propagate, as cancellation does above.
                    publishStatus()
                    throw t
                }

                publishStatus()
                return Unit
            }
        }
    }
}
