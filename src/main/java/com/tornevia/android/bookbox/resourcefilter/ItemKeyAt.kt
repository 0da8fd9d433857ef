package com.tornevia.android.bookbox.resourcefilter

class ItemKeyAt(
    private val key: Function1<Any, Any>,
    private val items: List<Any>
) : Function1<Int, Any> {
    /**
     * Throws when p1 is outside items.
     */
    override fun invoke(p1: Int): Any = key(items[p1])
}
