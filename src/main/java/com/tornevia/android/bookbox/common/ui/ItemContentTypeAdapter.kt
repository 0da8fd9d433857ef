/*
 * Turns an index into items[index] and returns contentType for that item.
 */
package com.tornevia.android.bookbox.common.ui

internal class ItemContentTypeAdapter(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        contentType(items[index])
}
