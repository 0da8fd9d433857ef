package unnamed

private class SuggestionKey(
    private val owner: SuggestionNodeOwner
) : ModifierNodeElement<SuggestionNode>() {

    override fun create(): SuggestionNode = owner.node

    // The node is owned by the owner, so there is nothing to update here
    override fun update(node: SuggestionNode) {

    }

    /**
     * Hashing follows the owner's node, but equality is identity, so two keys for the same owner
     * never compare equal.
     */
    override fun hashCode(): Int = owner.node.hashCode()
    override fun equals(other: Any?): Boolean {
        return other === this
    }
}
