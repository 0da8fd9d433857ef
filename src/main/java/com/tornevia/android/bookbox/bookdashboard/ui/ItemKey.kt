/*
 * Maps a grid index to a key by applying key to items[index].
 */
package com.tornevia.android.bookbox.bookdashboard.ui

class ItemKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
