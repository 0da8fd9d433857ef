/*
 * Returns null for every crew member, matching the Nothing? result that CrewContentTypeAtIndex
 * expects.
 */
package com.tornevia.android.bookbox.videoposter

import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew

private object CrewNullContentType : (VideoCrew) -> Nothing? {
    override fun invoke(crew: VideoCrew): Nothing? {
        return null
    }
}
