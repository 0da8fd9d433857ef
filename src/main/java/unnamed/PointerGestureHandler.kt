/*
 * Pointer-input handler that runs one of five gesture routines, chosen by kind, after casting
 * payload and callback to the types that routine takes. Kind 0 runs press tracking on a
 * dispatcher, and kind 1 detects taps. Kind 2 runs a scoped scroll routine, and kind 3 runs a
 * replay effect. Every other kind runs a scoped drag routine.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref

internal class PointerGestureHandler(
  private val kind: Int,
  private val payload: Any,
  private val callback: Any,
) : PointerInputEventHandler {
  override suspend fun PointerInputScope.invoke() {
    if (kind == 0) {
      // The holder starts empty and is passed to PressTrackingBlock as shared mutable state.
      val pressed = Ref.ObjectRef<Any?>()
      try {
        TextComposeUtils.runWithDispatcherSuspending(
          this,
          PressTrackingBlock(payload as GestureTarget, callback as GestureListener, pressed, null, 0),
        )
      } catch (ignored: Exception) {
      }
      return
    }
    if (kind == 1) {
      val target = payload as GestureTarget
      val listener = callback as TapListener
      GestureDetectors.detectGestures(this, TapAction(12, target, listener), TapEndAction(target, 0))
      return
    }
    if (kind == 2) {
      ActionCollector.runScoped(WrappedScope(this, payload as ScrollTarget, callback as ScrollListener, null, 3))
      return
    }
    if (kind == 3) {
      val block = ReplayEffect(
        3,
        payload as (Any?) -> Any?,
        callback as (Any?, Any?) -> Any?,
      )
      TextComposeUtils.runWithDispatcherSuspending(
        this,
        GestureBlock(block, null),
      )
      return
    }
    // Every kind outside 0 to 3 reaches this drag routine.
    ActionCollector.runScoped(PointerScopeLambda(this, payload as DragTarget, callback as DragListener, null, 26))
  }
}
