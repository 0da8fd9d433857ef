/*
 * Single-argument coroutine body that rewrites cached data for the range given by startTime and
 * endTime. caseIds 0 and 2 replace rows in a book or video cache DAO: they call remove with
 * startTime and uz6.r(endTime), then insertAll with items. caseId 1 runs two TicketQueryCall
 * transactions on a TicketDataSource database and then marks the keys from the first one as stale.
 * i makes a copy for each call and runs s, and fields carry everything across suspensions because
 * s receives only the resume value.
 */
package unnamed

import java.util.ArrayList

class UpdateStaleTicketCacheSuspendLambda :
    kn9,
    h44 {

    val caseId: Int
    /**
     * Holds the cache repository for caseIds 0 and 2; for caseId 1 it starts null and keeps the
     * key list from the first query while the second one is suspended.
     */
    var target: Any?
    val startTime: Long
    val endTime: Long
    /**
     * The list to insert for caseIds 0 and 2, but the TicketDataSource for caseId 1.
     */
    val items: Any?
    var resumeLabel = 0

    constructor(
        owner: Any?,
        startTime: Long,
        endTime: Long,
        items: ArrayList<Any?>,
        continuation: ng2?,
        caseId: Int
    ) : super(1, continuation) {
        this.caseId = caseId
        this.target = owner
        this.startTime = startTime
        this.endTime = endTime
        this.items = items
    }

    /**
     * Constructor used only for caseId 1; the source goes into items, which leaves target free for
     * the key list.
     */
    constructor(
        source: TicketDataSource,
        startTime: Long,
        endTime: Long,
        continuation: ng2?
    ) : super(1, continuation) {
        this.caseId = 1
        this.items = source
        this.startTime = startTime
        this.endTime = endTime
        this.target = null
    }

    override fun i(completion: Any?): Any? = when (caseId) {
        0 -> UpdateStaleTicketCacheSuspendLambda(
            target as BookCacheRepository,
            startTime,
            endTime,
            items as ArrayList<Any?>,
            completion as ng2?,
            0
        ).s(nra.a)

        1 -> UpdateStaleTicketCacheSuspendLambda(
            items as TicketDataSource,
            startTime,
            endTime,
            completion as ng2?
        ).s(nra.a)

        else -> UpdateStaleTicketCacheSuspendLambda(
            target as VideoCacheRepository,
            startTime,
            endTime,
            items as ArrayList<Any?>,
            completion as ng2?,
            2
        ).s(nra.a)
    }

    override fun s(any: Any?): Any? {
        val unit = nra.a
        return when (caseId) {
            0 -> {
                val fetcher = (target as BookCacheRepository).dao
                val suspended = zi2.COROUTINE_SUSPENDED

                // Labels: 0 runs both calls, 1 resumes after remove and goes on to insertAll, and
                // 2 resumes after insertAll and finishes.
                if (resumeLabel == 0) {
                    co3.J(any)

                    val slice = uz6.r(endTime)
                    resumeLabel = 1
                    if (fetcher.remove(startTime, slice, this) == suspended) return suspended

                    // The label moves to 2 before insertAll, so a resume after it suspends repeats
                    // neither the remove nor the insert.
                    resumeLabel = 2
                    if (fetcher.insertAll(items as ArrayList<Any?>, this) == suspended) return suspended

                    unit
                } else if (resumeLabel != 1) {
                    if (resumeLabel != 2) {
                        Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    co3.J(any)
                    unit
                } else {
                    co3.J(any)

                    resumeLabel = 2
                    if (fetcher.insertAll(items as ArrayList<Any?>, this) == suspended) return suspended

                    unit
                }
            }

            1 -> {
                val fetcher = (items as TicketDataSource).queryDao
                val suspended = zi2.COROUTINE_SUSPENDED
                val queryKeys: List<*>

                when (resumeLabel) {
                    0 -> {
                        co3.J(any)
                        resumeLabel = 1
                        // The first transaction, with flags true and false, yields the list of
                        // query keys; it is saved in target because locals are lost if the next
                        // call suspends.
                        val restored = a95.O(this, fetcher.database, true, false, TicketQueryCall(4, startTime, endTime))
                        if (restored == suspended) return suspended
                        queryKeys = restored as List<*>
                        target = queryKeys
                        resumeLabel = 2
                        if (a95.O(this, fetcher.database, false, true, TicketQueryCall(8, startTime, endTime)) == suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        co3.J(any)
                        queryKeys = any as List<*>
                        target = queryKeys
                        resumeLabel = 2
                        if (a95.O(this, fetcher.database, false, true, TicketQueryCall(8, startTime, endTime)) == suspended) {
                            return suspended
                        }
                    }

                    2 -> {
                        // Resumed after the second transaction: the key list comes back from
                        // target, where it was saved before that call.
                        queryKeys = target as List<*>
                        co3.J(any)
                    }

                    3 -> {
                        co3.J(any)
                        return unit
                    }

                    else -> {
                        Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // With no keys, no UPDATE is issued and the body ends after two calls.
                if (queryKeys.isEmpty()) return unit
                target = null
                resumeLabel = 3
                // Marks the found queries as stale, one placeholder per key
                val builder = StringBuilders.of("\n        UPDATE cached_ticket_query SET is_stale = 1\n        WHERE uid = ? AND query_key IN (")
                // ie3.k receives the key count and the builder, so the IN list matches the keys
                // passed to SqlListCall together with the SQL and startTime.
                ie3.k(queryKeys.size, builder)
                val sql = builder.append(")").append("\n").append("        ").toString()
                if (a95.O(this, fetcher.database, false, true, SqlListCall(sql, startTime, queryKeys, 2)) == suspended) {
                    return suspended
                }
                unit
            }

            else -> {
                // Same steps as caseId 0, but on the video cache DAO; keep the two in step.
                val fetcher = (target as VideoCacheRepository).dao
                val suspended = zi2.COROUTINE_SUSPENDED

                if (resumeLabel == 0) {
                    co3.J(any)

                    val slice = uz6.r(endTime)
                    resumeLabel = 1
                    if (fetcher.remove(startTime, slice, this) == suspended) return suspended

                    resumeLabel = 2
                    if (fetcher.insertAll(items as ArrayList<Any?>, this) == suspended) return suspended

                    unit
                } else if (resumeLabel != 1) {
                    if (resumeLabel != 2) {
                        Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    co3.J(any)
                    unit
                } else {
                    co3.J(any)

                    resumeLabel = 2
                    if (fetcher.insertAll(items as ArrayList<Any?>, this) == suspended) return suspended

                    unit
                }
            }
        }
    }
}
