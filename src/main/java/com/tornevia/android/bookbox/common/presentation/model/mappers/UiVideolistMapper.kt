/*
 * Maps a domain Videolist to its UI model through the UiMapper contract. It prefixes the count
 * text and turns the avatar string into a list.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.presentation.model.UiVideolist
import javax.inject.Inject

class UiVideolistMapper @Inject constructor() : UiMapper<Videolist, UiVideolist> {
    override fun mapToView(input: Videolist): UiVideolist {
        // An avatar of "b,a" becomes ["a","b"], while an empty avatar becomes a one-element list
        // holding "".
        return UiVideolist(
            id = input.id,
            title = input.title,
            videoCount = "共 ${input.videoCount}",
            videos = input.avatar.split(",").sorted(),
            isPublic = input.public
        )
    }
}
