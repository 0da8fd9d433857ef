/*
 * Puts video excerpts in ascending created order; under compareValues, an excerpt with a null
 * created comes before the rest.
 */
package com.tornevia.android.bookbox.timeline

import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt

class VideoExcerptComparator: Comparator<VideoExcerpt> {
    override fun compare(o1: VideoExcerpt, o2: VideoExcerpt): Int {
        return compareValues(o1.created, o2.created)
    }
}
