/*
 * Maps a grid index to an item key by applying key to the item at that index in items.
 */
package com.tornevia.android.bookbox.resourcefilter

class KeyLookup(key: (Any)->Any, items: List<Any>) : Function1<Int, Any> {
    private val key: (Any)->Any
    private val items: List<Any>
    init {
        this.key = key
        this.items = items
    }
    override operator fun invoke(index: Int): Any {
        return key(items[index])
    }
}
