/*
 * Compose modifier element that builds a PageKeyNode for a page key and, on update, gives the
 * existing node the new key and notifies it.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class PageKeyElement(val pageKey: PageKey) :
    ModifierNodeElement<PageKeyNode>() {
    override fun create(): PageKeyNode =
        PageKeyNode(PageKeyScope(), pageKey)

    override fun update(node: PageKeyNode) {
        node.pageKey = pageKey
        node.onPageKeyChanged()
    }

    /**
     * Only the same PageKey instance counts as equal, so an equal but distinct key still triggers
     * update.
     */
    override fun equals(other: Any?) = if (other is PageKeyElement) {
        pageKey === other.pageKey
    } else {
        false
    }

    override fun hashCode(): Int = pageKey.hashCode()
}
