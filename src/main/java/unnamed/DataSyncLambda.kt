/*
 * Runs one of three resumable sync tasks chosen by caseId. Each task first passes a SuspendCall
 * and a repository's dispatcher to o91.O, then writes the result locally. Cases 0 and 1 fetch a
 * booklist, keep it in pending while a VideoSnapshot of it goes to a95.O with the local database,
 * and return the booklist. Case 2 fetches a tag and an optional record, saves the record when
 * present, updates the tags of id and then refreshes the video resources for id. label records the
 * step to resume at, and pending carries a value across a suspension.
 */
package unnamed

import java.time.LocalDate

class DataSyncLambda(
    val owner: Any?,
    val id: Long,
    val primary: Any?,
    val secondary: Any?,
    val flag: Boolean,
    completion: ng2?,
    val caseId: Int
) : kn9(2, completion), l44 {

    /**
     * Resume point for s; each branch sets it before a call that may suspend.
     */
    var label = 0
    /**
     * Holds a value that a later step needs after a suspension: the booklist in cases 0 and 1,
     * which is returned on the label 2 resume, and the tag in case 2 between saving the record and
     * updating the tags.
     */
    var pending: Any? = null

    /**
     * Returns a copy with the same captured values on the new completion; any caseId other than 0
     * or 1 becomes 2.
     */
    override fun m(completion: ng2, value: Any?): ng2 {
        return when (caseId) {
            0 -> DataSyncLambda(owner, id, primary, secondary, flag, completion, 0)
            1 -> DataSyncLambda(owner, id, primary, secondary, flag, completion, 1)
            else -> DataSyncLambda(owner, id, primary, secondary, flag, completion, 2)
        }
    }

    /**
     * Starts a fresh copy at label 0 with nra.a as the first resume result.
     */
    override fun o(scope: Any?, completion: Any?): Any? {
        return (m(completion as ng2, scope as yi2) as DataSyncLambda).s(nra.a)
    }

    override fun s(result: Any?): Any? {
        val unit: Any = nra.a
        val coroutineSuspended = zi2.COROUTINE_SUSPENDED
        when (this.caseId) {
            0 -> {
                val holder = owner as ShelfHolder
                val response: Any?
                if (this.label != 0) {
                    if (this.label != 1) {
                        if (this.label == 2) {
                            val saved = pending as Booklist2
                            co3.J(result)
                            return saved
                        }
                        gm3.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    co3.J(result)
                    response = result
                } else {
                    co3.J(result)
                    // Label 0 fetches; if o91.O returns without suspending, the result goes
                    // straight to the write below.
                    val api = holder.repository as VideoApi2
                    this.label = 1
                    response = o91.O(
                        api.dispatcher,
                        SuspendCall(api, id, primary as String, flag, secondary as String, null, 0),
                        this
                    )
                    if (response === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                val booklist = response as Booklist2
                val api = holder.repository as VideoApi2
                // The booklist is kept before the write, so it can still be returned if a95.O
                // suspends.
                this.pending = booklist
                this.label = 2
                val database: VideoDatabase = api.localSource
                // updatedAt is passed as text through toString, and the last snapshot argument is
                // 0 here and 1 in case 1.
                val updatedAt = booklist.updatedAt.toString()
                val operator = a95.O(
                    this, database.dao.database, false, true,
                    VideoSnapshot(booklist.name, booklist.description, booklist.isPublic, updatedAt, booklist.id, 0)
                )
                if (operator !== coroutineSuspended) {
                    return booklist
                }
                return coroutineSuspended
            }
            1 -> {
                val holder = owner as VideoShelfHolder
                val response: Any?
                if (this.label != 0) {
                    if (this.label != 1) {
                        if (this.label == 2) {
                            val saved = pending as Booklist
                            co3.J(result)
                            return saved
                        }
                        gm3.q("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    co3.J(result)
                    response = result
                } else {
                    co3.J(result)
                    val source = holder.repository as BooklistSource
                    this.label = 1
                    response = o91.O(
                        source.dispatcher,
                        SuspendCall(source, id, primary as String, flag, secondary as String, null, 2),
                        this
                    )
                    if (response === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                val booklist = response as Booklist
                val source = holder.repository as BooklistSource
                this.pending = booklist
                this.label = 2
                val store: BooklistStore = source.localSource
                val updatedAt = booklist.updatedAt.toString()
                val operator = a95.O(
                    this, store.dao.database, false, true,
                    VideoSnapshot(booklist.name, booklist.description, booklist.isPublic, updatedAt, booklist.id, 1)
                )
                if (operator !== coroutineSuspended) {
                    return booklist
                }
                return coroutineSuspended
            }
            else -> {
                val holder = owner as CallbackHolder
                // Steps: 1 fetch, 2 save the record, 3 update the tags, 4 refresh the video resources.
                var stage = this.label
                var tag: Tag? = null
                var response: Any? = result
                if (stage != 0) {
                    if (stage != 1) {
                        if (stage != 2) {
                            if (stage != 3) {
                                if (stage == 4) {
                                    co3.J(result)
                                    return unit
                                }
                                gm3.q("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            co3.J(result)
                        } else {
                            // Label 2 resumes after the record save, so the tag is read back from
                            // pending because result no longer holds it.
                            tag = pending as Tag
                            co3.J(result)
                        }
                    } else {
                        co3.J(result)
                    }
                } else {
                    co3.J(result)
                    val repository = holder.repository as ItemRepository
                    this.label = 1
                    response = o91.O(
                        repository.dispatcher,
                        SuspendCall(repository, primary as Tag, secondary as LocalDate, id, flag, null),
                        this
                    )
                    if (response === coroutineSuspended) {
                        return coroutineSuspended
                    }
                    // Setting stage to 1 lets a fetch that did not suspend continue within the
                    // same call.
                    stage = 1
                }
                if (stage == 1) {
                    // The response is a k47 whose a is the tag and whose b is the nullable record.
                    val pair = response as k47
                    tag = pair.a as Tag
                    val record = pair.b as ItemRecord?
                    if (record != null) {
                        val recordRepository = holder.recordRepository as RecordRepository
                        val items = record.items
                        // A null items list is replaced by wh3.a before the save.
                        val list = items ?: wh3.a
                        this.pending = tag
                        this.label = 2
                        if (recordRepository.save(record, list, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    stage = 2
                }
                if (stage == 2) {
                    val repository = holder.repository as ItemRepository
                    val list = ina.S(tag)
                    // pending is cleared once the tag has been read, because later steps do not
                    // need it.
                    this.pending = null
                    this.label = 3
                    if (repository.updateTags(id, list, false, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                val resourceRepository = holder.resourceRepository as ResourceRepository
                // The refresh gets uz6.r(id) with MediaType.VIDEO. A result that did not suspend
                // finishes the task with unit, and a suspended one resumes at label 4, which also
                // returns unit.
                val list = uz6.r(id)
                this.pending = null
                this.label = 4
                if (resourceRepository.refresh(MediaType.VIDEO, list, this) !== coroutineSuspended) {
                    return unit
                }
                return coroutineSuspended
            }
        }
    }
}
