/*
 * Runs as a coroutine body for one of four fetch-and-persist flows chosen by `caseIndex`, and each
 * returns the fetched page. Each flow first fetches a page with `FetchListSuspend` on the source's
 * context and keeps it in `response`. Cases 0 and 2 then store the page items in a cache, keyed by
 * `cacheKey(request.id)` and `request.subKey()`. Cases 1 and 3 save the entries as records on the
 * writer's context and then pass their ids to the entry store. Case 1 uses `updateIds(ids, true)`
 * and case 3 uses `applyIds(ids)`. Cases 2 and 3 use the secondary source, loader and cache types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Cases 0 and 2 fetch a page and store it in a cache; cases 1 and 3 fetch a page, save its entries and pass their ids on.
class SubmitRequestSuspend(
    val target: Any,
    val payload: Any,
    val limit: Int,
    val forceRefresh: Boolean,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Cases 0 and 2: 0 = start, 1 = in the fetch, 2 = in the cache store. Cases 1 and 3: 0 =
     * start, 1 = in the fetch, 2 = saving entries, 3 = in the id update.
     */
    var label: Int = 0
    /**
     * Holds the fetched page across suspensions, so the final resume can return the page rather
     * than the result of the persist call.
     */
    var response: PagedResult<*>? = null

    /**
     * Indices 0, 1 and 2 are kept; any other index becomes 3.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (caseIndex) {
            0 -> return SubmitRequestSuspend(target, payload, limit, forceRefresh, completion as Continuation<Any?>, 0)
            1 -> return SubmitRequestSuspend(target, payload, limit, forceRefresh, completion as Continuation<Any?>, 1)
            2 -> return SubmitRequestSuspend(target, payload, limit, forceRefresh, completion as Continuation<Any?>, 2)
        }

        return SubmitRequestSuspend(target, payload, limit, forceRefresh, completion as Continuation<Any?>, 3)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (create(scope, completion) as SubmitRequestSuspend).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                val request = payload as ListRequest
                val loader = target as RemoteListLoader
                val fetched: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val source = loader.source as RemoteListSource
                        label = 1
                        fetched = SuspendCalls.withContext(source.context, FetchListSuspend(source, request, limit, null, 2), this)
                        if (fetched === suspended) return suspended
                    }
                    // Resumed after the fetch; a fetch failure is thrown here and ends the
                    // coroutine before anything is cached.
                    1 -> fetched = result.getOrThrow()
                    2 -> {
                        val saved = response
                        result.getOrThrow()
                        // The cache store's result is ignored; a store failure is rethrown before
                        // the saved page is returned.
                        return saved
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val page = fetched as PagedResult<*>
                val cache = loader.cache as ListCache
                val key = loader.cacheKey(request.id)
                val subKey = request.subKey()
                val items = page.items
                // `response` is set before `label` moves to 2, so the label-2 resume has the page
                // to return.
                response = page
                label = 2
                if (cache.store(key, subKey, items, forceRefresh, this) === suspended) return suspended
                // When the store does not suspend, the same page is returned directly.
                return page
            }
            1 -> {
                val controller = target as ListSyncController
                val page: PagedResult<RemoteEntry>
                when (label) {
                    // Labels 0 and 1 share a block: a resume at label 1 takes the fetched value,
                    // then continues with the same save steps as a first run.
                    0, 1 -> {
                        val fetched: Any?
                        if (label == 0) {
                            result.getOrThrow()
                            val fetchSource = controller.source as RemoteListSource
                            val key = payload as String
                            label = 1
                            fetched = SuspendCalls.withContext(fetchSource.context, FetchListSuspend(fetchSource, key, limit, null, 3), this)
                            if (fetched === suspended) return suspended
                        } else {
                            fetched = result.getOrThrow()
                        }
                        page = fetched as PagedResult<RemoteEntry>
                        val source = controller.source as RemoteListSource
                        val entries = page.items
                        response = page
                        label = 2
                        val writer = source.writer
                        // Each remote entry becomes one record holding its id and data, in page
                        // order.
                        val records = entries.map { EntryRecord(it.id, it.data) }
                        val saved = ContextSwitch.runInContext(writer.context, SaveEntriesSuspend(forceRefresh, writer, records, null, 0), this)
                        if (saved === suspended) return suspended
                    }
                    2 -> {
                        // After the save resumes, the page is recovered from `response`, because
                        // the local `page` does not outlive the suspension.
                        page = response as PagedResult<RemoteEntry>
                        result.getOrThrow()
                    }
                    3 -> {
                        val saved = response
                        result.getOrThrow()
                        // Final resume after the id update; `response` is returned in place of the
                        // update's result.
                        return saved
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val entryStore = controller.entryStore as EntryStore
                // The ids follow the page order.
                val ids = page.items.map { it.id }
                response = page
                label = 3
                // The stored ids are passed with a `true` flag here; case 3 uses `applyIds`
                // without a flag.
                if (entryStore.updateIds(ids, true, this) === suspended) return suspended
                return page
            }
            2 -> {
                val request = payload as SecondaryListRequest
                val loader = target as SecondaryListLoader
                val fetched: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val source = loader.source as SecondaryListSource
                        label = 1
                        fetched = SuspendCalls.withContext(source.context, FetchListSuspend(source, request, limit, null, 15), this)
                        if (fetched === suspended) return suspended
                    }
                    1 -> fetched = result.getOrThrow()
                    2 -> {
                        val saved = response
                        result.getOrThrow()
                        return saved
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val page = fetched as PagedResult<*>
                val cache = loader.cache as SecondaryListCache
                val key = loader.cacheKey(request.id)
                val subKey = request.subKey()
                val items = page.items
                response = page
                label = 2
                if (cache.store(key, subKey, items, forceRefresh, this) === suspended) return suspended
                return page
            }
        }

        // Case 3, and any index outside 0–2, runs the secondary-source version of the
        // save-and-update flow.
        val controller = target as ListSyncController
        val page: PagedResult<RemoteEntry>
        when (label) {
            0, 1 -> {
                val fetched: Any?
                if (label == 0) {
                    result.getOrThrow()
                    val fetchSource = controller.source as SecondaryListSource
                    val key = payload as String
                    label = 1
                    fetched = SuspendCalls.withContext(fetchSource.context, FetchListSuspend(fetchSource, key, limit, null, 16), this)
                    if (fetched === suspended) return suspended
                } else {
                    fetched = result.getOrThrow()
                }
                page = fetched as PagedResult<RemoteEntry>
                val source = controller.source as SecondaryListSource
                val entries = page.items
                response = page
                label = 2
                val writer = source.writer
                // Entries are turned into `SecondaryEntryRecord` values instead of `EntryRecord`,
                // otherwise following the same order as case 1.
                val records = entries.map { SecondaryEntryRecord(it.id, it.data) }
                val saved = ContextSwitch.runInContext(writer.context, SaveEntriesSuspend(forceRefresh, writer, records, null, 1), this)
                if (saved === suspended) return suspended
            }
            2 -> {
                // As in case 1, the page comes back from `response` after the save resumes.
                page = response as PagedResult<RemoteEntry>
                result.getOrThrow()
            }
            3 -> {
                val saved = response
                result.getOrThrow()
                return saved
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val entryStore = controller.entryStore as EntryStore
        val ids = page.items.map { it.id }
        response = page
        label = 3
        // `label` is already 3, so a suspended `applyIds` resumes into the branch that returns
        // `response`.
        if (entryStore.applyIds(ids, this) === suspended) return suspended
        return page
    }
}
