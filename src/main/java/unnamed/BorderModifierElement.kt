/*
 * Describes a border by width, brush and shape and creates a BorderNode from them. On update it
 * copies only the values that differ into the existing node. Each change invalidates the node's
 * draw cache, and a shape change also invalidates the node's region through RegionUtils.
 */
package unnamed

data class BorderModifierElement(
    val width: Dimension, val brush: BorderBrush, val shape: DrawData
) : NodeElement<ElementNode>() {
    override fun create(): ElementNode = BorderNode(width, brush, shape)

    override fun update(node: ElementNode) {
        with((node as BorderNode)) {
            if (borderWidth != width) {
                borderWidth = width
                drawCache.invalidateDraw()
            }
            if (borderBrush != brush) {
                borderBrush = brush
                drawCache.invalidateDraw()
            }
            if (borderShape != shape) {
                borderShape = shape
                drawCache.invalidateDraw()
                RegionUtils.invalidateNode(node)
            }
        }
    }

    override fun toString(): String =
        "BorderModifierNodeElement(width=" + width + ", brush=" + brush + ", shape=" + shape + ")"
}
