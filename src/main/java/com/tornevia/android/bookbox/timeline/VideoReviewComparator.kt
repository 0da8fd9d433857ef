/*
 * Orders video reviews from the smallest created value upward; compareValues treats a null created
 * as less than any value.
 */
package com.tornevia.android.bookbox.timeline

import com.tornevia.android.bookbox.common.domain.model.VideoReview

class VideoReviewComparator : Comparator<VideoReview> {
    override fun compare(o1: VideoReview, o2: VideoReview): Int {
        return compareValues(o1.created, o2.created)
    }
}
