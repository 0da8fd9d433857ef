package unnamed

import java.time.Instant

/**
 * Stores one page of tickets and records each ticket's position in the cached results for this
 * query.
 */
private suspend fun TicketDataSource.syncRecords(
    request: TicketPage,
    lastPage: Boolean,
    featureId: Long,
    query: String
) {
    request.tickets.forEach { ticketDto ->
        this.syncTicketLocal(featureId,ticketDto)
    }

    // refresh query cache tables and keys
    var order = 0.toLong()
    // get last query result order
    if (!lastPage) {
        // Append after the rows already cached: if getMaxOrder returns 4, a three-ticket page gets
        // orders 5, 6 and 7.
        order = ticketDao.getMaxOrder(featureId, query)+1
    } else {
        // clear cached query items before the first page is stored again
        ticketDao.clearCachedTicketQuery(featureId, query)
    }
    // save query entity
    ticketDao.upsertCachedTicketQuery(
        CachedTicketQueryEntity(
            featureId,
            query,
            request.cursor,
            request.cursor==null,
            false,
            updated = Instant.now().epochSecond)
    )
    // create ticket entities
    val tickets = request.tickets.mapIndexed { index, ticket ->
        CachedTicketQueryItemEntity(
            featureId,
            ticket.id,
            order + index,
            query
        )
    }
    // insert items
    ticketDao.upsertCachedTicketQueryItems(tickets)
}
