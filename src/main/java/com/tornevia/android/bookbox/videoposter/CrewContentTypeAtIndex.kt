/*
 * Maps a list index to a content type by applying contentType to items[index]. Because the result
 * type is Nothing?, the value can only be null.
 */
package com.tornevia.android.bookbox.videoposter

import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew

private class CrewContentTypeAtIndex(
    private val contentType: (VideoCrew) -> Nothing?,
    private val items: List<VideoCrew>
) : (Int) -> Nothing? {
    override fun invoke(index: Int): Nothing? {
        return contentType(items[index])
    }
}
