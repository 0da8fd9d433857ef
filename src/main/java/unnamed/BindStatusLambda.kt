/*
 * Runs three coroutine bodies for NicknameEditViewModel, with caseIndex choosing the body and
 * label recording where a suspended run resumes. Case 0 waits for the first value of
 * owner.checkSource.flow, stores it as owner.check and copies its text and type into
 * nicknameState. Case 1 passes a variant-0 BindRequestLambda and the repository's dispatcher to
 * o91.O, and on an Exception sends an error state whose action names requestBindStatus. Case 2
 * does the same with variant 1 and sends either a success message or an error message. Cases 1 and
 * 2 reset owner.enabled or owner.loading to false whether they finish or throw.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * One instance serves one case; caseIndex fixes which body invokeSuspend runs, and m carries it
 * into every copy it makes.
 */
class BindStatusLambda(val owner: NicknameEditViewModel, completion: Continuation<Any?>?, val caseIndex: Int) : SuspendLambda(2, completion), BinaryFunction<CoroutineScope3, Continuation<Any?>?, Any?> {
    /**
     * Resume point: 0 before the first run, then the suspension point last reached; a value the
     * current case does not expect is rejected with an illegal-state call.
     */
    var label = 0

    /**
     * Builds a fresh instance with the same owner and caseIndex, bound to the given completion;
     * the value argument is ignored, so the scope from invoke is not kept.
     */
    override fun m(completion: Continuation<*>?, value: Any?): Continuation<*>? {
        return when (caseIndex) {
            0 -> BindStatusLambda(owner, completion as Continuation<Any?>?, 0)
            1 -> BindStatusLambda(owner, completion as Continuation<Any?>?, 1)
            else -> BindStatusLambda(owner, completion as Continuation<Any?>?, 2)
        }
    }

    /**
     * Starts one run: a fresh copy from m gets the Unit value as its first result, so its label
     * begins at 0 and the call returns COROUTINE_SUSPENDED or the finished result.
     */
    override fun invoke(scope: CoroutineScope3?, completion: Continuation<Any?>?): Any? {
        return when (caseIndex) {
            0 -> (m(completion, scope) as BindStatusLambda).invokeSuspend(UnitValue.INSTANCE)
            1 -> (m(completion, scope) as BindStatusLambda).invokeSuspend(UnitValue.INSTANCE)
            else -> (m(completion, scope) as BindStatusLambda).invokeSuspend(UnitValue.INSTANCE)
        }
    }

    override fun invokeSuspend(result: Any): Any? {
        when (caseIndex) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val fetched: Any?
                if (label == 0) {
                    ResultKt.throwOnFailure(result)
                    val flow = owner.checkSource.flow
                    label = 1
                    // label is set to 1 before the call so that, if first suspends, the resumed
                    // call takes the else branch and reads the value from result.
                    fetched = FlowHelper.first(flow, this)
                    if (fetched === suspended) {
                        return suspended
                    }
                } else {
                    if (label != 1) {
                        Preconditions2.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    fetched = result
                }
                val check = fetched as Check
                owner.check = check
                val nicknameState = owner.nicknameState
                val text = check.text
                val type = check.type
                var oldValue: Any
                do {
                    oldValue = nicknameState.value
                } while (!nicknameState.compareAndSet(oldValue, (oldValue as EditUserProfileUiState).copy(text, type)))
                return UnitValue.INSTANCE
            }
            1 -> {
                val enabled = owner.enabled
                val suspended = COROUTINE_SUSPENDED
                if (label == 0) {
                    ResultKt.throwOnFailure(result)
                } else if (label != 1 && label != 2) {
                    Preconditions2.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    if (label == 2) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        var error: Exception? = null
                        try {
                            if (label == 0) {
                                val repository = owner.bindRepository
                                label = 1
                                val repositoryImpl = repository as BindRepositoryImpl
                                // label 1 is set first; on resume, throwOnFailure runs inside the
                                // inner try, so a failed request is caught as an Exception exactly
                                // like one thrown directly.
                                if (o91.O(repositoryImpl.dispatcher, BindRequestLambda(repositoryImpl, null, 0), this) === suspended) {
                                    return suspended
                                }
                            } else {
                                ResultKt.throwOnFailure(result)
                            }
                        } catch (e: Exception) {
                            error = e
                        }
                        if (error != null) {
                            // A null message becomes an empty string, so the error state always
                            // carries text.
                            val message = error.message ?: ""
                            // Bundles the message, a retry label and a DispatchAction naming the
                            // owner's requestBindStatus method.
                            val retryState = ErrorState(message, "重试", DispatchAction(0, owner, NicknameEditViewModel::class.java, "requestBindStatus", "requestBindStatus()V", 0, 28), 8)
                            // label 2 leaves only the send pending; on resume, the label == 2
                            // branch just checks result and goes straight on to clearing the flag.
                            label = 2
                            if (owner.events.send(this, retryState) === suspended) {
                                return suspended
                            }
                        }
                    }
                } catch (e2: Throwable) {
                    // Any Throwable, including a failure from the resumed send, still clears
                    // enabled before it propagates.
                    do {
                        val oldValue2 = enabled.value
                    } while (!enabled.compareAndSet(oldValue2, false))
                    throw e2
                }
                // the flag is cleared on every exit that does not suspend
                do {
                    val oldValue2 = enabled.value
                } while (!enabled.compareAndSet(oldValue2, false))
                return UnitValue.INSTANCE
            }
            else -> {
                // Unlike case 1, this case also reports success: label 1 awaits the request, label
                // 2 the success message, and label 3 the error message.
                val loading = owner.loading
                val suspended = COROUTINE_SUSPENDED
                if (label == 0) {
                    ResultKt.throwOnFailure(result)
                } else if (label != 1 && label != 2 && label != 3) {
                    Preconditions2.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    if (label == 3) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        var error: Exception? = null
                        try {
                            if (label == 2) {
                                ResultKt.throwOnFailure(result)
                            } else {
                                if (label == 0) {
                                    val repository = owner.bindRepository
                                    label = 1
                                    val repositoryImpl = repository as BindRepositoryImpl
                                    if (o91.O(repositoryImpl.dispatcher, BindRequestLambda(repositoryImpl, null, 1), this) === suspended) {
                                        return suspended
                                    }
                                } else {
                                    ResultKt.throwOnFailure(result)
                                }
                                // Reached only when the request returned without throwing.
                                val successState = ErrorState("解绑成功", null, null, 14)
                                label = 2
                                if (owner.events.send(this, successState) === suspended) {
                                    return suspended
                                }
                            }
                        } catch (e: Exception) {
                            // A failure while sending the success message is also caught here,
                            // because its throwOnFailure sits inside this try, so it is followed
                            // by an error message.
                            error = e
                        }
                        if (error != null) {
                            // Unlike case 1, a missing message falls back to error.toString()
                            // rather than an empty string.
                            val errorState = ErrorState(error.message ?: error.toString(), null, null, 14)
                            label = 3
                            if (owner.events.send(this, errorState) === suspended) {
                                return suspended
                            }
                        }
                    }
                } catch (e3: Throwable) {
                    do {
                        val oldValue3 = loading.value
                    } while (!loading.compareAndSet(oldValue3, false))
                    throw e3
                }
                // the flag is cleared on every exit that does not suspend
                do {
                    val oldValue3 = loading.value
                } while (!loading.compareAndSet(oldValue3, false))
                return UnitValue.INSTANCE
            }
        }
    }
}
