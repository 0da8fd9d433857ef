/*
 * Builds a video row for search results and flags whether its source URL is in the given set of
 * added URLs.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.domain.model.video.Video
import com.tornevia.android.bookbox.common.presentation.model.UiSourceVideo
import javax.inject.Inject

class UiSourceVideoMapper @Inject constructor() {
    /**
     * The rating text is parsed as a float, and unparsable text becomes 0f. isAdded needs an exact
     * string match of sourceUrl inside addedUrl.
     */
    fun mapToView(
        input: Video,
        addedUrl: Set<String>
    ) =
        UiSourceVideo(
            id = input.id,
            avatar = input.avatar,
            title = input.title,
            caption = input.caption,
            platformRating = input.platformRating.rating.toFloatOrNull() ?: 0f,
            sourceName = input.sourceName,
            sourceUrl = input.sourceUrl,
            isAdded = addedUrl.contains(input.sourceUrl)
        )
}
