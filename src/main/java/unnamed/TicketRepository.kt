/*
 * Wraps the ticket endpoints of ApiService, checking input before each request and responses after
 * it. createTicket and updateTicket validate fields, then build a body: a typed CreateTicketBody,
 * or a map that requestBodyFactory turns into JSON. Both map the returned ticket through
 * ticketMapper. getTicketDetail and listTickets convert fetched data to domain types and reject
 * duplicate ids or mismatched counts. A response whose data is null ends in checkNotNull's
 * IllegalStateException.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.CreateTicketBody
import com.tornevia.android.bookbox.common.data.api.model.ApiTicket
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

class TicketRepository(
    private val api: ApiService,
    private val ticketMapper: ModelMapper,
    private val requestBodyFactory: RequestBodyFactory,
) {
    suspend fun createTicket(input: CreateTicketInput): Ticket {
        val startTime = input.startTime
        // Each text field is checked with its own number, such as 200 for name and 2,048 for
        // cover, before any trimming. A null ticketNumber is checked as "".
        requirePositive("resourceId", input.resourceId)
        checkText("name", 200, input.name)
        checkText("cover", 2_048, input.cover)
        checkText("venueName", 200, input.venueName)
        checkText("venueAddress", 500, input.venueAddress)
        checkText("seat", 100, input.seat)
        checkText("ticketNumber", 200, input.ticketNumber ?: "")
        // priceFen is optional; when present it must lie in 0..9,999,999,999 inclusive, so 0
        // passes and -1 fails.
        input.priceFen?.let {
            if (it !in 0..9_999_999_999) throw ValidationException("priceFen is out of range")
        }
        // The activity list is always empty here, yet it still goes through checkActivityIds and
        // is sent as activity_ids.
        val activityIds = emptyList<Long>()
        checkActivityIds(activityIds)
        // The body renders startTime's instant in its own zone with an offset, such as a +08:00
        // suffix for a zone eight hours ahead, and sends the zone id separately as time_zone.
        checkStartTime(startTime)
        // Text fields are trimmed; blank values are sent as null
        val create = CreateTicketBody(
            resource_type = input.resourceType.value,
            resource_id = input.resourceId,
            name = input.name.trim().ifEmpty { null },
            cover = input.cover.trim().ifEmpty { null },
            venue_name = input.venueName.trim().ifEmpty { null },
            venue_address = input.venueAddress.trim().ifEmpty { null },
            seat = input.seat.trim().ifEmpty { null },
            starts_at = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(startTime.instant.atZone(startTime.zoneId)),
            time_zone = startTime.zoneId.id,
            price = input.priceFen,
            ticket_number = input.ticketNumber?.trim()?.ifEmpty { null },
            activity_ids = activityIds,
        )
        val response = api.createTicket(create)
        return ticketMapper.toTicket(checkNotNull(response.data))
    }

    suspend fun getTicketDetail(id: Long): SyncSnapshot {
        // Ids of zero or below are rejected before any request.
        if (id <= 0) throw ValidationException("id must be positive")
        val detail = checkNotNull(api.getTicketDetail(id).data)
        // The detail fields are copied into an ApiTicket so the same toTicket mapping as create
        // and update applies. Activities are left out of it and checked below.
        val ticket = ticketMapper.toTicket(
            ApiTicket(
                id = detail.id,
                resource_type = detail.resource_type,
                resource_id = detail.resource_id,
                name = detail.name,
                cover = detail.cover,
                venue_name = detail.venue_name,
                venue_address = detail.venue_address,
                seat = detail.seat,
                starts_at = detail.starts_at,
                time_zone = detail.time_zone,
                price = detail.price,
                ticket_number = detail.ticket_number,
                version = detail.version,
                created_at = detail.created_at,
                updated_at = detail.updated_at,
                activity_count = detail.activity_count,
            ),
        )
        val suppliedActivities = detail.activities.map { activity ->
            val progress = activity.progress
            requirePositiveId("activity.id", activity.id)
            // Minutes are positions within one day, 0..1,439 inclusive, so 1,440 or -1 at either
            // end fails.
            if (activity.start_minute !in 0..1_439 || activity.end_minute !in 0..1_439) {
                fail("activity minute is out of range")
            }
            if (activity.supplement_minute < 0 || activity.duration_minutes < 0) {
                fail("activity duration is negative")
            }
            // The status is matched by code against every ReadingStatus except ALL, so ALL's code
            // counts as unknown.
            val status = ReadingStatus.entries.firstOrNull { it != ReadingStatus.ALL && it.code == activity.status }
                ?: fail("unknown activity status")
            val activityType = when (activity.activity_type) {
                "reading_time" -> ActivityType.READING_TIME
                "watching_time" -> ActivityType.WATCHING_TIME
                else -> fail("unknown activity type")
            }
            val progressType = when (progress.type) {
                "duration" -> ProgressType.DURATION
                "episode" -> ProgressType.EPISODE
                "custom" -> ProgressType.CUSTOM
                "page" -> ProgressType.PAGE
                else -> fail("unknown progress type")
            }
            // current and total must be non-negative and percent within 0..100; current is never
            // compared with total.
            if (progress.current < 0 || progress.total < 0 || progress.percent !in 0..100) {
                fail("activity progress is invalid")
            }
            val dateAt = try {
                // LocalDate.parse accepts only ISO dates of the form yyyy-MM-dd; anything else is
                // reported as an invalid activity date.
                LocalDate.parse(activity.date_at)
            } catch (_: DateTimeParseException) {
                fail("invalid activity date")
            }
            TicketActivity(
                id = activity.id,
                activityType = activityType,
                dateAt = dateAt,
                startMinute = activity.start_minute,
                endMinute = activity.end_minute,
                supplementMinute = activity.supplement_minute,
                durationMinutes = activity.duration_minutes,
                status = status,
                progress = ActivityProgress(
                    type = progressType,
                    current = progress.current,
                    total = progress.total,
                    percent = progress.percent,
                    title = progress.title,
                ),
            )
        }
        val activities = suppliedActivities
        // Duplicates shrink the set: ids 3, 5, 3 give a set of 2 against a list of 3.
        if (activities.map { it.id }.toSet().size != activities.size) {
            fail("ticket detail contains duplicate activity ids")
        }
        // The ticket's activityCount must equal the number of activities returned, so an empty
        // list passes only with a count of 0.
        if (ticket.activityCount != activities.size) {
            fail("activity_count does not match activities")
        }
        return SyncSnapshot(ticket = ticket, activities = activities)
    }

    suspend fun listTickets(
        request: PagedRequest,
        limit: Int,
        cursor: String,
    ): TicketList {
        checkLimit(request, limit)
        // The three nulls fill arguments this method never sets; type is sent only when the
        // request has one.
        val ticketsPage = checkNotNull(
            api.listTickets(
                request.type?.value,
                null,
                null,
                null,
                request.status.code,
                limit,
                cursor
            ).data
        )
        val tickets = ticketsPage.items.map(ticketMapper::toTicket)
        if (tickets.map { it.id }.toSet().size != tickets.size) {
            fail("ticket list contains duplicate ids")
        }
        // A missing or blank next_cursor becomes null in nextCursor.
        return TicketList(
            tickets = tickets,
            nextCursor = ticketsPage.next_cursor?.takeIf { it.isNotBlank() },
        )
    }

    suspend fun updateTicket(req: SyncRequest): Ticket {
        requirePositive("id", req.id)
        requirePositive("version", req.version)
        // At least one field must be something other than SyncAbsent. The trailing SyncAbsent
        // entry never passes the test, so a request with all eight fields absent is rejected.
        if (
            !listOf(
                req.name,
                req.cover,
                req.venueName,
                req.venueAddress,
                req.seat,
                req.startTime,
                req.price,
                req.ticketNumber,
                SyncAbsent,
            ).any { it !is SyncAbsent }
        ) {
            throw ValidationException("update must contain at least one change")
        }
        // name passes false where every other field passes true. Each field also gets the same
        // length number as in createTicket.
        checkStringField("name", req.name, 200, false)
        checkStringField("cover", req.cover, 2_048, true)
        checkStringField("venueName", req.venueName, 200, true)
        checkStringField("venueAddress", req.venueAddress, 500, true)
        checkStringField("seat", req.seat, 100, true)
        checkStringField("ticketNumber", req.ticketNumber, 200, true)
        (req.startTime as? SyncValue)?.value?.let { checkStartTime(it) }
        (req.price as? SyncValue)?.value?.let {
            // startTime and price are checked only when they are a SyncValue holding a non-null
            // value; price uses createTicket's range.
            if (it !in 0..9_999_999_999) throw ValidationException("priceFen is out of range")
        }
        val payload = buildMap {
            // version is put directly into every payload; the other fields go through
            // requestBodyFactory.put still in their Sync wrappers.
            put("version", req.version)
            requestBodyFactory.put(this, "name", req.name)
            requestBodyFactory.put(this, "cover", req.cover)
            requestBodyFactory.put(this, "venue_name", req.venueName)
            requestBodyFactory.put(this, "venue_address", req.venueAddress)
            requestBodyFactory.put(this, "seat", req.seat)
            // A present start time expands into two keys, starts_at and time_zone, formatted as in
            // createTicket; an absent one adds neither.
            when (val field = req.startTime) {
                is SyncValue -> {
                    val time = field.value
                    val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
                    val startsAt = time.instant.atZone(time.zoneId)
                    put("starts_at", formatter.format(startsAt))
                    put("time_zone", time.zoneId.id)
                }

                SyncAbsent -> Unit
            }
            requestBodyFactory.put(this, "price", req.price)
            requestBodyFactory.put(this, "ticket_number", req.ticketNumber)
            // activity_ids is always passed as SyncAbsent.
            requestBodyFactory.put(this, "activity_ids", SyncAbsent)
        }
        val body = requestBodyFactory.json(payload)
        val response = api.updateTicket(req.id, body)
        return ticketMapper.toTicket(checkNotNull(response.data))
    }
}
