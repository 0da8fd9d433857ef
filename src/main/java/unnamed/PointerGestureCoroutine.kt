/*
 * Pointer-input routines for gestures: one hands the first initial-pass press to handleGesture,
 * the other runs a tap-and-press cycle that drives a PressScope through reset, press, then release
 * or cancel while reporting completed taps.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class PointerGestureCoroutine {
    // Waits for the first press in the initial pass, then hands the gesture over.
    suspend fun PointerScope.trackGesture(
        state: GestureState,
        layout: GestureLayout,
        onGesture: Function2<*, *, *>,
        onChange: Function1<*, *>,
        callbacks: GestureCallbacks,
    ) {
        val down = awaitFirstDown(false, PointerPass.Initial)
        handleGesture(down, state, layout, onGesture, onChange, callbacks)
    }

    suspend fun PointerScope.detectTapAndPress(
        scope: CoroutineScope,
        onPress: suspend PressScope.(Position) -> Unit,
        onTap: (Position) -> Unit,
        pressScope: PressScope,
    ) {
        // Launched undispatched so reset begins at once, before this routine suspends waiting for
        // a press; each later callback is given this job.
        val resetJob = scope.launch(start = CoroutineStart.UNDISPATCHED) { pressScope.reset() }
        val down = awaitFirstDown()
        down.consume()
        // Identity check: while onPress is the noPressGesture default, no press callback is
        // launched.
        if (onPress !== noPressGesture) {
            scope.launchAwaitingReset(resetJob) { pressScope.onPress(down.position) }
        }
        val up = waitForUpOrCancellation(PointerPass.Main)
        if (up == null) {
            scope.launchAwaitingReset(resetJob) { pressScope.cancel() }
        } else {
            up.consume()
            scope.launchAwaitingReset(resetJob) { pressScope.release() }
            onTap(up.position)
        }
    }
}
