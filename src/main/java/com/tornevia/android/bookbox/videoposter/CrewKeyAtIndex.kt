/*
 * Maps a list index to a key by applying key to items[index]. An index out of range throws.
 */
package com.tornevia.android.bookbox.videoposter

import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew

private class CrewKeyAtIndex(
    private val key: (VideoCrew) -> Any,
    private val items: List<VideoCrew>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
