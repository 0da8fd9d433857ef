/*
 * Compose modifier element that creates and updates a TabIndicatorModifier node with the list
 * state, selected tab index and animation spec. followContentSize is always true. equals and
 * hashCode decide when Compose must push new values through update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class TabIndicatorModifierElement(
    val indicatorState: ListState,
    val selectedTabIndex: Int,
    val animationSpec: AnimationSpec,
) : ModifierNodeElement<TabIndicatorModifier>() {
    override fun create() = TabIndicatorModifier().apply {
        state = indicatorState
        selectedIndex = selectedTabIndex
        followContentSize = true
        animation = animationSpec
    }

    override fun update(node: TabIndicatorModifier) {
        node.state = indicatorState
        node.selectedIndex = selectedTabIndex
        // Set again on update, matching create.
        node.followContentSize = true
        node.animation = animationSpec
    }

    override fun hashCode(): Int {
        var result = indicatorState.hashCode()
        result = 31 * result + selectedTabIndex
        // The constant is the same for every instance, so the hash depends on the three fields
        // that equals compares.
        result = 31 * result + true.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabIndicatorModifierElement) return false

        if (indicatorState != other.indicatorState) return false
        if (selectedTabIndex != other.selectedTabIndex) return false
        if (animationSpec != other.animationSpec) return false

        return true
    }

    override fun toString() =
        "TabIndicatorModifier(tabPositionsState=$indicatorState, selectedTabIndex=$selectedTabIndex," +
                " followContentSize=true, animationSpec=$animationSpec)"
}
