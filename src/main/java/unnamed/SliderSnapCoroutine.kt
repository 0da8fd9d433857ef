/*
 * Handles one pointer gesture on a two-thumb range slider. The down position, mirrored for
 * right-to-left layouts, picks the nearer thumb, and the loop then waits until the pointer leaves
 * the touch slop or lifts. Mostly horizontal movement becomes a drag fed to onDrag, a lift becomes
 * a tap, and anything else cancels. Press and drag interactions go to the chosen thumb's source,
 * and the finally block closes whatever a cancelled gesture left open.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.positionChange
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// One press/drag gesture on a two-thumb slider: the thumb nearest to the touch is picked,
// a tap moves it there, a horizontal drag past the touch slop drags it.
internal class SliderSnapCoroutine(
    private val sliderState: ThumbRangeState,
    private val offset: DensityWrapper,
    private val range: CoroutineScope,
) {
    suspend fun AwaitPointerEventScope.invoke() {
        val startInteractionSource = offset.startInteractionSource
        val endInteractionSource = offset.endInteractionSource
        var draggingStart = false
        var pressInteraction: PressInteraction.Press? = null
        var dragInteraction: DragInteraction.Start? = null
        try {
            val down = awaitFirstDown()
            val posX = if (sliderState.isRtl) {
                sliderState.totalWidth.floatValue - down.position.x
            } else {
                down.position.x
            }
            // Chooses the thumb nearer to the touch. On an exact tie, as when both thumbs sit at
            // 100 px, a touch at 80 picks the start thumb and a touch at 120 picks the end thumb.
            val compare = abs(offset.state.rawOffsetStart.floatValue - posX)
                .compareTo(abs(offset.state.rawOffsetEnd.floatValue - posX))
            draggingStart = if (compare != 0) {
                compare < 0
            } else {
                sliderState.rawOffsetStart.floatValue > posX
            }
            val interactionSource = if (draggingStart) startInteractionSource else endInteractionSource
            val press = PressInteraction.Press(down.position)
            pressInteraction = press
            // Emission is launched on range because AwaitPointerEventScope is a restricted suspend
            // scope that cannot call other suspending functions such as emit.
            range.launch { interactionSource.emit(press) }

            // Mouse pointers use the touch slop scaled by mouseToTouchSlopRatio. The loop compares
            // squared distances against slop squared, so no square root is needed.
            val slop = if (down.type == PointerType.Mouse) {
                viewConfiguration.touchSlop * mouseToTouchSlopRatio
            } else {
                viewConfiguration.touchSlop
            }
            var totalOffset = Offset.Zero
            while (true) {
                val change = awaitPointerEvent(PointerEventPass.Main).changes.firstOrNull()
                if (change != null) {
                    totalOffset += change.positionChange()
                }
                // Still pressed and inside the slop: keep waiting.
                if (change != null && change.pressed &&
                    totalOffset.getDistanceSquared() < slop * slop
                ) {
                    continue
                }

                // This is reached once the pointer has left the slop or lifted. A release with
                // slight, mostly horizontal jitter also lands here, because the release check
                // comes later.
                if (change != null && abs(totalOffset.x) > abs(totalOffset.y)) {
                    pressInteraction?.let { started ->
                        range.launch { interactionSource.emit(PressInteraction.Cancel(started)) }
                    }
                    pressInteraction = null
                    val drag = DragInteraction.Start()
                    dragInteraction = drag
                    range.launch { interactionSource.emit(drag) }

                    val thumbOffset = if (draggingStart) {
                        sliderState.rawOffsetStart.floatValue
                    } else {
                        sliderState.rawOffsetEnd.floatValue
                    }
                    val deltaX = if (sliderState.isRtl) -totalOffset.x else totalOffset.x
                    // The first delta jumps the thumb to the touch and adds the movement already
                    // made. For example, a touch at 120, a thumb at 100 and 15 px dragged right
                    // give 35.
                    sliderState.onDrag(posX - thumbOffset + deltaX, draggingStart)
                    sliderState.isDragging.value = true

                    // horizontalDrag returns true when the pointer lifts normally and false when
                    // the drag is cancelled, which selects Stop or Cancel for the drag
                    // interaction.
                    val finished = horizontalDrag(down.id) { dragChange ->
                        val dragDelta = dragChange.positionChange().x
                        sliderState.onDrag(
                            if (sliderState.isRtl) -dragDelta else dragDelta,
                            draggingStart
                        )
                    }
                    sliderState.isDragging.value = false
                    val endInteraction = if (finished) {
                        DragInteraction.Stop(drag)
                    } else {
                        DragInteraction.Cancel(drag)
                    }
                    sliderState.gestureEndAction(draggingStart)
                    range.launch { interactionSource.emit(endInteraction) }
                    dragInteraction = null
                    return
                }

                // Released without a horizontal drag: move the thumb to the tap.
                if (change != null && !change.pressed) {
                    pressInteraction?.let { started ->
                        range.launch { interactionSource.emit(PressInteraction.Release(started)) }
                    }
                    pressInteraction = null
                    // A tap passes the gap between touch and thumb, so the thumb lands on the
                    // touch point.
                    sliderState.onDrag(
                        posX - (if (draggingStart) {
                            sliderState.rawOffsetStart.floatValue
                        } else {
                            sliderState.rawOffsetEnd.floatValue
                        }),
                        draggingStart
                    )
                    sliderState.gestureEndAction(draggingStart)
                    return
                }

                // This is reached when no change arrived or the pointer moved past the slop mostly
                // vertically. The press is cancelled and no thumb moves.
                pressInteraction?.let { started ->
                    range.launch { interactionSource.emit(PressInteraction.Cancel(started)) }
                }
                pressInteraction = null
                return
            }
        } finally {
            // Every normal return has already cleared isDragging and the open interactions. So
            // this block only acts when the coroutine is cancelled or throws mid-gesture, ending
            // the drag or press left open.
            if (sliderState.isDragging.value) {
                dragInteraction?.let { drag ->
                    val source = if (draggingStart) startInteractionSource else endInteractionSource
                    range.launch { source.emit(DragInteraction.Cancel(drag)) }
                }
                sliderState.gestureEndAction(draggingStart)
                sliderState.isDragging.value = false
            }
            pressInteraction?.let { started ->
                val source = if (draggingStart) startInteractionSource else endInteractionSource
                range.launch { source.emit(PressInteraction.Cancel(started)) }
            }
        }
    }
}
