/*
 * Returns key(items[index]) for a grid index over an untyped item list.
 */
package com.tornevia.android.bookbox.resourcefilter

class ItemKeyAt(
    private val key: Function1<Any, Any>,
    private val items: List<Any>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
