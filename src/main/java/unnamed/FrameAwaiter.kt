/*
 * Suspends a caller until a frame arrives and returns the result of onFrame on that frame, using
 * one of three frame sources. The constructor that was used sets kind, and withFrame uses kind to
 * cast the two untyped fields. Each path registers a callback, request or continuation in shared
 * state. It also undoes that registration if the coroutine is cancelled, so nothing is left
 * queued.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine

class FrameAwaiter : KeyedContentProvider {

    /**
     * 0 -> frames come from a Choreographer, shared with a [UiDispatcher] when both use the same one
     * 1 -> frames are requested from a [FrameBroadcaster] together with a [ComposeAction]
     * 2 -> frames come from another clock once a [Latch] is open
     */
    val kind: Int
    /**
     * Holds a Choreographer, a ComposeAction or a KeyedContentProvider, matching kind 0, 1 or 2.
     */
    val choreographer: Any
    /**
     * Holds a UiDispatcher, a FrameBroadcaster or a Latch, matching kind 0, 1 or 2.
     */
    val dispatcher: Any

    constructor(choreographer: Choreographer, uiDispatcher: UiDispatcher) {
        kind = 0
        this.choreographer = choreographer
        dispatcher = uiDispatcher
    }

    constructor(action: ComposeAction) {
        kind = 1
        choreographer = action
        dispatcher = FrameBroadcaster(1)
    }

    constructor(clock: KeyedContentProvider) {
        kind = 2
        choreographer = clock
        dispatcher = Latch()
    }

    override suspend fun <R> withFrame(onFrame: (Long) -> R): R = when (kind) {
        0 -> {
            val uiDispatcher = dispatcher as UiDispatcher
            // An exception thrown by onFrame is captured by runCatching and resumes the coroutine
            // as a failure instead of escaping the frame callback.
            suspendCancellableCoroutine { co ->
                val callback = Choreographer.FrameCallback { frameTimeNanos ->
                    co.resumeWith(runCatching { onFrame(frameTimeNanos) })
                }

                // When the dispatcher drives this same Choreographer, the callback is queued under
                // its lock and only the first waiter posts dispatchCallback. For example, two
                // withFrame calls before a frame queue two callbacks but post once.
                if (uiDispatcher.choreographer == choreographer) {
                    synchronized(uiDispatcher.lock) {
                        uiDispatcher.pendingCallbacks.add(callback)
                        if (!uiDispatcher.frameScheduled) {
                            uiDispatcher.frameScheduled = true
                            uiDispatcher.choreographer.postFrameCallback(uiDispatcher.dispatchCallback)
                        }
                    }
                    // Removal takes the same lock as the add, so cancellation cannot race with a
                    // concurrent enqueue.
                    co.invokeOnCancellation {
                        synchronized(uiDispatcher.lock) {
                            uiDispatcher.pendingCallbacks.remove(callback)
                        }
                    }
                } else {
                    (choreographer as Choreographer).postFrameCallback(callback)
                    co.invokeOnCancellation {
                        (choreographer as Choreographer).removeFrameCallback(callback)
                    }
                }
            }
        }

        1 -> suspendCancellableCoroutine { co ->
            val broadcaster = dispatcher as FrameBroadcaster
            val request = FrameRequest()
            request.continuation = co
            request.onFrame = onFrame
            // The ComposeAction travels with the request, and the returned handle is kept only so
            // that cancellation can dispose the registration.
            val handle = broadcaster.register(request, choreographer as ComposeAction)
            co.invokeOnCancellation { handle.dispose() }
        }

        else -> {
            val latch = dispatcher as Latch
            // If the latch is already open, the caller skips suspending entirely and goes straight
            // to the wrapped clock.
            val open = synchronized(latch.lock) { latch.isOpen }
            // Wait until the latch is opened before asking the wrapped clock for a frame
            if (!open) {
                // The continuation is stored in awaiters under the latch lock and is removed again
                // on cancellation.
                suspendCancellableCoroutine<Unit> { co ->
                    synchronized(latch.lock) {
                        latch.awaiters.add(co)
                    }
                    co.invokeOnCancellation {
                        synchronized(latch.lock) {
                            latch.awaiters.remove(co)
                        }
                    }
                }
            }
            (choreographer as KeyedContentProvider).withFrame(onFrame)
        }
    }
}
