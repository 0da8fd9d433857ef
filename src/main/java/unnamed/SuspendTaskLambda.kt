/*
 * Suspend helpers that each take their dependencies as arguments and run one step of a larger
 * flow. The follow helpers read the current follow row, report a changed mark to the remote side,
 * then save. The tag and recent-item helpers write through database transactions. runSession takes
 * a Glance session under a lock, runs the work and closes the session on both success and failure,
 * while loadWithRetry and applyState drive UI state changes.
 */
package unnamed

import android.util.Log
import androidx.glance.session.SessionWorker
import java.time.Instant

private suspend fun applyState(arg: SearchSession, value: Any, mode: DetailWriter) {
    arg.dragTarget.value = value
    Restartable.run(DragInputsLambda(arg, 3), DragBlockLambda(mode, arg, null, 6))
    // The value is committed only if confirmValueChange accepts it; otherwise dragTarget holds the
    // new value while currentValue stays unchanged.
    if (arg.confirmValueChange(value) as Boolean) {
        arg.dragScope.dragTo(arg.anchors().positionOf(value), arg.lastVelocity.floatValue)
        arg.currentValue.value = value
        arg.settle(value)
    }
}

private suspend fun replaceStoredTags(arg: BookTagDao, key: List<*>, tagIds: ArrayList<*>) {
    // The old tags are deleted before, and outside, the transaction that inserts the new ones.
    arg.deleteTags(key)
    DatabaseTransactions.perform(arg.db, false, true, BookTagInsertLambda(arg, tagIds, 1))
}

private suspend fun toggleBookFollow(ctx: BookTagRepository, user: FollowedBook, tagIds: ArrayList<*>) {
    val dao = ctx.dao
    // Reads one snapshot of the joined book_tag and user_followed_book query for this book and
    // user; null means no follow exists yet, so no remote report is made.
    val existing = FlowValues.first(
        QueryFlows.create(
            dao.db,
            true,
            arrayOf("book_tag", "user_followed_book"),
            FollowQueryLambda(user.bookId, user.userId, dao, 0),
        )
    ) as FollowedBookDetail?

    if (existing != null) {
        val wroteName = existing.follow.markType
        // Only a change of mark triggers the report, and the report names the previously stored
        // mark, not the new one.
        if (wroteName != user.markType) {
            // Report the stored mark under its list route, e.g. "<route>/<mark>".
            val status = MarkType.fromValue(wroteName).toString()
            val segments = arrayListOf(MarkedListRoute.MARKED_BOOK_LIST.path())
            // A blank status leaves the route path alone, with no trailing slash.
            if (!status.isBlank()) {
                segments.add(status)
            }
            ctx.remote.markHandled(
                segments.joinToString("/"),
                listOf(existing.follow.bookId),
            )
        }
    }
    // The save runs in every case, after any report.
    dao.saveFollow(user, tagIds)
}

private suspend fun loadFreshItems(
    arg: RecentRepository,
    mode: MediaType,
    carrier: List<*>,
) {
    // Each item becomes a RecentEntry stamped with the current epoch second, and its subtitle
    // joins the non-empty parts with " / " after commas become spaces, e.g. authors "A,B" and
    // publisher "P" give "A B / P".
    val entries = when (mode) {
        MediaType.BOOK -> (FlowValues.first(arg.bookDao.observeByIds(carrier)) as Iterable<BookItem>).map { item ->
            val payload = buildList {
                if (item.authors.isNotEmpty()) add(item.authors.replace(",", " "))
                if (item.publisher.isNotEmpty()) add(item.publisher)
            }
            RecentEntry(
                MediaType.BOOK.code(),
                item.id,
                Instant.now().epochSecond,
                item.cover,
                item.title,
                payload.joinToString(" / "),
            )
        }
        MediaType.VIDEO -> (FlowValues.first(arg.videoDao.observeByIds(carrier)) as Iterable<VideoItem>).map { item ->
            val payload = buildList {
                // Directors are tested with isBlank but actors with isNotEmpty, so whitespace-only
                // directors are dropped while whitespace-only actors are kept.
                if (!item.directors.isBlank()) add(item.directors.replace(",", " "))
                if (item.actors.isNotEmpty()) add(item.actors.replace(",", " "))
            }
            RecentEntry(
                MediaType.VIDEO.code(),
                item.id,
                Instant.now().epochSecond,
                item.cover,
                item.title,
                payload.joinToString(" / "),
            )
        }
    }
    val store = arg.store
    // All entries go into the store in one transaction; an empty carrier gives an empty list.
    DatabaseTransactions.perform(store.db, false, true, RecentInsertLambda(store, entries, 2))
}

private suspend fun invokeSuspended(
    continuation: SuspendInvoker,
    tail: CallRequest,
    k: CallHandler,
): Any? = continuation.call(tail, k)

private suspend fun runSession(worker: SessionWorker, block: SessionWork): Any {
    val sessionResult = (worker.sessionManager as SessionLockManager)
        .withLock(SessionLookupLambda(worker, null, 25)) as ActiveSession?

    if (sessionResult == null) {
        // On a retry (runAttemptCount not zero), a missing session ends the work as success after
        // a warning; on the first attempt it fails with IllegalStateException.
        val attempt = worker.params.runAttemptCount
        val sessionId = worker.key
        if (attempt != 0) {
            Log.w(
                "GlanceSessionWorker",
                "SessionWorker attempted restart but Session is not available for $sessionId"
            )
            return WorkSuccess(WorkData.empty)
        }
        error("No session available for key $sessionId")
    }

    // The session is closed whether or not the work succeeds.
    try {
        val callback = WorkerCallbackLambda(4, worker)
        SessionRunner.run(block, worker.appContext, sessionResult, worker.timeouts, callback)
    } catch (e: Throwable) {
        // The same close runs on both paths, and the caught error is rethrown unchanged after
        // closing.
        ContextSwitch.run(DetachedContext.instance, SessionCloseLambda(worker, sessionResult, null, 15))
        throw e
    }
    ContextSwitch.run(DetachedContext.instance, SessionCloseLambda(worker, sessionResult, null, 15))
    return WorkSuccess(WorkData.empty)
}

private suspend fun fetchTicketPage(
    arg: PageLoader,
    name: PageQuery,
    keyword: String,
): Any? = arg.loadPage(name, 20, keyword)

private suspend fun loadWithRetry(
    arg: ShowAction,
    mode: InputPriority,
    guard: DismissGuard,
) {
    try {
        // UserInput runs the action with no time limit; any other priority bounds it with
        // Timeouts.run at 1500 ms.
        if (mode == InputPriority.UserInput) {
            arg.execute()
        } else {
            Timeouts.run(1500L, AwaitShowLambda(arg, null, 26))
        }
    } catch (e: Throwable) {
        // The guard is dismissed after failure and after success, except under PreventUserInput,
        // where it is left in place.
        if (mode != InputPriority.PreventUserInput) guard.dismiss()
        throw e
    }
    if (mode != InputPriority.PreventUserInput) guard.dismiss()
}

private suspend fun replaceVideoTags(arg: VideoTagDao, key: List<*>, tagIds: ArrayList<*>) {
    // The old tags are deleted before, and outside, the transaction that inserts the new ones.
    arg.deleteTags(key)
    DatabaseTransactions.perform(arg.db, false, true, VideoTagInsertLambda(arg, tagIds, 1))
}

/**
 * Works like toggleBookFollow for videos, using the video tables and the MARKED_VIDEO_LIST route.
 */
private suspend fun toggleVideoFollow(ctx: VideoTagRepository, user: FollowedVideo, tagIds: ArrayList<*>) {
    val dao = ctx.dao
    val existing = FlowValues.first(
        QueryFlows.create(
            dao.db,
            true,
            arrayOf("video_tag", "user_followed_video"),
            FollowQueryLambda(user.videoId, user.userId, dao, 1),
        )
    ) as FollowedVideoDetail?

    if (existing != null) {
        val wroteName = existing.follow.markType
        if (wroteName != user.markType) {
            // Report the stored mark under its list route, e.g. "<route>/<mark>".
            val status = MarkType.fromValue(wroteName).toString()
            val segments = arrayListOf(MarkedListRoute.MARKED_VIDEO_LIST.path())
            if (!status.isBlank()) {
                segments.add(status)
            }
            ctx.remote.markHandled(
                segments.joinToString("/"),
                listOf(existing.follow.videoId),
            )
        }
    }
    dao.saveFollow(user, tagIds)
}
