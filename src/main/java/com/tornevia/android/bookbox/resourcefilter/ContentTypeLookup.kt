/*
 * Maps a grid index to a content type by applying contentType to the item at that index in items.
 */
package com.tornevia.android.bookbox.resourcefilter

class ContentTypeLookup(contentType: (Any)->Any?, items: List<Any>) : Function1<Int, Any?> {
    private val contentType: (Any)->Any?
    private val items: List<Any>
    init {
        this.contentType = contentType
        this.items = items
    }
    override operator fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
