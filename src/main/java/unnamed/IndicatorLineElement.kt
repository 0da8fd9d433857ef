/*
 * Configures an IndicatorLineNode for a text field's indicator line. update writes only the fields
 * that differ and calls refresh once at the end if any flagged field changed. A new interaction
 * source instead restarts the node's IndicatorTask job. Thickness is fixed at 2.0f when focused
 * and 1.0f when unfocused, so those constants also appear in equals, hashCode and toString.
 */
package unnamed

class IndicatorLineElement(
    val enabled: Boolean,
    val isError: Boolean,
    val interactionSource: InteractionSource2,
    val colors: FieldColors,
    val textFieldShape: FieldShape?,
) : ModifierNodeElement() {

    override fun create(): ModifierNode {
        return IndicatorLineNode(enabled, isError, interactionSource, colors, textFieldShape)
    }

    override fun update(node: ModifierNode) {
        val lineNode = node as IndicatorLineNode
        var changed = false
        if (lineNode.enabled != enabled) {
            lineNode.enabled = enabled
            changed = true
        }
        if (lineNode.isError != isError) {
            lineNode.isError = isError
            changed = true
        }
        // The source is compared by reference and does not set changed, so a new source alone
        // triggers no refresh. The old job is cancelled before the new one is launched in the
        // node's coroutine scope, which leaves a single job in interactionJob.
        if (lineNode.interactionSource !== interactionSource) {
            lineNode.interactionSource = interactionSource
            lineNode.interactionJob?.cancel(null)
            lineNode.interactionJob = Coroutines.launch(lineNode.coroutineScope(), null, null, IndicatorTask(lineNode, null, 3), 3)
        }
        if (lineNode.colors != colors) {
            lineNode.colors = colors
            changed = true
        }
        if (lineNode.shape != textFieldShape) {
            if (lineNode.shape != textFieldShape) {
                lineNode.shape = textFieldShape
                // A shape change also invalidates the draw node's cache, in addition to counting
                // toward the refresh.
                lineNode.drawNode.invalidateCache()
            }
            changed = true
        }
        // The node's thicknesses are forced back to the fixed values whenever they differ, because
        // the element carries no thickness fields of its own.
        if (!Checks.equal(lineNode.focusedThickness, 2.0f)) {
            lineNode.focusedThickness = 2.0f
            changed = true
        }
        if (!Checks.equal(lineNode.unfocusedThickness, 1.0f)) {
            lineNode.unfocusedThickness = 1.0f
            changed = true
        }
        if (changed) {
            lineNode.refresh()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndicatorLineElement) return false
        return enabled == other.enabled &&
                isError == other.isError &&
                interactionSource == other.interactionSource &&
                colors.equals(other.colors) &&
                textFieldShape == other.textFieldShape &&
                Checks.equal(2.0f, 2.0f) &&
                Checks.equal(1.0f, 1.0f)
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + isError.hashCode()
        result = 31 * result + interactionSource.hashCode()
        result = 31 * result + colors.hashCode()
        result = 31 * result + (textFieldShape?.hashCode() ?: 0)
        result = 31 * result + (2.0f).hashCode()
        result = 31 * result + (1.0f).hashCode()
        return result
    }

    override fun toString(): String {
        return "IndicatorLineElement(enabled=$enabled, isError=$isError, interactionSource=$interactionSource, colors=$colors, textFieldShape=$textFieldShape, focusedIndicatorLineThickness=${
            Checks.describe(
                2.0f
            )
        }, unfocusedIndicatorLineThickness=${Checks.describe(1.0f)})"
    }
}
