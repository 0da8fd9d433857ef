/*
 * Looks up the string at an index and returns its content type from the supplied function.
 */
package com.tornevia.android.bookbox.milestone

private class ItemContentTypeAt(
    private val contentType: (String) -> Any?,
    private val items: List<String>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
