/*
 * Describes a clickable modifier by seven values and turns them into a ClickableNode2. create
 * builds a fresh node from the values, and update passes the same seven values to an existing node
 * through updateClickable instead of replacing it. equals and hashCode decide whether two elements
 * count as the same.
 */
package unnamed

internal class ClickableElement2(
    val interactionSource: InteractionSource2?,
    val indication: IndicationSource?,
    val indicationEnabled: Boolean,
    val enabled: Boolean,
    val label: String?,
    val role: RoleValue?,
    val onClick: ClickHandler,
) : ModifierNodeElement() {
    override fun create(): ModifierNode {
        return ClickableNode2(interactionSource, indication, indicationEnabled, enabled, label, role, onClick)
    }

    override fun update(node: ModifierNode) {
        (node as ClickableNode2).updateClickable(interactionSource, indication, indicationEnabled, enabled, label, role, onClick)
    }

    /**
     * onClick is compared by reference, so a new lambda instance counts as a change even when its
     * body is identical.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClickableElement2) return false
        return interactionSource == other.interactionSource &&
                indication == other.indication &&
                indicationEnabled == other.indicationEnabled &&
                enabled == other.enabled &&
                label == other.label &&
                role == other.role &&
                onClick === other.onClick
    }

    override fun hashCode(): Int {
        var result = interactionSource?.hashCode() ?: 0
        result = 31 * result + (indication?.hashCode() ?: 0)
        result = 31 * result + indicationEnabled.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (role?.value?.hashCode() ?: 0)
        result = 31 * result + onClick.hashCode()
        return result
    }
}
