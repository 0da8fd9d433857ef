/*
 * Sorts book excerpts by created in ascending order; compareValues places a null created before
 * any value.
 */
package com.tornevia.android.bookbox.timeline

import com.tornevia.android.bookbox.common.domain.model.BookExcerpt

class BookExcerptComparator: Comparator<BookExcerpt> {
    override fun compare(o1: BookExcerpt, o2: BookExcerpt): Int {
        return compareValues(o1.created, o2.created)
    }
}
