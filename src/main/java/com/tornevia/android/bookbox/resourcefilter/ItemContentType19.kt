/*
 * Gives a grid index's content type by passing the list item there to the function.
 */
package com.tornevia.android.bookbox.resourcefilter

internal class ItemContentType19(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items.get(index))
    }
}
