package com.tornevia.android.bookbox.resourcefilter

/**
 * Maps a grid index to that country's content type.
 */
class CountryItemContentTypeAt(
    private val contentType: Function1<String, Any?>,
    private val items: List<String>
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
