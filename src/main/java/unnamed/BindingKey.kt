/*
 * Ties a Compose modifier node to a Requester: create stores the requester on a new StateImpl, and
 * update moves the node into the current requester's node list.
 */
package unnamed

class BindingKey(val requester: Requester) : ModifierNodeElement<StateImpl>() {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is BindingKey) return false
        // Equality depends only on the requester, matching hashCode.
        return ComposeUtils.safeEquals(requester,other.requester)
    }

    override fun create(): StateImpl {
        val node = StateImpl()
        node.requester = requester
        return node
    }

    override fun hashCode(): Int {
        return requester.hashCode()
    }

    override fun update(node: StateImpl) {
        // Move the node from the previous requester's list to the current one's.
        node.requester?.nodes?.remove(node)
        requester?.nodes?.add(node)
        // Assigned last, so the removal above still reaches the old requester's list.
        node.requester = requester
    }
}
