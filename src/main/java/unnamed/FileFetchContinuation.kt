/*
 * Runs one of two resumable coroutine bodies against a SearchViewModel and a query, chosen by
 * caseIndex. Case 0 fetches the paginator's current page from the search source on the source's
 * dispatcher and appends the returned items. If that fetch throws an Exception, case 0 records the
 * error on the paginator and sends the error text as a UiMessage. Case 0 then writes the
 * paginator's items and paging flags into uiState. Case 1 records the query in the view model's
 * history. The label field holds where the body stopped, so s must be entered again with the
 * result each time it returns COROUTINE_SUSPENDED.
 */
package unnamed

class FileFetchContinuation(
    val viewModel: SearchViewModel,
    val query: String,
    completion: ng2,
    val caseIndex: Int,
) : kn9(2, completion), l44 {
    var label = 0

    /**
     * Builds a fresh instance with the same view model, query and case for a new run, so label
     * starts at 0; value is ignored.
     */
    override fun m(completion: ng2, value: Any?): ng2 {
        return when (caseIndex) {
            0 -> FileFetchContinuation(viewModel, query, completion, 0)
            else -> FileFetchContinuation(viewModel, query, completion, 1)
        }
    }

    /**
     * Starts a run by passing scope as the ignored value, then enters the new instance's body with
     * nra.a as the first result.
     */
    override fun o(scope: Any?, completion: Any?): Any? {
        return when (caseIndex) {
            0 -> (m(completion as ng2, scope) as FileFetchContinuation).s(nra.a)
            else -> (m(completion as ng2, scope) as FileFetchContinuation).s(nra.a)
        }
    }

    override fun s(result: Any?): Any? {
        var outcome: Any? = nra.a
        when (caseIndex) {
            0 -> {
                val uiState = viewModel.uiState
                val paginator = viewModel.paginator
                val suspended = zi2.COROUTINE_SUSPENDED
                // In case 0, label 0 means start, 1 means the page request has resumed with its
                // response, and 2 means the error message was sent; any other value is rejected
                // and null is returned.
                val state = label
                if (state != 0 && state != 1 && state != 2) {
                    gm3.q("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) {
                    co3.J(result)
                }
                try {
                    if (state == 2) {
                        co3.J(result)
                    } else {
                        try {
                            val response: Any?
                            if (state == 1) {
                                co3.J(result)
                                response = result
                            } else {
                                val source = viewModel.searchSource
                                val page = paginator.paging.page
                                // label is set before the call so that a resume after suspension
                                // takes the state 1 branch, with the response arriving as result.
                                label = 1
                                response = o91.O(source.dispatcher as qi2, SearchCall(source, query, page, null, 14), this)
                                if (response === suspended) {
                                    return suspended
                                }
                            }
                            paginator.append((response as PageResult).items)
                        } catch (e: Exception) {
                            Paginator.recordError(paginator, e)
                            val messages = viewModel.messages
                            val message = UiMessage(e.message ?: "", null, null, 14)
                            // Set before sending, so a resume enters state 2, skips the fetch and
                            // goes straight to publishing the paging state.
                            label = 2
                            if (messages.a(this, message) === suspended) {
                                return suspended
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // the paging state is published even when the load fails
                    do {
                        val current = uiState.value
                        val currentState = current as SearchUiState
                        val canLoadMore = paginator.paging.canLoadMore()
                        val refreshing = paginator.paging.isRefreshing()
                    } while (!uiState.h(current, SearchStates.withPage(currentState, paginator.items, canLoadMore, refreshing, paginator.paging.loadState)))
                    throw e
                }
                // Reads uiState.value again on each pass and repeats until h returns true for the
                // value just read and the state built from it with the paginator's items,
                // more-to-load flag, refreshing flag and load state.
                do {
                    val current = uiState.value
                    val currentState = current as SearchUiState
                    val canLoadMore = paginator.paging.canLoadMore()
                    val refreshing = paginator.paging.isRefreshing()
                } while (!uiState.h(current, SearchStates.withPage(currentState, paginator.items, canLoadMore, refreshing, paginator.paging.loadState)))
                return outcome
            }
            else -> {
                val suspended = zi2.COROUTINE_SUSPENDED
                // In case 1, label 0 calls history.record and label 1 means that call has resumed;
                // any other value is rejected and null is returned.
                if (label != 0) {
                    if (label == 1) {
                        co3.J(result)
                    } else {
                        gm3.q("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    co3.J(result)
                    val history = viewModel.history
                    label = 1
                    if (history.record(query, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
