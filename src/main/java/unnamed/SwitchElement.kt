/*
 * Describes a modifier node for a switch. create builds a ScrollFlingController from the five
 * values, and update copies them onto an existing node. equals and hashCode decide whether a new
 * element counts as changed.
 */
package unnamed

class SwitchElement(
    val checked: Boolean, val interactionSource: ComposeAction,
    val enabled: Boolean, val colors: SharedDefaults3, val thumbElevation: Float
) : ModifierNodeElement<ScrollFlingController>() {

    override fun create() = ScrollFlingController(
        checked, interactionSource, enabled,
        colors, thumbElevation
    )

    override fun update(node: ScrollFlingController) {
        node.onSettled = interactionSource
        node.isDraggable = enabled
        node.animationSpec = colors
        node.maxDp = thumbElevation

        // Only a change of the checked state starts work in the node's scope
        if (node.expanded != checked) {
            // Because expanded is set before launching, a later update with the same checked value
            // launches nothing.
            node.expanded = checked

            ResultHolder.launch(
                node.nodeScope(), null, null,
                ExpandChangeTask(node, null, 2), 3
            )
        }
    }

    /**
     * The same five values that equals compares are folded in order with multiplier 31.
     */
    override fun hashCode(): Int {
        var result = checked.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + interactionSource.hashCode()
        result = 31 * result + colors.hashCode()
        result = 31 * result + thumbElevation.hashCode()
        return result
    }

    /**
     * interactionSource is matched by identity, colors through safeEquals and thumbElevation
     * through Dimension.isEqual.
     */
    override fun equals(other: Any?): Boolean = this === other ||
            other is SwitchElement &&
            checked == other.checked &&
            enabled == other.enabled &&
            interactionSource === other.interactionSource &&
            ComposeUtils.safeEquals(colors, other.colors) &&
            Dimension.isEqual(thumbElevation, other.thumbElevation)
}
