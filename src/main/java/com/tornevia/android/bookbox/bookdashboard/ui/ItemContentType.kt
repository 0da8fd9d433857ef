/*
 * Maps a grid index to a content type by applying contentType to items[index].
 */
package com.tornevia.android.bookbox.bookdashboard.ui

class ItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
