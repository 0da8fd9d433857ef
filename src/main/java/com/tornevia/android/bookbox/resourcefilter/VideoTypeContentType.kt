/*
 * Adapts a per-VideoType content-type lambda into the index-based form a lazy grid asks for.
 */
package com.tornevia.android.bookbox.resourcefilter

import com.tornevia.android.bookbox.common.VideoType

class VideoTypeContentType(
    private val contentType: (VideoType) -> Any?,
    private val items: List<VideoType>
) : (Int) -> Any? {
    /**
     * An index outside items throws.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
