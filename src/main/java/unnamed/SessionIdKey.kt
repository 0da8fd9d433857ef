/*
 * A modifier element that carries a session holder. create builds a node with it, and update
 * pushes the holder into the existing node. Elements with equal holders count as equal, so the
 * node is not updated when the holder is unchanged.
 */
package unnamed

private class SessionIdKey(private val sessionId: ViewModelHolder?) :
    ModifierNodeElement<SessionIdNode>() {

    override fun create(): SessionIdNode = SessionIdNode(sessionId, 1, null)

    override fun update(node: SessionIdNode) {
        node.setSessionId(sessionId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionIdKey) return false
        return sessionId == other.sessionId
    }

    override fun hashCode(): Int = sessionId?.hashCode() ?: 0
}
