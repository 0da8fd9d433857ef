/*
 * Runs one long-press-then-drag gesture inside a pointer input scope. It waits for a first down
 * and then a long press, marks the shared state as dragging and starts a fresh drag animation,
 * passes each drag move to onDrag, and ends by calling either onDragEnd or onDragCancel.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

internal class DelayedCollectorCoroutine(
    private val state: LoadingAction,
    private val onDragEnd: () -> Unit,
    private val onDragCancel: () -> Unit,
    private val onDrag: (PointerInputChange, Offset) -> Unit,
) {
    suspend operator fun invoke(scope: AwaitPointerEventScope) {
        try {
            val down = scope.awaitFirstDown(requireUnconsumed = false)
            // A null result means the press was released or cancelled before the long-press
            // timeout, so the gesture is dropped and neither callback runs.
            val longPress = scope.awaitLongPressOrCancellation(down.id) ?: return
            // drag started: mark the state and attach a fresh animation
            state.isDragging.value = true
            val animation = DragAnimationState()
            state.scope.launch(block = AnimationTask(animation, null, 1))
            state.dragAnimation.value = animation
            state.onDragStart(longPress.position)
            // drag returns true when the pointer is lifted normally; the up changes are then
            // consumed so other handlers do not treat that release as their own tap.
            if (scope.drag(longPress.id, WrappedCallback(6, onDrag))) {
                val changes = scope.currentEvent.changes
                for (i in changes.indices) {
                    val change = changes[i]
                    if (change.changedToUp()) {
                        change.consume()
                    }
                }
                onDragEnd()
            } else {
                onDragCancel()
            }
        } catch (t: CancellationException) {
            // Cancelling the pointer coroutine also counts as a cancelled drag, and the exception
            // is rethrown so that coroutine cancellation still propagates.
            onDragCancel()
            throw t
        }
    }
}
