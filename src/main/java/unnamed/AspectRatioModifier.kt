/*
 * Carries an aspect ratio and a flag for which constraint to match first into an AspectRatioNode,
 * copying both values on create and on update. Equality and hashing cover both fields.
 */
package unnamed

private class AspectRatioModifier(val aspectRatio: Float, val matchHeightConstraintsFirst: Boolean) : ModifierNodeElement<AspectRatioNode>() {
    init {
        // The check is written as !(x > 0) so that NaN fails along with zero and negatives: 0f,
        // -1f and Float.NaN all reach fail.
        if (!(aspectRatio > 0f)) {
            ArgumentChecks.fail("aspectRatio $aspectRatio must be > 0")
        }
    }

    override fun create(): AspectRatioNode {
        val node = AspectRatioNode()
        node.aspectRatio = aspectRatio
        node.matchHeightConstraintsFirst = matchHeightConstraintsFirst
        return node
    }

    override fun update(node: AspectRatioNode) {
        node.aspectRatio = aspectRatio
        node.matchHeightConstraintsFirst = matchHeightConstraintsFirst
    }

    override fun hashCode(): Int {
        var result = aspectRatio.hashCode()
        result = 31 * result + matchHeightConstraintsFirst.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? AspectRatioModifier ?: return false
        return aspectRatio == otherModifier.aspectRatio && matchHeightConstraintsFirst == otherModifier.matchHeightConstraintsFirst
    }
}
