/*
 * Describes a Compose modifier node. create builds a StyledNode and copies every constructor value
 * onto it. update copies the values onto an existing node and records whether layout, direction or
 * animated changed. equals and hashCode cover all eight fields, so any difference leads Compose to
 * call update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class StyledElement(val layout: LayoutState,
                    val direction: Orientation,
                    val clip: Boolean,
                    val padding: Any?,
                    val visible: Boolean,
                    val startPoint: Function3<*, *, *, *>,
                    val endPoint: Function3<*, *, *, *>,
                    val animated: Boolean): ModifierNodeElement<StyledNode>() {


    companion object {
        /**
         * A single factory instance shared by every element. It is passed to both the node
         * constructor and updateFrom.
         */
        val DEFAULT_FACTORY = CaseDispatcher(2)
    }

    override fun equals(other: Any?) = when {
        this === other -> true
        other == null -> false
        // The classes must match exactly, so a subclass instance never equals this element.
        this::class != other::class -> false
        this.layout != (other as StyledElement).layout -> false
        this.direction != other.direction -> false
        this.clip != other.clip -> false
        this.padding != other.padding -> false
        this.visible != other.visible -> false
        this.startPoint != other.startPoint -> false
        this.endPoint != other.endPoint -> false
        else -> this.animated == other.animated
    }


    /**
     * The constructor receives only the factory, clip, padding and direction. The remaining fields
     * are assigned afterwards through apply.
     */
    override fun create() = StyledNode(DEFAULT_FACTORY, clip, padding, direction).apply {
        plainHost = this@StyledElement.layout
        orientation = this@StyledElement.direction
        preTranslationMultiplier = visible
        maxHeight = startPoint
        scrollDuration = endPoint
        targetApplied = animated
    }

    override fun hashCode(): Int {
        // Fields are mixed in the same order that equals compares them, so equal elements produce
        // equal hashes.
        val i = layout.hashCode() * 31
        val b = HashUtil.combineBoolean((direction.hashCode() + i) * 31, 31, clip)
        val b1 = HashUtil.combineBoolean((b + (padding?.hashCode() ?: 0)) * 31, 31, visible)
        val i1 = (startPoint.hashCode() + b1) * 31
        val i2 = (endPoint.hashCode() + i1) * 31
        return animated.hashCode() + i2
    }

    override fun update(node: StyledNode) {
        // Only the layout, direction and animated fields set this flag. endPoint, startPoint and
        // visible are reassigned every time without marking a change.
        var changed = false
        if (node.plainHost != this.layout) {
            node.plainHost = this.layout
            changed = true
        }
        if (node.orientation != this.direction) {
            node.orientation = this.direction
            changed = true
        }
        if (node.targetApplied != this.animated) {
            node.targetApplied = this.animated
            changed = true
        }
        node.scrollDuration = this.endPoint
        node.maxHeight = this.startPoint
        node.preTranslationMultiplier = this.visible

        // The change flag is passed on so the node can decide whether its derived state needs
        // rebuilding.
        node.updateFrom(DEFAULT_FACTORY, this.clip, this.padding, this.direction, changed)
    }
}
