/*
 * Sorts book reviews by created in ascending order, so a null created comes first under
 * compareValues.
 */
package com.tornevia.android.bookbox.timeline

import com.tornevia.android.bookbox.common.domain.model.BookReview

class BookReviewComparator : Comparator<BookReview> {
    override fun compare(o1: BookReview, o2: BookReview): Int {
        return compareValues(o1.created, o2.created)
    }
}
