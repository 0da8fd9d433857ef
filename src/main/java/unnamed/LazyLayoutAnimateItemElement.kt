/*
 * Modifier element that carries three animation specs (fade-in, placement and fade-out) into a
 * LazyLayoutAnimateItemModifierNode. create builds a new node holding them, and update copies them
 * onto an existing node. Equality covers exactly these three specs, so two elements with equal
 * specs compare equal.
 */
package unnamed

class LazyLayoutAnimateItemElement(
    val fadeInSpec: AnimationSpec<Float>,
    val placementSpec: AnimationSpec<IntOffset>,
    val fadeOutSpec: AnimationSpec<Float>,
) : ModifierNodeElement<LazyLayoutAnimateItemModifierNode>() {

    override fun create(): LazyLayoutAnimateItemModifierNode {
        return LazyLayoutAnimateItemModifierNode().apply {
            this.fadeInSpec = this@LazyLayoutAnimateItemElement.fadeInSpec
            this.placementSpec = this@LazyLayoutAnimateItemElement.placementSpec
            this.fadeOutSpec = this@LazyLayoutAnimateItemElement.fadeOutSpec
        }
    }

    /**
     * Overwrites all three specs on the node it is given instead of creating a new one, so the
     * node always ends up holding this element's current specs.
     */
    override fun update(node: LazyLayoutAnimateItemModifierNode) {
        with(node) {
            fadeInSpec = this@LazyLayoutAnimateItemElement.fadeInSpec
            placementSpec = this@LazyLayoutAnimateItemElement.placementSpec
            fadeOutSpec = this@LazyLayoutAnimateItemElement.fadeOutSpec
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is LazyLayoutAnimateItemElement &&
            fadeInSpec == other.fadeInSpec &&
            placementSpec == other.placementSpec &&
            fadeOutSpec == other.fadeOutSpec
    }

    /**
     * Combines the three spec hashes in declaration order with factor 31, using the same fields
     * equals compares so equal elements hash alike.
     */
    override fun hashCode(): Int {
        var result = fadeInSpec.hashCode()
        result = 31 * result + placementSpec.hashCode()
        result = 31 * result + fadeOutSpec.hashCode()
        return result
    }

    override fun toString(): String {
        return "LazyLayoutAnimateItemElement(fadeInSpec=$fadeInSpec, placementSpec=$placementSpec, fadeOutSpec=$fadeOutSpec)"
    }
}
