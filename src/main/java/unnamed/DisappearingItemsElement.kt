/*
 * Node element that creates a DisappearingItemsNode holding one DisappearingItemsAnimator and
 * swaps the animator on an attached node when a new one arrives; equality is by animator identity.
 */
package unnamed

private data class DisappearingItemsElement(
    val animator: DisappearingItemsAnimator
) : NodeElement<DisappearingItemsNode>() {

    override fun create(): DisappearingItemsNode {
        val node = DisappearingItemsNode()
        node.animator = animator
        return node
    }

    /**
     * Acts only on an attached node with a different animator instance: the previous animator is
     * released and unlinked before the new one is installed and pointed back at the node.
     */
    override fun update(node: DisappearingItemsNode) {
        if (node.animator != animator && node.node.isAttached) {
            val previous = node.animator
            previous.release()
            previous.owner = null
            previous.lastIndex = -1
            val data = animator
            node.animator = data
            data.displayingNode = node
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DisappearingItemsElement) {
            return false
        }
        return animator === other.animator
    }

    override fun hashCode(): Int {
        return animator.hashCode()
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsElement(animator=" + animator + ")"
    }
}
