/*
 * Copies id, title and contain from a VideolistWithVideo into the UI model one to one,
 * implementing the generic UiMapper interface.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.domain.model.video.VideolistWithVideo
import com.tornevia.android.bookbox.common.presentation.model.UiVideolistWithVideo
import javax.inject.Inject

class UiVideolistWithVideoMapper @Inject constructor() : UiMapper<VideolistWithVideo, UiVideolistWithVideo> {

    override fun mapToView(input: VideolistWithVideo): UiVideolistWithVideo {
        return UiVideolistWithVideo(
            id = input.id,
            title = input.title,
            contain = input.contain
        )
    }
}
