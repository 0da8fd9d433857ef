/*
 * Key function that maps each video to its id, so videos with equal ids get the same key.
 */
package com.tornevia.android.bookbox.videohomenew

import com.tornevia.android.bookbox.common.presentation.model.UiVideo

internal object VideoKeySelector : (UiVideo) -> Any {
    override fun invoke(video: UiVideo): Any {
        return video.id
    }
}
