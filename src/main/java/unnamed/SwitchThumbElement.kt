/*
 * Describes a Compose switch-thumb modifier. equals and hashCode compare the interaction source,
 * checked flag and animation spec so the framework can tell whether an element changed. create
 * builds a fresh SwitchThumbNode, and update copies new values into an existing node.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.node.ModifierNodeElement

private class SwitchThumbElement(
    val interactionSource: Any,
    val checked: Boolean,
    val animationSpec: AnimationSpec<Float>
) : ModifierNodeElement<SwitchThumbNode>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwitchThumbElement) return false
        return interactionSource == other.interactionSource &&
                checked == other.checked &&
                animationSpec == other.animationSpec
    }

    override fun hashCode(): Int {
        return (interactionSource.hashCode() * 31 + checked.hashCode()) * 31 + animationSpec.hashCode()
    }

    override fun create(): SwitchThumbNode {
        val node = SwitchThumbNode()
        node.interactionSource = interactionSource
        node.checked = checked
        node.animationSpec = animationSpec
        // NaN marks both start offsets as not yet known, and update creates an animatable only
        // once a start holds a real number.
        node.uncheckedStart = Float.NaN
        node.checkedStart = Float.NaN
        return node
    }

    override fun update(node: SwitchThumbNode) {
        node.interactionSource = interactionSource
        // Layout is invalidated only when the checked flag actually flips; the comparison must
        // happen before the new value is written below.
        if (node.checked != checked) {
            Checks.invalidateLayout(node)
        }
        node.checked = checked
        node.animationSpec = animationSpec
        if (node.checkedAnim == null && !node.checkedStart.isNaN()) {
            node.checkedAnim = ToggleRenderer.createAnimatable(node.checkedStart)
        }
        if (node.uncheckedAnim == null && !node.uncheckedStart.isNaN()) {
            node.uncheckedAnim = ToggleRenderer.createAnimatable(node.uncheckedStart)
        }
    }

    override fun toString(): String {
        return "ThumbElement(" +
                "interactionSource=$interactionSource, " +
                "checked=$checked, " +
                "animationSpec=$animationSpec)"
    }
}
