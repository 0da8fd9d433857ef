package com.tornevia.android.bookbox.resourcefilter

/**
 * Maps a grid index to the key of the country there.
 */
class CountryItemKeyAt(
    private val key: Function1<String, Any>,
    private val items: List<String>
) : Function1<Int, Any> {
    /**
     * Throws when p1 is outside items.
     */
    override fun invoke(p1: Int): Any = key(items[p1])
}
