package com.tornevia.android.bookbox.resourcefilter

import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.VideoType

/**
 * Grid key for a book type; the "type_" prefix keeps it apart from sort keys.
 */
private object TypeKey : (BookType) -> Any {
    override fun invoke(type: BookType): Any {
        return "type_${type}"
    }

    /**
     * The same key for a video type, e.g. "type_MOVIE".
     */
    operator fun invoke(type: VideoType): Any = "type_$type"
}
