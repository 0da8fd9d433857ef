/*
 * Advances the cached paging of a ticket query. A missing or expired cache entry causes a
 * first-page refresh, an entry marked as ended stops here, and otherwise the next page is fetched
 * from that entry and saved.
 */
package unnamed

import kotlinx.coroutines.withContext

// Loads the next page unless the cached query is missing or expired, in which case it is refreshed
suspend fun cacheRefreshCoroutine(query: TicketQuery, repository: TicketQueryRepository) {
    checkLimit(query, 20)
    val userId = repository.currentUserId()
    val queryHash = ProviderHelper.hashTicketQuery(query)
    val entity = repository.ticketStore.dao.findTicketQueryCacheOnce(userId, queryHash)
    if (entity == null || entity.isExpired) {
        // Only the refresh switches to the repository's dispatcher. The next-page path below stays
        // on the caller's context.
        withContext(repository.dispatcher) {
            refreshTicketQuery(repository, query)
        }
        return
    }
    if (entity.hasReachedEnd) {
        return
    }
    val result = repository.fetchPage { repository.loadNextPage(query, entity) }
    // Saved under the same user and query hash used for the lookup. The flag is false here and
    // true in refreshTicketQuery.
    repository.saveResult(userId, queryHash, result, false)
}

suspend fun refreshTicketQuery(repository: TicketQueryRepository, query: TicketQuery) {
    val userId = repository.currentUserId()
    val queryHash = ProviderHelper.hashTicketQuery(query)
    val result = repository.fetchPage { repository.loadFirstPage(query) }
    repository.saveResult(userId, queryHash, result, true)
}
