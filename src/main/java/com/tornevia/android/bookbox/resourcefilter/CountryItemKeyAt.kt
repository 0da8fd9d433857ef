/*
 * Maps a grid index to the key function's result for items[index].
 */
package com.tornevia.android.bookbox.resourcefilter

class CountryItemKeyAt(
    private val key: Function1<String, Any>,
    private val items: List<String>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
