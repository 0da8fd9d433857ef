/*
 * Turns a span rule written for a VideoType into the index-based span lambda a lazy grid calls,
 * resolving each index against items.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import com.tornevia.android.bookbox.common.VideoType

class VideoTypeSpan(
    private val span: (LazyGridItemSpanScope, VideoType) -> GridItemSpan,
    private val items: List<VideoType>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * The scope is passed through unchanged, and an index outside items throws.
     */
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int
    ): GridItemSpan = span(scope, items[index])
}
