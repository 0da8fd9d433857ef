/*
 * One suspend lambda class covers three save routines, chosen by caseIndex. Cases 0 and 1 take a
 * StoreHolder and a list. When flag is set they first run an IdAction on the DAO's database, then
 * save all items through recordDao (case 0) or entryDao (case 1). Any other case takes a
 * Repository and an Item. It saves the item, and when flag is set it runs an IdPairAction with the
 * item's id and then an IdAction, each on the DAO's database. label records which step to resume
 * after a suspension.
 */
package unnamed

class FlushSuspendLambda : SuspendLambda, Function1<Any?, Any?> {
    var label: Int = 0
    /**
     * 0 and 1 select the StoreHolder cases. The Repository constructor fixes this to 2, which
     * falls into the else branches.
     */
    val caseIndex: Int
    val owner: Any?
    val mode: Long
    /**
     * This is an ArrayList for cases 0 and 1 and an Item for the Repository case. The casts in
     * invoke and invokeSuspend rely on the constructor that matches caseIndex.
     */
    val stage: Any?
    val flag: Boolean

    constructor(
        owner: Repository,
        mode: Long,
        stage: Item,
        flag: Boolean,
        completion: Continuation<Any?>?
    ) : super(1, completion) {
        this.caseIndex = 2
        this.owner = owner
        this.mode = mode
        this.stage = stage
        this.flag = flag
    }

    constructor(
        flag: Boolean,
        owner: StoreHolder,
        mode: Long,
        stage: ArrayList<*>,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : super(1, completion) {
        this.caseIndex = caseIndex
        this.flag = flag
        this.owner = owner
        this.mode = mode
        this.stage = stage
    }

    /**
     * Makes a fresh instance bound to the given continuation, keeping caseIndex, and starts it, so
     * each call has its own label.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val completion = p1 as Continuation<Any?>
                FlushSuspendLambda(flag, owner as StoreHolder, mode, stage as ArrayList<*>, completion, 0).invokeSuspend(Unit)
            }
            1 -> {
                val completion = p1 as Continuation<Any?>
                FlushSuspendLambda(flag, owner as StoreHolder, mode, stage as ArrayList<*>, completion, 1).invokeSuspend(Unit)
            }
            else -> {
                val completion = p1 as Continuation<Any?>
                FlushSuspendLambda(owner as Repository, mode, stage as Item, flag, completion).invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val recordDao = (owner as StoreHolder).recordDao
                val coroutineSingletons: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                when (this.label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // With flag false the database step is skipped, and control falls through
                        // to saveAll with label still 0.
                        if (flag) {
                            this.label = 1
                            if (DatabaseUtil.runOnDatabase(this, recordDao.database, false, true, IdAction(5, mode)) === coroutineSingletons) {
                                return coroutineSingletons
                            }
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    // Label 2 means saveAll has already completed, so resuming here just finishes.
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val items = stage as ArrayList<*>
                // Set before the call so that a resume after suspension lands in the label 2
                // branch.
                this.label = 2
                if (recordDao.saveAll(items, this) === coroutineSingletons) {
                    return coroutineSingletons
                }
                return Unit
            }
            // Same flow as case 0, but against entryDao and with IdAction(9, mode).
            1 -> {
                val entryDao = (owner as StoreHolder).entryDao
                val coroutineSingletons: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                when (this.label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        if (flag) {
                            this.label = 1
                            if (DatabaseUtil.runOnDatabase(this, entryDao.database, false, true, IdAction(9, mode)) === coroutineSingletons) {
                                return coroutineSingletons
                            }
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val items = stage as ArrayList<*>
                this.label = 2
                if (entryDao.saveAll(items, this) === coroutineSingletons) {
                    return coroutineSingletons
                }
                return Unit
            }
            else -> {
                val repository = owner as Repository
                val dao = repository.dao
                val coroutineSingletons: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                when (this.label) {
                    // Labels 0 and 1 share this block. Label 0 starts the save and label 1 resumes
                    // after it suspended; both then reach the flag check.
                    0, 1 -> {
                        if (this.label == 0) {
                            ResultKt.throwOnFailure(result)
                            val item = stage as Item
                            this.label = 1
                            if (Repository.save(repository, mode, item, false, true, this) === coroutineSingletons) {
                                return coroutineSingletons
                            }
                        } else {
                            ResultKt.throwOnFailure(result)
                        }
                        // Without flag only the item is saved, and both database steps are
                        // skipped.
                        if (!flag) {
                            return Unit
                        }
                        val id = (stage as Item).id
                        this.label = 2
                        // The IdPairAction gets both mode and the saved item's id. After it, label
                        // 2 resumes at the final step.
                        if (DatabaseUtil.runOnDatabase(this, dao.database, false, true, IdPairAction(5, mode, id)) === coroutineSingletons) {
                            return coroutineSingletons
                        }
                    }
                    2 -> ResultKt.throwOnFailure(result)
                    3 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The final step runs an IdAction on the same database, and label 3 resumes
                // straight to Unit.
                this.label = 3
                if (DatabaseUtil.runOnDatabase(this, dao.database, false, true, IdAction(26, mode)) === coroutineSingletons) {
                    return coroutineSingletons
                }
                return Unit
            }
        }
    }
}
