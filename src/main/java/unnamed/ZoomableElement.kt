/*
 * Modifier element that builds a ZoomableNode from a PaintProvider, a gesture bit set and
 * callbacks. On update it pushes these values into the node's transform and tap children.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ZoomableElement(
    private val state: PaintProvider,
    private val gesturesEnabled: Int,
    private val onClick: Function2<*, *, *>?,
    private val onLongClick: Function2<*, *, *>?,
    private val onDoubleClick: DoubleClickAction
) : ModifierNodeElement<ZoomableNode>() {

    override fun create() = ZoomableNode(
        state = state,
        gestures = gesturesEnabled,
        onClick = onClick,
        onLongClick = onLongClick,
        onDoubleClick = onDoubleClick
    )

    override fun update(node: ZoomableNode) {
        // The state is written only when it differs by equals.
        if (node.state != state) node.state = state
        node.transformNode.update(
            contentDrawSize = state.size,
            gestures = ZoomFlags(gesturesEnabled, 2, state),
            requiresPan = (gesturesEnabled and 1) != 0,
            enabledGestures = node.gestures
        )
        node.tapNode.tap(
            actionState = node.actionState,
            onClick = if (onClick != null) ClickHandler(27, onClick, node) else null,
            onLongClick = if (onLongClick != null) ClickHandler(27, onLongClick, node) else null,
            onDoubleClick = ClickHandler(28, node, onDoubleClick),
            interactionSource = node.interaction,
            contentDrawSize = state.size,
            showUi = (gesturesEnabled and 2) != 0
        )
    }

    override fun toString(): String {
        // For example, 5 gives zoom=true (from bit 1) and pan=true (from bit 4).
        val gestures = "EnabledZoomGestures(zoom=" +
                ((gesturesEnabled and 1) != 0 || (gesturesEnabled and 2) != 0) +
                ", pan=" + ((gesturesEnabled and 4) != 0) + ")"
        return "ZoomableElement(state=$state, gestures=$gestures, onClick=$onClick, onLongClick=$onLongClick" +
                ", onDoubleClick=$onDoubleClick, interactionSource=null)"
    }

    /**
     * Leaving onDoubleClick out of the hash still agrees with equals, because elements that are
     * equal always hash alike.
     */
    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + gesturesEnabled.hashCode()
        result = 31 * result + (onClick?.hashCode() ?: 0)
        result = 31 * result + (onLongClick?.hashCode() ?: 0)
        // onDoubleClick does not contribute
        result = 31 * result
        // interactionSource is always null
        result = 31 * result
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // state is compared by identity, so two distinct providers are unequal even if equals
        // would match them.
        return other is ZoomableElement &&
                state === other.state &&
                gesturesEnabled == other.gesturesEnabled &&
                onClick == other.onClick &&
                onLongClick == other.onLongClick &&
                onDoubleClick == other.onDoubleClick
    }
}
