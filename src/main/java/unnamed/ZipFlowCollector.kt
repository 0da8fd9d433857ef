/*
 * Returns a lambda over tc7 that, when enabled is true, passes itself, a j93 start callback, two
 * k93 callbacks and onDrag to detector.M.
 */
package unnamed

// Pointer input block that runs drag detection only while enabled.
internal fun dragPointerInput(
    enabled: Boolean,
    detector: f83,
    onDrag: (Any?, Any?) -> Unit,
    onDragStarted: (Any?) -> Unit,
    dragState: mm6,
    scope: yi2,
    interactionState: mm6,
    onDragStopped: () -> Unit
): suspend tc7.() -> Unit = {
    if (enabled) {
        // Both k93 objects get the same arguments except the last one, 0 versus 1.
        detector.M(
            this,
            j93(onDragStarted, dragState, scope, interactionState),
            k93(onDragStopped, interactionState, scope, dragState, 0),
            k93(onDragStopped, interactionState, scope, dragState, 1),
            onDrag
        )
    }
}
