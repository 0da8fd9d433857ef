/*
 * Modifier element that builds a ZIndexNode with the given zIndex and copies the value into the
 * existing node on update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ZIndexElement(private val zIndex: Float) :
    ModifierNodeElement<ZIndexNode>() {
    override fun create() = ZIndexNode().also { it.zIndex = zIndex }

    override fun update(node: ZIndexNode) {
        node.zIndex = zIndex
    }

    override fun hashCode(): Int = zIndex.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? ZIndexElement ?: return false
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, matching Float
        // hashCode.
        return zIndex.compareTo(otherModifier.zIndex) == 0
    }

    override fun toString(): String = "ZIndexElement(zIndex=$zIndex)"
}
