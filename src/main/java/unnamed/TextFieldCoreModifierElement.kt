package unnamed

/**
 * Element that creates and updates a [TextFieldCoreNode].
 */
internal data class TextFieldCoreModifierElement(
    private val state: RowInfo,
    private val colors: TextFieldColors,
    private val mode: Orientation,
) : ModifierNodeElement<TextFieldCoreNode>() {
    override fun create(): TextFieldCoreNode =
        TextFieldCoreNode().also {
            it.state = state
            it.colors = colors
            it.mode = mode
        }

    /**
     * Reuses the existing node and copies the current values onto it, instead of building a new
     * node.
     */
    override fun update(node: TextFieldCoreNode) {
        node.state = state
        node.colors = colors
        node.mode = mode
    }

    // The hash also mixes in a constant `false` flag between colors and mode.
    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + colors.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + mode.hashCode()
        return result
    }
}
