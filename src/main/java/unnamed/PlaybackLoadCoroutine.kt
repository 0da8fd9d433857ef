/*
 * Suspend block, taking one argument and a continuation, that starts a playback load. On its first
 * run it reads the state flow from the session model and builds the batch continuation, callbacks,
 * animation block and start state from the captured references. It passes these, with the source,
 * sink and error handler, to loader.load. Label 0 makes that call; label 1 is where it resumes if
 * load suspended, and only rethrows a failure. create copies every captured value into a new
 * instance, so each invocation has its own label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

internal class PlaybackLoadCoroutine(
    private val loader: ModelProducer,
    private val sessionHolder: SessionHolder,
    private val source: ListApplier,
    private val sink: ChannelSender,
    private val errorHandler: CallbackDispatcher,
    private val onStart: Ref.ObjectRef<Any?>,
    private val onSuccess: Ref.ObjectRef<Any?>,
    private val onFailure: Ref.ObjectRef<Any?>,
    private val settings: Ref.BooleanRef,
    private val options: Ref.BooleanRef,
    private val controller: PlaybackController,
    private val listener: PlaybackListener,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * 0 before the load call and 1 once it has been made; any other value means resume came
     * without invoke.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // Rethrows an exception carried in by the starting Result before any work is done.
                ensureResult(result)
                // Throws ClassCastException if the holder's value is not a SessionModel.
                val flow = (sessionHolder.value as SessionModel).stateFlow
                val batch = BatchLoadContinuation(onStart, onSuccess, onFailure, settings, options, null, 2)
                val sessionCallback = StateCallback(19, sessionHolder)
                val animation = AnimateFloatSuspendLambda(sessionHolder, null)
                val startState = PlaybackStartState(controller, sessionHolder)
                val listenerCallback = StateCallback(20, listener)
                // Set before the call so that a later resume enters branch 1 instead of calling
                // load again.
                label = 1
                // If load returns COROUTINE_SUSPENDED this frame exits and is later resumed
                // through invokeSuspend at label 1; otherwise it falls through and returns Unit.
                if (loader.load(flow, source, batch, sink, sessionCallback, animation, errorHandler, startState, listenerCallback, this) == suspended) {
                    return suspended
                }
            }
            1 -> {
                // Resumed after load suspended: a failed Result is rethrown here, and a success
                // completes with Unit.
                ensureResult(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    private fun ensureResult(result: Result<Any?>) {
        result.getOrThrow()
    }

    /**
     * The argument is ignored. The Ref holders are passed by reference, so every copy shares them
     * and sees the others' writes.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PlaybackLoadCoroutine(
            loader = loader,
            sessionHolder = sessionHolder,
            source = source,
            sink = sink,
            errorHandler = errorHandler,
            onStart = onStart,
            onSuccess = onSuccess,
            onFailure = onFailure,
            settings = settings,
            options = options,
            controller = controller,
            listener = listener,
            continuation = completion as Continuation<Any?>
        )
    }

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        // Starts the fresh copy with a success result, which routes it into label 0.
        return (create(p1, p2) as PlaybackLoadCoroutine).invokeSuspend(Result.success(Unit))
    }
}
