/*
 * Holds private suspend helpers that each fetch one page from a different source and shape the
 * result. Two of them forward to fetchReviewMode, and one wraps failures. One hashes the latest
 * value. Where a page number is recorded, a refresh takes the source's current page instead of the
 * requested one.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.QueryPagingBody

private suspend fun pagedLoadPreferences(viewModel: BookListViewModel3, mode: ReviewMode, page: Int, refresh: Boolean) = viewModel.preferences.fetchReviewMode(mode, page, refresh)

/**
 * Requests pages of 15 items. When the response has data it becomes a book page via toBookPage;
 * otherwise IllegalStateUtils.fail runs and the result is null.
 */
private suspend fun pagedLoadBooks(repository: BookRepository, query: String, page: Int, filterMe: Boolean): Any? = repository.remoteSource.getPublisherBooks(QueryPagingBody(query = query, page = page, limit = 15, filterMe = filterMe)).let { response ->
    if (response.hasData()) {
        val items = response.data!!
        repository.toBookPage(items.items, items.paging)
    } else {
        IllegalStateUtils.fail()
        null
    }
}

private suspend fun pagedLoadResult(
    reader: ContentResolverReader,
    page: Int,
    refresh: Boolean
): Pair<ResultState, Boolean> {
    var res: ResultState? = null
    try {
        res = reader.fetchState(refresh)
    } catch (e: Throwable) {
        // Any Throwable becomes an ErrorResult, tagged with the source's current page on refresh
        // or the requested page otherwise.
        res = ErrorResult(e, if (refresh) reader.pageSource().currentPage() else page)
    }

    return res as ResultState to refresh
}

private suspend fun pagedLoadHashed(
    reader: ContentResolverReader,
    page: Int,
    refresh: Boolean
): HashedResult {
    val value = reader.fetchLatest()
    // A null latest value gives a hash of 0 and is passed on as null.
    return HashedResult(
        value?.hashCode() ?: 0,
        if (refresh) reader.pageSource().currentPage() else page,
        value
    )
}

private suspend fun pagedLoadPlayer(viewModel: SyncViewModel, mode: ReviewMode, page: Int, refresh: Boolean) = viewModel.playerState.fetchReviewMode(mode, page, refresh)
