package com.tornevia.android.bookbox.resourcefilter

import com.tornevia.android.bookbox.common.VideoType

/**
 * Grid key built from the type's string form. The "type_" prefix keeps it apart from "sort_" keys.
 */
private object TypeKey : (VideoType) -> Any {
    override fun invoke(p1: VideoType) = "type_$p1"
}
