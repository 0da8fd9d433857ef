/*
 * Keeps cached ticket rows in step with incoming ticket data, using version numbers to decide
 * whether a row is skipped, rewritten in place or deleted and written again. Every read and write
 * goes through getTicket, deleteTicket and insertTicket on the remote object. The public methods
 * wrap this work in a Room transaction on the database. A row's remoteVersion is set to the
 * incoming version only on certain paths and is null otherwise.
 */
package unnamed

import androidx.room.withTransaction
import com.tornevia.android.bookbox.common.data.cache.BookBoxDatabase

class TicketDataSource(
    private val database: BookBoxDatabase,
    private val remote: Repository
) {

    /** 同步单个票券 → Room */
    private suspend fun syncTicket(
        resourceId: Long,
        ticket: Ticket,
        force: Boolean,
        keepRemoteVersion: Boolean
    ) {
        // The existing row is read first because every decision below depends on it. An incoming
        // version lower than the cached one leaves the row untouched, while an equal version still
        // rewrites it.
        val current = remote.getTicket(resourceId, ticket.id)
        // 缓存版本更新 → 跳过
        if (current != null && ticket.version < current.version) return
        // 缓存已与远程版本一致时，沿用传入版本作为远程版本号
        val remoteSynced = keepRemoteVersion && current != null && current.remoteVersion == current.version
        // Example: the cached row has version 5 and remoteVersion 5, the incoming version is 6,
        // keepRemoteVersion is true and force is false. remoteSynced is true, so the new row gets
        // remoteVersion 6 and no delete happens. If the cached remoteVersion were null, the new
        // row keeps null and the old row is deleted first.
        val remoteVersion = if (force || remoteSynced) ticket.version else null
        // The delete is skipped only when the row was already in sync and force is off. In that
        // case the insert is written over the existing row's key.
        if (force || !remoteSynced) remote.deleteTicket(resourceId, ticket.id)
        // Every ticket field is copied. The start time is split into epoch seconds plus a zone id,
        // so the original zone is kept alongside the instant.
        val entity = CachedTicketEntity(
            resourceId = resourceId,
            id = ticket.id,
            sourceResourceType = ticket.resourceType,
            sourceResourceId = ticket.resourceId,
            name = ticket.name,
            cover = ticket.cover,
            venueName = ticket.venueName,
            venueAddress = ticket.venueAddress,
            seat = ticket.seat,
            startTimeSeconds = ticket.startTime.instant.epochSecond,
            startTimeZoneId = ticket.startTime.zone.id,
            priceFen = ticket.priceFen,
            ticketNumber = ticket.ticketNumber,
            version = ticket.version,
            createdAtSeconds = ticket.createdAt.epochSecond,
            updatedAtSeconds = ticket.updatedAt.epochSecond,
            activityCount = ticket.activityCount,
            remoteVersion = remoteVersion
        )
        remote.insertTicket(entity)
    }

    /** 本地有 → 按版本合并到 Room；无则直接写入 Room */
    private suspend fun syncTicketLocal(resourceId: Long, ticket: Ticket) {
        // Unlike syncTicket, no flag controls remoteVersion here. A new row or a newer version
        // gets null, and an equal version carries the cached remoteVersion forward.
        val current = remote.getTicket(resourceId, ticket.id)
        if (current == null) {
            val entity = CachedTicketEntity(
                resourceId = resourceId,
                id = ticket.id,
                sourceResourceType = ticket.resourceType,
                sourceResourceId = ticket.resourceId,
                name = ticket.name,
                cover = ticket.cover,
                venueName = ticket.venueName,
                venueAddress = ticket.venueAddress,
                seat = ticket.seat,
                startTimeSeconds = ticket.startTime.instant.epochSecond,
                startTimeZoneId = ticket.startTime.zone.id,
                priceFen = ticket.priceFen,
                ticketNumber = ticket.ticketNumber,
                version = ticket.version,
                createdAtSeconds = ticket.createdAt.epochSecond,
                updatedAtSeconds = ticket.updatedAt.epochSecond,
                activityCount = ticket.activityCount,
                remoteVersion = null
            )
            // No row exists yet, so no delete is needed before the insert.
            return remote.insertTicket(entity)
        }
        // 传入版本旧 → 跳过
        if (ticket.version < current.version) return
        // 版本相等 → 保留已缓存的远程版本号
        if (ticket.version == current.version) {
            // The content is rewritten without a delete, and only the cached remoteVersion
            // survives from the old row.
            val entity = CachedTicketEntity(
                resourceId = resourceId,
                id = ticket.id,
                sourceResourceType = ticket.resourceType,
                sourceResourceId = ticket.resourceId,
                name = ticket.name,
                cover = ticket.cover,
                venueName = ticket.venueName,
                venueAddress = ticket.venueAddress,
                seat = ticket.seat,
                startTimeSeconds = ticket.startTime.instant.epochSecond,
                startTimeZoneId = ticket.startTime.zone.id,
                priceFen = ticket.priceFen,
                ticketNumber = ticket.ticketNumber,
                version = ticket.version,
                createdAtSeconds = ticket.createdAt.epochSecond,
                updatedAtSeconds = ticket.updatedAt.epochSecond,
                activityCount = ticket.activityCount,
                remoteVersion = current.remoteVersion
            )
            return remote.insertTicket(entity)
        }
        // 传入版本较新 → 删除旧缓存后重新写入
        remote.deleteTicket(resourceId, ticket.id)
        // Example: the cached version is 3 and the incoming version is 4. The old row is removed
        // and the new one is written with remoteVersion null.
        val entity = CachedTicketEntity(
            resourceId = resourceId,
            id = ticket.id,
            sourceResourceType = ticket.resourceType,
            sourceResourceId = ticket.resourceId,
            name = ticket.name,
            cover = ticket.cover,
            venueName = ticket.venueName,
            venueAddress = ticket.venueAddress,
            seat = ticket.seat,
            startTimeSeconds = ticket.startTime.instant.epochSecond,
            startTimeZoneId = ticket.startTime.zone.id,
            priceFen = ticket.priceFen,
            ticketNumber = ticket.ticketNumber,
            version = ticket.version,
            createdAtSeconds = ticket.createdAt.epochSecond,
            updatedAtSeconds = ticket.updatedAt.epochSecond,
            activityCount = ticket.activityCount,
            remoteVersion = null
        )
        remote.insertTicket(entity)
    }

    /** 在事务中删除单个票券缓存 */
    suspend fun removeTicket(resourceId: Long, ticketId: Long) {
        // The single delete runs inside a Room transaction, in the same way as the batch save.
        database.withTransaction {
            remote.deleteTicket(resourceId, ticketId)
        }
    }

    /** 保存票券列表 → Room */
    suspend fun saveTicketEvents(resourceId: Long, key: String, tickets: TicketPage, updateRemoteVersion: Boolean) {
        // All items on the page are synced in one transaction, so an exception on any item rolls
        // back the earlier ones. updateRemoteVersion is passed as force, and keepRemoteVersion is
        // always true.
        database.withTransaction {
            tickets.items.forEach { syncTicket(resourceId, it, updateRemoteVersion, true) }
        }
    }
}
