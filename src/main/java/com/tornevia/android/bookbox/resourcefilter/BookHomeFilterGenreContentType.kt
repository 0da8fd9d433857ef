/*
 * Gives the content type for a grid index from the list item there.
 */
package com.tornevia.android.bookbox.resourcefilter

private class BookHomeFilterGenreContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
