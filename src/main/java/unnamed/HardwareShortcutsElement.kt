/*
 * Element that builds a HardwareShortcutsNode from its state and spec, and later copies both
 * values onto an existing node instead of building a new one.
 */
package unnamed

private data class HardwareShortcutsElement(
    private val state: HardwareShortcutsState,
    private val spec: HardwareShortcutsSpec
) : lg6<HardwareShortcutsNode>() {

    override fun f(): HardwareShortcutsNode = HardwareShortcutsNode(state, spec)

    override fun h(node: HardwareShortcutsNode) {
        node.state = state
        node.spec = spec
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is HardwareShortcutsElement) return false

        // State is compared by reference and spec by equals, so a new but equal state object still
        // makes the two elements unequal.
        if (this.state !== other.state) return false
        if (this.spec != other.spec) return false

        return true
    }

    override fun hashCode(): Int {
        var result = this.state.hashCode()
        result = result * 31 + this.spec.hashCode()
        return result
    }

    override fun toString(): String =
        "HardwareShortcutsElement(" + "state=" + this.state + ", spec=" + this.spec + ')'
}
