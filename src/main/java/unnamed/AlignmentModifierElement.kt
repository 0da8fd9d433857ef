/*
 * Carries a text style and minimum and maximum line counts into a StyledTextModifierNode. create
 * builds a fresh node from them, while update writes into an existing node only when a value
 * changed, then re-resolves the style and invalidates measurement. equals and hashCode use the
 * same three fields.
 */
package unnamed

private class AlignmentModifierElement(val textStyle: TextStyle2, val minLines: Int, val maxLines: Int) : ModifierElement<StyledTextModifierNode>() {
    override fun create(): StyledTextModifierNode {
        val node = StyledTextModifierNode()
        node.style = textStyle
        node.minLines = minLines
        node.maxLines = maxLines
        // Both pixel heights start at -1 here, and update never touches them.
        node.minHeightPx = -1
        node.maxHeightPx = -1
        return node
    }
    override fun update(node: StyledTextModifierNode) {
        val oldStyle = node.style
        val style = textStyle
        val sameStyle = oldStyle == style
        val min = minLines
        val max = maxLines
        // If nothing changed, the node keeps its resolved style and no new measurement is
        // requested.
        if (sameStyle && node.minLines == min && node.maxLines == max) return
        node.style = style
        node.minLines = min
        node.maxLines = max
        // The style is resolved against the layout direction of the node's layout node, so this
        // step needs that node to be reachable.
        node.resolvedStyle = CheckHelper.resolveDefaults(style, ComposeBoxes.requireLayoutNode(node).layoutDirection)
        node.needsResolve = true
        CheckHelper.invalidateMeasurement(node)
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlignmentModifierElement) return false
        val alignment = other.textStyle
        return textStyle == alignment && minLines == other.minLines && maxLines == other.maxLines
    }
    override fun hashCode(): Int {
        return (textStyle.hashCode() * 31 + minLines) * 31 + maxLines
    }
}
