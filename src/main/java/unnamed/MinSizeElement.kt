/*
 * Supplies MinSizeNode to Compose. On update it resolves minSize to pixels with the layout node's
 * density, applies it under the current LocalMinSizePolicy, stores it in the node's state and
 * invalidates measurement. Equality and hashing depend only on minSize.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class MinSizeElement(
    val minSize: EpisodeOptions
) : ModifierNodeElement<MinSizeNode>() {
    override fun create(): MinSizeNode =
        MinSizeNode(minSize)

    override fun update(node: MinSizeNode) {
        val density = ComposeBoxes.layoutNodeOf(node).density
        val sizeAsPx = Checks.resolve(minSize, density)
        node.applyMinSize(
            sizeAsPx,
            ComposeLocalsKt.currentValueOf(node, ComposeLocalsKt2.LocalMinSizePolicy) as MinSizePolicy
        )
        // The node must already hold a min size state, otherwise update fails here.
        val state = node.minSizeState ?: throw IntHashUtil.illegalState("Min size state is not set.")
        MinSizeState.update(state, null, null, sizeAsPx, 23)
        Checks.invalidateMeasure(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MinSizeElement) return false
        return minSize == other.minSize
    }

    override fun hashCode(): Int = minSize.hashCode()
}
