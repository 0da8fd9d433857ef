/*
 * Carries a text field's semantic inputs into a CoreTextFieldSemanticsNode. create copies all ten
 * values into a new node and points the selection manager's callback at it. update writes new
 * values over an existing node, but first saves the old enabled, editable, password and IME state.
 * It uses those to invalidate semantics only on a relevant change or a non-collapsed selection.
 * equals and hashCode decide when update is needed; state and manager compare by identity, the
 * rest by equals.
 */
package unnamed

internal class CoreTextFieldSemanticsElement(
    val transformedText: TransformedText,
    val value: TextFieldValue,
    val state: PlayerState2,
    val readOnly: Boolean,
    val enabled: Boolean,
    val isPassword: Boolean,
    val offsetMapping: OffsetMapping,
    val manager: TextSelection2,
    val imeOptions: ImeOptions,
    val focusRequester: FocusRequester,
) : ModifierNodeElement<CoreTextFieldSemanticsNode>() {

    override fun create(): CoreTextFieldSemanticsNode {
        val node = CoreTextFieldSemanticsNode()
        node.transformedText = transformedText
        node.value = value
        node.state = state
        node.readOnly = readOnly
        node.enabled = enabled
        node.isPassword = isPassword
        node.offsetMapping = offsetMapping
        node.manager = manager
        node.imeOptions = imeOptions
        node.focusRequester = focusRequester
        // Registers this node with the manager so its callbacks reach the node. create passes 4
        // here, while update passes 0.
        manager.callback = TextFieldCallback(node, 4)
        return node
    }

    override fun update(node: CoreTextFieldSemanticsNode) {
        // The old values must be read before the assignments below overwrite them; otherwise each
        // comparison would see only the new values.
        val wasEnabled = node.enabled
        // Editable means enabled and not read-only. For example, enabled = true with readOnly =
        // true gives false.
        val wasEditable = wasEnabled && !node.readOnly
        val wasPassword = node.isPassword
        val oldImeOptions = node.imeOptions
        val oldManager = node.manager

        val willBeEnabled = enabled
        val willBeEditable = willBeEnabled && !readOnly

        node.transformedText = transformedText
        node.value = value
        node.state = state
        node.readOnly = readOnly
        node.enabled = enabled
        node.isPassword = isPassword
        node.offsetMapping = offsetMapping
        val newManager = manager
        node.manager = newManager
        node.imeOptions = imeOptions
        node.focusRequester = focusRequester

        // Example: enabled stays true but readOnly goes from false to true, so editable flips from
        // true to false and semantics are invalidated. A non-collapsed selection forces
        // invalidation on every update, whatever else changed.
        if (willBeEnabled != wasEnabled
            || willBeEditable != wasEditable
            || imeOptions != oldImeOptions
            || isPassword != wasPassword
            || !PackedRange.isCollapsed(value.selection)
        ) {
            RegionUtils.invalidateSemantics(node)
        }
        // The callback is reassigned only when a different manager instance arrives; the same
        // manager keeps its earlier callback.
        if (newManager !== oldManager) {
            newManager.callback = TextFieldCallback(node, 0)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoreTextFieldSemanticsElement) return false

        if (transformedText != other.transformedText) return false
        if (value != other.value) return false
        // state and manager compare by identity, so two distinct but equal objects count as a
        // change and trigger update.
        if (state !== other.state) return false
        if (readOnly != other.readOnly) return false
        if (enabled != other.enabled) return false
        if (isPassword != other.isPassword) return false
        if (offsetMapping != other.offsetMapping) return false
        if (manager !== other.manager) return false
        if (imeOptions != other.imeOptions) return false
        return focusRequester == other.focusRequester
    }

    override fun hashCode(): Int {
        var result = transformedText.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + readOnly.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + isPassword.hashCode()
        result = 31 * result + offsetMapping.hashCode()
        result = 31 * result + manager.hashCode()
        result = 31 * result + imeOptions.hashCode()
        result = 31 * result + focusRequester.hashCode()
        return result
    }

    override fun toString(): String =
        "CoreTextFieldSemanticsModifier(transformedText=$transformedText, " +
                "value=$value, state=$state, readOnly=$readOnly, enabled=$enabled, " +
                "isPassword=$isPassword, offsetMapping=$offsetMapping, manager=$manager, " +
                "imeOptions=$imeOptions, focusRequester=$focusRequester)"
}
