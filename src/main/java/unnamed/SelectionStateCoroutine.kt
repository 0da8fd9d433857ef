/*
 * Tracks one press by reading Main-pass pointer events until the gesture ends. It writes its
 * findings into the three shared refs: releaseSeen marks a Release event, currentDown follows the
 * active pointer, and pressedChange holds that pointer's latest change. Tracking ends when all
 * pointers lift, when any change is consumed or leaves the bounds plus touch padding, or when a
 * release arrives.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import kotlin.jvm.internal.Ref

internal class SelectionStateCoroutine(
  private val releaseSeen: Ref.BooleanRef,
  private val currentDown: Ref.ObjectRef<PointerInputChange>,
  private val pressedChange: Ref.ObjectRef<PointerInputChange?>,
) {
  suspend operator fun AwaitPointerEventScope.invoke() {
    var finished = false
    // Setting finished does not exit at once; the rest of the iteration, including the Final-pass
    // await, still runs.
    while (!finished) {
      val event = awaitPointerEvent(PointerEventPass.Main)
      if (event.changes.all { it.changedToUp() }) {
        finished = true
      }
      if (event.changes.any { it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding) }) {
        finished = true
      }
      if (event.type == PointerEventType.Release) {
        releaseSeen.element = true
        finished = true
      }
      // A consumption on the Final pass of the same event also ends tracking
      val finalEvent = awaitPointerEvent(PointerEventPass.Final)
      if (finalEvent.changes.any { it.isConsumed }) {
        finished = true
      }
      // If the tracked pointer lifts while another is still down, tracking moves to it. For
      // example, lifting finger A while B is held makes B the current down.
      if (TapGestures.isPointerUp(event, currentDown.element.id)) {
        val pressed = event.changes.firstOrNull { it.pressed }
        if (pressed == null) {
          finished = true
          // continue only re-tests the loop condition, which is now false.
          continue
        }
        currentDown.element = pressed
        pressedChange.element = pressed
      } else {
        // This is null when the tracked pointer is absent from the event.
        pressedChange.element = event.changes.firstOrNull {
          it.id == currentDown.element.id
        }
      }
    }
  }
}
