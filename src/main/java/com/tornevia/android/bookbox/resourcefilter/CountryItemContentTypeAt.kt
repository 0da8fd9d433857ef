/*
 * Turns a per-string content-type function into an index lookup over items, so an out-of-range
 * index throws.
 */
package com.tornevia.android.bookbox.resourcefilter

class CountryItemContentTypeAt(
    private val contentType: Function1<String, Any?>,
    private val items: List<String>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
