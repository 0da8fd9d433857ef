/*
 * Maps a grid index to a non-null key for the VideoType at that position.
 */
package com.tornevia.android.bookbox.resourcefilter

import com.tornevia.android.bookbox.common.VideoType

class VideoTypeKey(
    private val key: (VideoType) -> Any,
    private val items: List<VideoType>
) : (Int) -> Any {
    /**
     * Lazy grid keys must be unique.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
