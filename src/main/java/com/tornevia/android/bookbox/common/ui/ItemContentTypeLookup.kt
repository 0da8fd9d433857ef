/*
 * Gives the content type of the item string found at an index.
 */
package com.tornevia.android.bookbox.common.ui

class ItemContentTypeLookup(
    private val contentType: (String) -> Any?,
    private val items: List<String>
): (Int) -> Any?{
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
