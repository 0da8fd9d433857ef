/*
 * Fetches the Genre at a grid index and returns the content type the wrapped function gives for
 * it, which may be null.
 */
package com.tornevia.android.bookbox.resourcefilter

import com.tornevia.android.bookbox.common.domain.model.Genre

class GenreItemContentTypeAt(
    private val contentType: Function1<Genre, Any?>,
    private val items: List<Genre>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
