/*
 * Gives three ways to route a TouchSurface's input to a DragTracker: observing touches inside a
 * coroutine scope, handling each repeated gesture, or forwarding drag start, end, cancel and
 * movement callbacks.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

suspend fun TouchSurface.refreshDataVariantZero(store: DragTracker) {
    coroutineScope { observeTouches(store) }
}

suspend fun TouchSurface.refreshDataVariantOne(store: DragTracker) {
    repeatGestures { store.handleGesture() }
}

suspend fun TouchSurface.refreshDataVariantTwo(store: DragTracker) {
    trackDrags(
        { store.onDragStart(it) },
        { store.onDragEnd() },
        { store.onDragCancel() },
        { change, amount -> store.onDrag(change, amount) },
    )
}
