/*
 * Turns each incoming value into a flow and emits all of it into the collector, with variant
 * choosing how. Variant 0 treats the value as book ids and pairs them with the books sorted by
 * relations. Other variants treat the value as a PagedRequest and watch the cached ticket tables
 * for the current user and that query. Both paths put their input first in every emitted pair, so
 * each result stays tied to the request that produced it.
 */
package unnamed

import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class CacheLoadCoroutine(
    private val variant: Int,
    private val scope: BookSearchViewModel,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val current = scope
        when (variant) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val ids = value as List<Long>
                // An empty id list skips the repository and emits a single pair of the empty list
                // and no books.
                val source = if (ids.isEmpty()) {
                    flowOf(ids to emptyList<Any?>())
                } else {
                    val booksFlow = current.repository.sortByRelations(ids)
                    booksFlow.map { books -> ids to books }
                }
                collector.emitAll(source)
            }

            else -> {
                val request = value as PagedRequest
                val repository = current.cacheStore
                val localSource = repository.localSource
                val userId = repository.currentUserId()
                // The request is reduced to a hash that keys both DAO queries, so the two flows
                // below read the same cached query.
                val queryHash = StringUtils.hashTicketQuery(request)
                val ticketDao = localSource.ticketDao
                val database = ticketDao.database
                // Each Room flow runs its Callable again whenever a listed table changes, and the
                // false argument runs that query outside a transaction.
                val relationFlow = CoroutinesRoom.createFlow(
                    database,
                    false,
                    arrayOf("cached_ticket", "cached_ticket_query_item"),
                    Callable { ticketDao.loadCachedTickets(userId, queryHash) },
                )
                val queryFlow = CoroutinesRoom.createFlow(
                    database,
                    false,
                    arrayOf("cached_ticket_query"),
                    Callable { ticketDao.loadCachedQuery(userId, queryHash) },
                )
                // combine emits once both flows have a value and again on every change of either.
                // distinctUntilChanged then drops a pair equal to the previous one, which depends
                // on the equals of the loaded records and query.
                val merged = combine(relationFlow, queryFlow) { records, query -> records to query }
                    .distinctUntilChanged()
                val payload = merged.map { result -> request to result }
                collector.emitAll(payload)
            }
        }
    }
}
