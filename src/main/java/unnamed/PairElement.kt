/*
 * Passes two nullable callbacks to a KeyEventInterceptor node as its key-down and key-up handlers.
 * It sets both on create and again on every update.
 */
package unnamed

internal class PairElement(
    val start: ((Any?) -> Any?)?,
    val end: ((Any?) -> Any?)?,
) : ModifierNodeElement<KeyEventInterceptor>() {
    override fun create() = KeyEventInterceptor().also {
        it.keyDownCallback = start
        it.keyUpCallback = end
    }
    override fun update(node: KeyEventInterceptor) {
        node.keyDownCallback = start
        node.keyUpCallback = end
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PairElement) return false
        // Callbacks compare by identity, so a new lambda instance counts as a change even if its
        // body is the same.
        if (start !== other.start) return false
        return end === other.end
    }
    override fun hashCode(): Int {
        // A null callback hashes as 0.
        var result = start?.hashCode() ?: 0
        result = 31 * result + (end?.hashCode() ?: 0)
        return result
    }
}
