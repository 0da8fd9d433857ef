/*
 * Semantics modifier element that clears descendant semantics, does not merge them, and applies
 * the handler as its semantics properties.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.semantics.CoreSemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SwipeElement(
    val handler: SemanticsPropertyReceiver.() -> Unit,
) : ModifierNodeElement<CoreSemanticsModifierNode>(), SemanticsModifier {
    /**
     * The false and true arguments match the configuration below: no merging of descendants, and
     * clearing on.
     */
    override fun create(): CoreSemanticsModifierNode = CoreSemanticsModifierNode(false, true, handler)
    override val semanticsConfiguration: SemanticsConfiguration
        get() = SemanticsConfiguration().apply {
            isMergingSemanticsOfDescendants = false
            isClearingSemantics = true
            handler(this)
        }
    override fun update(node: CoreSemanticsModifierNode) {
        node.properties = handler
    }
    /**
     * Equality uses lambda identity, so a new handler instance makes update replace the node's
     * properties.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is SwipeElement && handler === other.handler)
    override fun hashCode(): Int = handler.hashCode()
}
