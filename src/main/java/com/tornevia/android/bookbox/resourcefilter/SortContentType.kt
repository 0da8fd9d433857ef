/*
 * Adapts a per-Sort content-type lambda into the index-based form a lazy grid asks for.
 */
package com.tornevia.android.bookbox.resourcefilter

import com.tornevia.android.bookbox.common.domain.model.Sort

class SortContentType(
    private val contentType: (Sort) -> Any?,
    private val items: List<Sort>
) : (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
