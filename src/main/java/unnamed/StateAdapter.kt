package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * Compose modifier element whose equality and hash depend only on its config, so an equal config
 * lets Compose keep the existing node.
 */
class StateAdapter(private val state: DecoratorConfig) :
    ModifierNodeElement<WrappingDecorator>() {

    override fun create() = WrappingDecorator().also { it.config = state }

    override fun update(node: WrappingDecorator) {

        val o = state

        // The node is invalidated only when the config actually changed, which avoids redundant
        // redraws.
        if (o != node.config) {
            node.config = o

            node.invalidate()
        }
    }

    override fun hashCode(): Int = state.hashCode()

    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            other !is StateAdapter -> false
            other.state != state -> false
            else -> true
        }
    }
}
