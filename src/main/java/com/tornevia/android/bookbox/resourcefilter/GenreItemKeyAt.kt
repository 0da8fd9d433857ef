/*
 * Resolves a grid index to the key that the wrapped function gives for the Genre at that position.
 */
package com.tornevia.android.bookbox.resourcefilter

import com.tornevia.android.bookbox.common.domain.model.Genre

class GenreItemKeyAt(
    private val key: Function1<Genre, Any>,
    private val items: List<Genre>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
