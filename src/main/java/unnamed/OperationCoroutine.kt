/*
 * Runs one of five TimestampViewModel actions chosen by caseId as a resumable state machine: open
 * the current mission's book or video, reset then navigate back, write a settings update, reset
 * with a success message, pause and navigation back, or pick a settings update from the mission's
 * active flag. invoke builds a fresh instance through create and runs invokeSuspend, which is
 * re-entered on every resume; label records the suspension point so re-entry skips finished steps.
 * Cases 1 to 3 turn any Exception from their steps, including one delivered on resume, into an
 * ActionResult on messageEvents.
 */
package unnamed

class OperationCoroutine(
    val controller: TimestampViewModel,
    completion: Continuation<Any?>?,
    val caseId: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope3, Continuation<Any?>, Any?> {
    /**
     * 0 means not started; each case sets the next resume point just before a suspending call, and
     * an unknown value goes to Checks.fail.
     */
    var label = 0

    /**
     * Makes a new instance with the same controller, bound to completion; value is ignored, and
     * any caseId outside 0 to 3 becomes 4, which still takes the else branch.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return when (caseId) {
            0 -> OperationCoroutine(controller, completion, 0)
            1 -> OperationCoroutine(controller, completion, 1)
            2 -> OperationCoroutine(controller, completion, 2)
            3 -> OperationCoroutine(controller, completion, 3)
            else -> OperationCoroutine(controller, completion, 4)
        }
    }

    /**
     * The scope argument only reaches create, which ignores it.
     */
    override fun invoke(controller: CoroutineScope3, completion: Continuation<Any?>): Any? {
        return (create(completion, controller) as OperationCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                // At label 1 the first observed state arrives as the resumed value; label 2 means
                // the navigation event has already been emitted.
                val state: Any?
                if (label == 0) {
                    ResultKt.throwOnFailure(value)
                    val flow = controller.repository.observe()
                    label = 1
                    state = Flows.first(flow, this)
                    if (state === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    ResultKt.throwOnFailure(value)
                    state = value
                } else if (label == 2) {
                    ResultKt.throwOnFailure(value)
                    return Unit
                } else {
                    Checks.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val missionState = state as MissionState
                val hasResource = missionState.hasResource()
                val resourceId = missionState.resourceId
                // A state without a resource ends the action with no event.
                if (!hasResource) {
                    return Unit
                }
                // BOOK maps to OpenBook and VIDEO to OpenVideo with the same id; any other type
                // reaches Checks.noWhenBranch.
                val event: Any = when (missionState.resourceType) {
                    ResourceType.BOOK -> OpenBook(resourceId)
                    ResourceType.VIDEO -> OpenVideo(resourceId)
                    else -> {
                        Checks.noWhenBranch()
                        return null
                    }
                }
                val events = controller.navigationEvents
                label = 2
                if (events.emit(this, event) !== suspended) {
                    return Unit
                }
                return suspended
            }
            1 -> {
                // run is inline, so a bare return leaves invokeSuspend to suspend or finish, while
                // return@run hands the caught Exception to the error path below; the block's value
                // is therefore always an Exception.
                val error: Exception = run {
                    if (label == 0) {
                        ResultKt.throwOnFailure(value)
                        try {
                            val repository = controller.repository
                            label = 1
                            // Control falls through to emitting NavigateBack only once the update
                            // has succeeded, either directly or on resume at label 1.
                            if (repository.update(ResetTransform(2, 0, null), this) === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            return@run e
                        }
                    } else if (label == 1) {
                        try {
                            ResultKt.throwOnFailure(value)
                        } catch (e: Exception) {
                            return@run e
                        }
                    } else if (label == 2) {
                        try {
                            ResultKt.throwOnFailure(value)
                            return Unit
                        } catch (e: Exception) {
                            return@run e
                        }
                    } else if (label == 3) {
                        // Label 3 is the resume after the error message; it sits outside any try,
                        // so a failure there is rethrown instead of reported again.
                        ResultKt.throwOnFailure(value)
                        return Unit
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        val events = controller.navigationEvents
                        label = 2
                        if (events.emit(this, NavigateBack) === suspended) {
                            return suspended
                        }
                        return Unit
                    } catch (e: Exception) {
                        e
                    }
                }
                // Example: an update that throws with a null message is reported as
                // ActionResult(""), and the action ends without navigating.
                val messages = controller.messageEvents
                val result = ActionResult(error.message ?: "")
                label = 3
                if (messages.emit(this, result) !== suspended) {
                    return Unit
                }
                return suspended
            }
            2 -> {
                val error: Exception = run {
                    if (label == 0) {
                        ResultKt.throwOnFailure(value)
                        try {
                            val repository = controller.repository
                            label = 1
                            // Success ends the action at once: this case writes the settings
                            // update and emits nothing else.
                            if (repository.update(SettingsTransform(2, 1, null), this) === suspended) {
                                return suspended
                            }
                            return Unit
                        } catch (e: Exception) {
                            e
                        }
                    } else if (label == 1) {
                        try {
                            ResultKt.throwOnFailure(value)
                            return Unit
                        } catch (e: Exception) {
                            e
                        }
                    } else if (label == 2) {
                        // Label 2 is the resume after the error message; a failure there
                        // propagates.
                        ResultKt.throwOnFailure(value)
                        return Unit
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val messages = controller.messageEvents
                val result = ActionResult(error.message ?: "")
                label = 2
                if (messages.emit(this, result) !== suspended) {
                    return Unit
                }
                return suspended
            }
            3 -> {
                // Read before run so the success message and the error message both go to the same
                // messageEvents.
                val messages = controller.messageEvents
                val error: Exception = run {
                    // Step to resume with: 0 shows the success message, 1 waits, 2 navigates back.
                    val step: Int
                    if (label == 0) {
                        ResultKt.throwOnFailure(value)
                        try {
                            val repository = controller.repository
                            label = 1
                            if (repository.update(ResetTransform(2, 0, null), this) === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            return@run e
                        }
                        step = 0
                    } else if (label == 1) {
                        try {
                            ResultKt.throwOnFailure(value)
                        } catch (e: Exception) {
                            return@run e
                        }
                        step = 0
                    } else if (label == 2) {
                        try {
                            ResultKt.throwOnFailure(value)
                        } catch (e: Exception) {
                            return@run e
                        }
                        step = 1
                    } else if (label == 3) {
                        try {
                            ResultKt.throwOnFailure(value)
                        } catch (e: Exception) {
                            return@run e
                        }
                        step = 2
                    } else if (label == 4) {
                        try {
                            ResultKt.throwOnFailure(value)
                            return Unit
                        } catch (e: Exception) {
                            return@run e
                        }
                    } else if (label == 5) {
                        ResultKt.throwOnFailure(value)
                        return Unit
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Steps fall through in order: step 0 emits the success message, steps 0 and 1
                    // then wait, and every step ends by navigating back. Example: resuming at
                    // label 2 sets step 1, so the message is not sent twice and only the delay and
                    // NavigateBack follow.
                    if (step == 0) {
                        try {
                            val success = ActionResult("\u64cd\u4f5c\u6210\u529f")
                            label = 2
                            if (messages.emit(this, success) === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            return@run e
                        }
                    }
                    if (step <= 1) {
                        try {
                            label = 3
                            // Pauses through Coroutines.delay(1500L) between the success message
                            // and navigating back; label 3 makes a resume continue at step 2.
                            if (Coroutines.delay(1500L, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            return@run e
                        }
                    }
                    try {
                        val events = controller.navigationEvents
                        label = 4
                        if (events.emit(this, NavigateBack) === suspended) {
                            return suspended
                        }
                        return Unit
                    } catch (e: Exception) {
                        e
                    }
                }
                // Reached only through return@run, when the update, message, delay or navigation
                // threw; label 5 marks this last emit, whose failure propagates.
                val result = ActionResult(error.message ?: "")
                label = 5
                if (messages.emit(this, result) !== suspended) {
                    return Unit
                }
                return suspended
            }
            else -> {
                val state: Any?
                if (label == 0) {
                    ResultKt.throwOnFailure(value)
                    val flow = controller.repository.observe()
                    label = 1
                    state = Flows.first(flow, this)
                    if (state === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    ResultKt.throwOnFailure(value)
                    state = value
                } else if (label == 2 || label == 3) {
                    ResultKt.throwOnFailure(value)
                    return Unit
                } else {
                    Checks.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if ((state as MissionState).active) {
                    // Active missions get SettingsTransform(2, 0, null) at label 2, inactive ones
                    // SettingsTransform(2, 2, null) at label 3; both resume to Unit, and no
                    // Exception is caught in this case.
                    val repository = controller.repository
                    label = 2
                    if (repository.update(SettingsTransform(2, 0, null), this) !== suspended) {
                        return Unit
                    }
                } else {
                    val repository = controller.repository
                    label = 3
                    if (repository.update(SettingsTransform(2, 2, null), this) !== suspended) {
                        return Unit
                    }
                }
                return suspended
            }
        }
    }
}
