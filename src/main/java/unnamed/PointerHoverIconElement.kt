/*
 * kc7 wraps an mc7 value b: f builds a fresh lc7 node from it, h writes b into an existing node
 * only when it differs, and equality follows b alone.
 */
package unnamed

class kc7(
    val b: mc7
) : lg6<lc7>() {
    override fun f(): lc7 {
        return lc7(b, null)
    }

    override fun equals(other: Any?): Boolean {
        return (this === other) || (other is kc7 &&
                b == other.b)
    }

    override fun h(node: lc7) {
        if (node.p != b) {
            node.p = b
            if (node.q) node.b1()
        }
    }

    override fun hashCode(): Int {
        // b is cast to ji here, so a b of any other type throws ClassCastException.
        return (b as ji).b * 31 + false.hashCode()
    }

    override fun toString(): String {
        return "PointerHoverIconModifierElement(icon=$b, overrideDescendants=false)"
    }
}
