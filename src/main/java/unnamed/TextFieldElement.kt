/*
 * Carries the text, style, font resolver, line limits, placeholders and three callbacks for a
 * TextFieldNode. create copies every value into a new node. update sorts differences into text,
 * layout, callback and draw changes and writes the changed fields. On any text, layout or callback
 * change, it pushes the node's parameters into the layout cache and clears the cached results.
 * When the node is attached, it then invalidates semantics, measurement and drawing as each kind
 * of change requires. equals compares callbacks by identity and the other values by equality.
 */
package unnamed

class TextFieldElement(
    val text: AnnotatedText,
    val style: TextStyle2,
    val fontResolver: FontResolver,
    val layoutCallback: Callback?,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val placeholders: List<Any>?,
    val placeholderCallback: Callback?,
    val textCallback: Callback?,
) : ModifierNodeElement() {

    override fun create(): ModifierNode {
        val node = TextFieldNode()
        node.text = text
        node.style = style
        node.fontResolver = fontResolver
        node.layoutCallback = layoutCallback
        node.overflow = overflow
        node.softWrap = softWrap
        node.maxLines = maxLines
        node.minLines = minLines
        node.placeholders = placeholders
        node.placeholderCallback = placeholderCallback
        node.textCallback = textCallback
        return node
    }

    override fun update(node: ModifierNode) {
        val textNode = node as TextFieldNode
        val previousStyle = textNode.style
        // A draw change is seen only when the style instance is different and its drawStyle does
        // not draw the same; the same instance always counts as unchanged.
        val drawChanged = if (style !== previousStyle) {
            !style.drawStyle.sameDrawing(previousStyle.drawStyle)
        } else {
            false
        }

        // String and spans are compared separately, and either one differing marks the text as
        // changed.
        val sameString = textNode.text.text == text.text
        val sameSpans = textNode.text.spans == text.spans
        val textChanged = !(sameString && sameSpans)
        if (textChanged) {
            textNode.text = text
        }
        // textOverride is cleared only when the string itself differs; a change limited to spans
        // keeps it.
        if (!sameString) {
            textNode.textOverride = null
        }

        // This compares against the old style before it is overwritten on the next line. The style
        // is always written, even when it has not changed.
        var layoutChanged = !textNode.style.sameLayout(style)
        textNode.style = style
        if (textNode.placeholders != placeholders) {
            textNode.placeholders = placeholders
            layoutChanged = true
        }
        if (textNode.minLines != minLines) {
            textNode.minLines = minLines
            layoutChanged = true
        }
        if (textNode.maxLines != maxLines) {
            textNode.maxLines = maxLines
            layoutChanged = true
        }
        if (textNode.softWrap != softWrap) {
            textNode.softWrap = softWrap
            layoutChanged = true
        }
        if (textNode.fontResolver != fontResolver) {
            textNode.fontResolver = fontResolver
            layoutChanged = true
        }
        if (textNode.overflow != overflow) {
            textNode.overflow = overflow
            layoutChanged = true
        }

        var callbacksChanged = false
        // Callbacks are compared by reference, so a new lambda with the same body still counts as
        // changed.
        if (textNode.layoutCallback !== layoutCallback) {
            textNode.layoutCallback = layoutCallback
            callbacksChanged = true
        }
        if (textNode.placeholderCallback !== placeholderCallback) {
            textNode.placeholderCallback = placeholderCallback
            callbacksChanged = true
        }
        if (textNode.textCallback !== textCallback) {
            textNode.textCallback = textCallback
            callbacksChanged = true
        }

        if (textChanged || layoutChanged || callbacksChanged) {
            // Push the node's current parameters into its layout cache and drop cached measurements.
            val cache = textNode.layoutCache()
            val newText = textNode.text
            val newStyle = textNode.style
            val newFontResolver = textNode.fontResolver
            val newOverflow = textNode.overflow
            val newSoftWrap = textNode.softWrap
            val newMaxLines = textNode.maxLines
            val newMinLines = textNode.minLines
            val newPlaceholders = textNode.placeholders
            cache.text = newText
            // Checked against the cache's previous style before that style is replaced.
            val sameLayout = newStyle.sameLayout(cache.style)
            cache.style = newStyle
            if (!sameLayout) {
                // When layout differs, changeBits is shifted twice. Starting from 1, that gives 1
                // shl 2 = 4, then (4 shl 2) or 2 = 18. With the same layout, it gives (1 shl 2) or
                // 2 = 6.
                cache.changeBits = cache.changeBits shl 2
                cache.paragraph = null
                cache.layout = null
                cache.lastHeight = -1
                cache.lastWidth = -1
            }
            cache.fontResolver = newFontResolver
            cache.overflow = newOverflow
            cache.softWrap = newSoftWrap
            cache.maxLines = newMaxLines
            cache.minLines = newMinLines
            cache.placeholders = newPlaceholders
            // These resets run on every pass through this block, so any text, layout or callback
            // change drops the cached paragraph, layout and sizes.
            cache.changeBits = (cache.changeBits shl 2) or 2L
            cache.paragraph = null
            cache.layout = null
            cache.lastHeight = -1
            cache.lastWidth = -1
        }

        // Nothing is invalidated while the node is detached, although its fields and cache have
        // already been updated.
        if (textNode.isAttached) {
            // && binds tighter than ||, so semantics are invalidated on a text change, or on a
            // draw change only when drawState is non-null.
            if (textChanged || drawChanged && textNode.drawState != null) {
                SemanticsInvalidator.invalidate(textNode)
            }
            if (textChanged || layoutChanged || callbacksChanged) {
                MeasureInvalidator.invalidate(textNode)
                DrawInvalidator.invalidate(textNode)
            }
            // A draw-only change invalidates drawing without remeasuring; if a layout change also
            // occurred, drawing is invalidated twice.
            if (drawChanged) {
                DrawInvalidator.invalidate(textNode)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldElement) return false
        return text == other.text &&
            style == other.style &&
            placeholders == other.placeholders &&
            fontResolver == other.fontResolver &&
            layoutCallback === other.layoutCallback &&
            textCallback === other.textCallback &&
            overflow == other.overflow &&
            softWrap == other.softWrap &&
            maxLines == other.maxLines &&
            minLines == other.minLines &&
            placeholderCallback === other.placeholderCallback
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + fontResolver.hashCode()
        result = 31 * result + (layoutCallback?.hashCode() ?: 0)
        result = 31 * result + overflow
        result = 31 * result + softWrap.hashCode()
        result = 31 * result + maxLines
        result = 31 * result + minLines
        result = 31 * result + (placeholders?.hashCode() ?: 0)
        result = 31 * result + (placeholderCallback?.hashCode() ?: 0)
        // The accumulated result is multiplied by 31 three times (29791) before textCallback's
        // hash is added.
        result = 31 * 31 * 31 * result + (textCallback?.hashCode() ?: 0)
        return result
    }
}
