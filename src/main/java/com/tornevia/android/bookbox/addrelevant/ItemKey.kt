package com.tornevia.android.bookbox.addrelevant

// Maps a lazy list index to the key of the item at that position.
class ItemKey(private val key: (item: Any) -> Any?, private val items: List<Any>):
    (index: Int) -> Any? {
    /**
     * Index must be within items' bounds; the key function runs on each call, so the same item
     * always maps to the same key.
     */
    override fun invoke(index: Int): Any? = key(items[index])

}
