/*
 * Resolves a list position to a content type by passing the item stored there to contentType.
 */
package com.tornevia.android.bookbox.milestone

internal class IndexedContentType(
    private val contentType: (Int) -> Any?,
    private val items: List<Int>,
) : (Int) -> Any? {
    /**
     * A position outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}

fun <T> IndexedContentType(contentType: (T) -> Any?, items: List<T>, index: Int): Any? = contentType(items[index])
