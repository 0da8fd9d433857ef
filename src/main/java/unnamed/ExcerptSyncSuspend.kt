/*
 * A hand-written coroutine state machine that loads a page of video excerpts on the store's
 * dispatcher, saves the page's items and then returns the page. caseIndex chooses how the items
 * are saved. label records the step reached, so a later resumption of invokeSuspend continues from
 * that step. result keeps the page while the save is suspended. A mode of 1 turns on replace for
 * the save.
 */
package unnamed

import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ExcerptSyncSuspend(
    val repository: CallbackDispatcher,
    val source: ExcerptRequest,
    val mode: Int,
    continuation: Resumable<*>?,
    val caseIndex: Int,
) : SuspendBlock(2, continuation), BiCallable {
    /**
     * Set just before the save step so that resuming at label 2 can return the loaded page.
     */
    var result: PageResult? = null
    var label: Int = 0

    /**
     * Each call builds a fresh instance with label 0, so every run starts at the load step.
     * caseIndex 0 is kept, and any other value becomes 1.
     */
    override fun create(continuation: Resumable<*>?, value: Any?): Resumable<*> =
        when (caseIndex) {
            0 -> ExcerptSyncSuspend(repository, source, mode, continuation, 0)
            else -> ExcerptSyncSuspend(repository, source, mode, continuation, 1)
        }

    /**
     * Creates a new machine for this scope and drives it once with Unit as input.
     */
    override fun invoke(scope: CoroutineScope3, continuation: Resumable<Unit>?): Any? =
        (create(continuation, scope) as ExcerptSyncSuspend).invokeSuspend(Unit)

    // label 1: the page has been loaded, label 2: the loaded items are being stored.
    // caseIndex 0 stores them through the store, 1 maps them and writes them to the local source.
    override fun invokeSuspend(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val loaded: Any?
                if (label != 0) {
                    // Any label other than 0, 1 or 2 means resumeWith was called before invoke,
                    // and an illegal-state failure is raised.
                    if (label != 1) {
                        if (label == 2) {
                            val saved = result
                            RuntimeHelpers.throwOnFailure(input)
                            return saved
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    RuntimeHelpers.throwOnFailure(input)
                    // On resumption after the load suspended, input carries the loaded page;
                    // throwOnFailure first rethrows a failed load.
                    loaded = input
                } else {
                    RuntimeHelpers.throwOnFailure(input)
                    val store = repository.target as ExcerptStore
                    // label is set before the suspending call so that a resumption enters the
                    // label 1 branch and does not load again.
                    label = 1
                    loaded = CoroutineLauncher2.withContext(
                        store.dispatcher,
                        VideoExcerptPageLoader(store, mode, source, null),
                        this,
                    )
                    // On suspension the marker is passed up unchanged; the page arrives later
                    // through input.
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val page = loaded as PageResult
                val store = repository.target as ExcerptStore
                val items = page.items
                // replace is true only for mode 1; for example, mode 0 or 2 saves with replace
                // false.
                val replace = mode == 1
                result = page
                // result and label are set before saveAll, so that if the save suspends, the label
                // 2 branch returns this same page.
                label = 2
                // If the save finishes without suspending, the page is returned at once.
                if (store.saveAll(items, replace, this) !== COROUTINE_SUSPENDED) {
                    return page
                }
                return COROUTINE_SUSPENDED
            }
            else -> {
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            val saved = result
                            RuntimeHelpers.throwOnFailure(input)
                            return saved
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    RuntimeHelpers.throwOnFailure(input)
                    loaded = input
                } else {
                    RuntimeHelpers.throwOnFailure(input)
                    val store = repository.target as ExcerptStore
                    label = 1
                    loaded = CoroutineLauncher2.withContext(
                        store.dispatcher,
                        VideoExcerptPageLoader(store, source, mode, null),
                        this,
                    )
                    if (loaded === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val page = loaded as PageResult
                val store = repository.target as ExcerptStore
                val items = page.items
                // Same rule as case 0: replace is true only when mode equals 1.
                var replace = false
                if (mode == 1) {
                    replace = true
                }
                result = page
                label = 2
                val localSource = store.localSource
                // Each excerpt is copied field by field into an entity, and its tags are joined
                // with "###". For example, tags a and b become "a###b", and no tags becomes an
                // empty string.
                val entities = (items as Iterable<VideoExcerpt>).map { excerpt ->
                    VideoExcerptEntity(
                        excerpt.id,
                        excerpt.videoId,
                        excerpt.content,
                        excerpt.note,
                        excerpt.startTime,
                        excerpt.endTime,
                        excerpt.color,
                        excerpt.createdAt,
                        excerpt.updatedAt,
                        excerpt.tags.joinToString("###"),
                        excerpt.deleted,
                    )
                }
                // The insert runs on the local source's own dispatcher, not on the store's
                // dispatcher.
                val inserted = CoreFunctions.withContext(
                    localSource.dispatcher,
                    ExcerptInsertBlock(entities, replace, localSource, null),
                    this,
                )
                // The nested conditional reduces to one test: if inserted is not the suspension
                // marker, the page is returned now.
                if ((if (inserted !== COROUTINE_SUSPENDED) Unit else inserted) !== COROUTINE_SUSPENDED) {
                    return page
                }
                return COROUTINE_SUSPENDED
            }
        }
    }
}
