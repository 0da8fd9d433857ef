/*
 * Runs three different suspendable jobs as one hand-written continuation state machine, and
 * caseIndex picks which one runs. invoke builds a fresh instance with typed arguments and the
 * caller's completion, then calls resumeStep. Cases 0 and 1 run five database transactions one
 * after another through ObjectsUtil.runInTransaction. Case 2 waits for up to three background jobs
 * and then sets two boolean holders to false. Before each suspending call the code stores the next
 * resume point in label. When the callee resumes this object, resumeStep checks the incoming
 * result with throwOnFailure and skips every step already done.
 */
package unnamed

import java.io.Serializable

// Three suspend blocks sharing one class; caseIndex selects the block
class BatchLoadContinuation(
    val receiver: Any,
    val firstArg: Serializable,
    val secondArg: Serializable,
    val thirdArg: Serializable,
    val fourthArg: Serializable,
    completion: CompletionHandle?,
    val caseIndex: Int,
) : ContinuationBlock(1, completion), UnaryCall {

    /**
     * Resume point, starting at 0. Cases 0 and 1 finish at 5 and case 2 finishes at 3. It is
     * always raised before the suspending call, so a later resumeStep skips the step that caused
     * the suspension.
     */
    var label: Int = 0

    /**
     * Here o is the completion handle. Each case casts the stored arguments to the types its block
     * expects, so a wrongly typed argument fails at this cast. A new instance is built each time,
     * so label starts at 0 and one invoke does not disturb another.
     */
    override fun invoke(o: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (caseIndex) {
            // Cases 0 and 1 build the same arguments and differ only in the caseIndex passed on.
            0 -> BatchLoadContinuation(
                receiver as DatabaseHolder,
                firstArg as ArrayList<*>,
                secondArg as ArrayList<*>,
                thirdArg as ArrayList<*>,
                fourthArg as ArrayList<*>,
                o as CompletionHandle,
                0,
            ).resumeStep(unit)
            1 -> BatchLoadContinuation(
                receiver as DatabaseHolder,
                firstArg as ArrayList<*>,
                secondArg as ArrayList<*>,
                thirdArg as ArrayList<*>,
                fourthArg as ArrayList<*>,
                o as CompletionHandle,
                1,
            ).resumeStep(unit)
            else -> BatchLoadContinuation(
                receiver as TaskHolder,
                firstArg as TaskHolder,
                secondArg as TaskHolder,
                thirdArg as BooleanHolder,
                fourthArg as BooleanHolder,
                o as CompletionHandle,
                2,
            ).resumeStep(unit)
        }
    }

    /**
     * Returns the unit value once the block has finished, or the suspended marker while a step is
     * still pending. It returns null only after reporting an illegal state.
     */
    override fun resumeStep(o: Any?): Any? {
        val unit: Any = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                val dao = (receiver as DatabaseHolder).database
                when (label) {
                    // Label 0 is a fresh start and labels 1 to 4 mean the transaction before that
                    // label has just completed. In both situations a failed result is rethrown
                    // before any further step runs.
                    0, 1, 2, 3, 4 -> ResultChecks.throwOnFailure(o)
                    // Label 5 means the final batch transaction has completed, so nothing is left
                    // to do.
                    5 -> {
                        ResultChecks.throwOnFailure(o)
                        return unit
                    }
                    else -> {
                        // Any other label means the machine was resumed without going through
                        // invoke first.
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Each transaction step resumes at the following one
                if (label < 1) {
                    label = 1
                    // If this call suspends, it later resumes here with label 1. The first block
                    // is then skipped and execution continues with the second. For example, a
                    // suspension in step 2 leaves label at 2, so a resume skips the first two
                    // blocks and runs the block guarded by label < 3.
                    if (ObjectsUtil.runInTransaction(this, dao.db, false, true, UpdateStep(29)) === suspended) {
                        return suspended
                    }
                }
                if (label < 2) {
                    label = 2
                    if (ObjectsUtil.runInTransaction(this, dao.db, false, true, UpdateStep(21)) === suspended) {
                        return suspended
                    }
                }
                if (label < 3) {
                    label = 3
                    if (ObjectsUtil.runInTransaction(this, dao.db, false, true, ResetStep(3)) === suspended) {
                        return suspended
                    }
                }
                if (label < 4) {
                    label = 4
                    if (ObjectsUtil.runInTransaction(this, dao.db, false, true, ResetStep(6)) === suspended) {
                        return suspended
                    }
                }
                // Label is set to 5 before the last call, so a resume after this point takes the
                // early return of unit.
                label = 5
                val result = ObjectsUtil.runInTransaction(
                    this,
                    dao.db,
                    false,
                    true,
                    BatchStep(
                        dao,
                        firstArg as ArrayList<*>,
                        secondArg as ArrayList<*>,
                        thirdArg as ArrayList<*>,
                        fourthArg as ArrayList<*>,
                        0,
                    ),
                )
                // The batch transaction's own result is discarded, and the block reports only
                // completion or suspension.
                return if (result !== suspended) unit else suspended
            }
            // This case has the same shape as case 0, with its own step order: UpdateStep(25),
            // ResetStep(2), UpdateStep(28), ResetStep(1), and then a BatchStep with variant 1.
            1 -> {
                val dao = (receiver as DatabaseHolder).database
                when (label) {
                    0, 1, 2, 3, 4 -> ResultChecks.throwOnFailure(o)
                    5 -> {
                        ResultChecks.throwOnFailure(o)
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (label < 1) {
                    label = 1
                    if (ObjectsUtil.runInTransaction(this, dao.db, false, true, UpdateStep(25)) === suspended) {
                        return suspended
                    }
                }
                if (label < 2) {
                    label = 2
                    if (ObjectsUtil.runInTransaction(this, dao.db, false, true, ResetStep(2)) === suspended) {
                        return suspended
                    }
                }
                if (label < 3) {
                    label = 3
                    if (ObjectsUtil.runInTransaction(this, dao.db, false, true, UpdateStep(28)) === suspended) {
                        return suspended
                    }
                }
                if (label < 4) {
                    label = 4
                    if (ObjectsUtil.runInTransaction(this, dao.db, false, true, ResetStep(1)) === suspended) {
                        return suspended
                    }
                }
                label = 5
                val result = ObjectsUtil.runInTransaction(
                    this,
                    dao.db,
                    false,
                    true,
                    BatchStep(
                        dao,
                        firstArg as ArrayList<*>,
                        secondArg as ArrayList<*>,
                        thirdArg as ArrayList<*>,
                        fourthArg as ArrayList<*>,
                        1,
                    ),
                )
                return if (result !== suspended) unit else suspended
            }
            else -> {
                // Waits for the three pending jobs, then clears both flags
                when (label) {
                    0, 1, 2 -> ResultChecks.throwOnFailure(o)
                    // Label 3 is reached only by resuming after the third job. The tail of the
                    // block does not run on that path, so the two flags are cleared here as well.
                    3 -> {
                        ResultChecks.throwOnFailure(o)
                        (thirdArg as BooleanHolder).value = false
                        (fourthArg as BooleanHolder).value = false
                        return unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null job leaves label unchanged and falls through to the next job. For
                // example, if the receiver's job is null and the first argument's job suspends,
                // label becomes 2, and a resume skips both of the first two blocks.
                if (label < 1) {
                    val job = (receiver as TaskHolder).job as BackgroundJob?
                    if (job != null) {
                        label = 1
                        if (JobUtils.joinJobSuspending(job, this) === suspended) {
                            return suspended
                        }
                    }
                }
                if (label < 2) {
                    val job = (firstArg as TaskHolder).job as BackgroundJob?
                    if (job != null) {
                        label = 2
                        if (JobUtils.joinJobSuspending(job, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Label becomes 3 only when this third job exists. If all three jobs are null, the
                // flags are cleared at once without suspending.
                val job = (secondArg as TaskHolder).job as BackgroundJob?
                if (job != null) {
                    label = 3
                    if (JobUtils.joinJobSuspending(job, this) === suspended) {
                        return suspended
                    }
                }
                (thirdArg as BooleanHolder).value = false
                (fourthArg as BooleanHolder).value = false
                return unit
            }
        }
    }
}
