/*
 * Coroutine body for DisplayStore that runs a repository task on the repository's ioContext
 * through o91.O and records the outcome in a state flow. caseId 0 loads detail data into
 * detailState, and any other caseId refreshes into refreshState. On success the state becomes
 * LoadStateDone; on an exception it becomes LoadStateError and a UiMessage is passed to
 * store.messages. resumeLabel is 0 before the task, 1 after the task resumes and 2 after the
 * message send resumes.
 */
package unnamed

class UiStateUpdateSuspendLambda(
    val store: DisplayStore,
    completion: ng2?,
    val caseId: Int,
) : kn9(2, completion), l44 {

    var resumeLabel = 0

    override fun m(completion: ng2?, any: Any?): ng2 {
        return when (caseId) {
            0 -> UiStateUpdateSuspendLambda(store, completion, 0)
            else -> UiStateUpdateSuspendLambda(store, completion, 1)
        }
    }

    override fun o(any: Any?, any2: Any?): Any? {
        val scope = any as yi2?
        val completion = any2 as ng2?
        return (m(completion, scope) as UiStateUpdateSuspendLambda).s(nra.a)
    }

    override fun s(any: Any?): Any? {
        val unit = nra.a
        when (caseId) {
            0 -> {
                val mutableStateFlow = store.detailState
                val suspended = zi2.COROUTINE_SUSPENDED
                when (resumeLabel) {
                    // Label 1 skips this step because its resumed value is checked inside the try
                    // below, so anything co3.J throws there reaches the catch.
                    0 -> co3.J(any)
                    1 -> {}
                    2 -> {
                        co3.J(any)
                        return unit
                    }
                    else -> {
                        Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val error = try {
                    var result = any
                    if (resumeLabel == 0) {
                        val repository = store.repository
                        this.resumeLabel = 1
                        result = o91.O(repository.ioContext, DetailLoadTask(repository, store.mediaType, null), this)
                        if (result == suspended) return suspended
                    } else {
                        co3.J(result)
                    }
                    // An exception from this cast or from applyDetail is also caught below and
                    // gives LoadStateError instead of LoadStateDone.
                    DisplayStore.applyDetail(store, result as DetailData)
                    // Repeats reading value and calling h until h returns true; every state write
                    // in this class uses the same loop.
                    do {
                        val old = mutableStateFlow.value
                    } while (!mutableStateFlow.h(old, LoadStateDone.INSTANCE))
                    return unit
                } catch (e: Exception) {
                    e
                }
                while (true) {
                    val old = mutableStateFlow.value
                    // The message text is error.message, or an empty string when there is none;
                    // the flag is true when ErrorClassifier does not count the error as expected.
                    if (mutableStateFlow.h(old, LoadStateError(error.message ?: "", !ErrorClassifier.isExpected(error)))) {
                        val loadError = UiMessage(error.message ?: "", null, null, 14)
                        // Set before sending so that a resume after suspension goes to label 2 and
                        // returns nra.a without sending again.
                        this.resumeLabel = 2
                        if (store.messages.a(this, loadError) == suspended) return suspended
                        return unit
                    }
                }
            }
            else -> {
                val mutableStateFlow2 = store.refreshState
                val suspended = zi2.COROUTINE_SUSPENDED
                when (resumeLabel) {
                    0 -> co3.J(any)
                    1 -> {}
                    2 -> {
                        co3.J(any)
                        return unit
                    }
                    else -> {
                        Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val error = try {
                    if (resumeLabel == 0) {
                        val repository = store.repository
                        this.resumeLabel = 1
                        // The refresh result is not read; only completion or an exception matters.
                        if (o91.O(repository.ioContext, RepositoryTask(repository, store.mediaType, null, 18), this) == suspended) return suspended
                    } else {
                        co3.J(any)
                    }
                    do {
                        val old = mutableStateFlow2.value
                    } while (!mutableStateFlow2.h(old, LoadStateDone.INSTANCE))
                    return unit
                } catch (e: SilentException) {
                    val silentFailureState = store.silentFailureState
                    while (true) {
                        val old = silentFailureState.value
                        if (silentFailureState.h(old, true)) {
                            do {
                                val current = mutableStateFlow2.value
                            } while (!mutableStateFlow2.h(current, LoadStateDone.INSTANCE))
                            break
                        }
                    }
                    return unit
                } catch (e: Exception) {
                    e
                }
                while (true) {
                    val old = mutableStateFlow2.value
                    if (mutableStateFlow2.h(old, LoadStateError(error.message ?: "", !ErrorClassifier.isExpected(error)))) {
                        val videoError = UiMessage(error.message ?: "", null, null, 14)
                        this.resumeLabel = 2
                        if (store.messages.a(this, videoError) == suspended) return suspended
                        return unit
                    }
                }
            }
        }
    }
}
