/*
 * Converts reading-session and watching-session records into the single UiSummarizeItem shape, so
 * one list can show both. Each mapper copies the id, date, start and end times and the completion
 * flag unchanged. It wraps the book or video fields in a UiResource tagged with the matching
 * ResourceType.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.ReadingTime
import com.tornevia.android.bookbox.common.domain.model.WatchingTime
import com.tornevia.android.bookbox.common.presentation.model.UiResource
import com.tornevia.android.bookbox.common.presentation.model.UiSummarizeItem
import javax.inject.Inject

/**
 * Holds no state, so one injected instance can serve every caller.
 */
class UiSummarizeMapper @Inject constructor() {
    fun mapFromReadingTime(input: ReadingTime): UiSummarizeItem {
        return UiSummarizeItem(
            id = input.id,
            resource = UiResource(
                type = ResourceType.BOOK,
                id = input.bookId,
                avatar = input.bookAvatar,
                title = input.bookTitle,
                subtitle = input.bookSubtitle,
                caption = input.bookCaption
            ),
            dateAt = input.dateAt,
            startTime = input.startTime,
            endTime = input.endTime,
            completed = input.completed
        )
    }

    /**
     * WatchingTime has no subtitle, so every video resource gets an empty one and is tagged VIDEO
     * rather than BOOK.
     */
    fun mapFromWatchingTime(input: WatchingTime): UiSummarizeItem {
        return UiSummarizeItem(
            id = input.id,
            resource = UiResource(
                type = ResourceType.VIDEO,
                id = input.videoId,
                avatar = input.videoAvatar,
                title = input.videoTitle,
                subtitle = "",
                caption = input.videoCaption
            ),
            dateAt = input.dateAt,
            startTime = input.startTime,
            endTime = input.endTime,
            completed = input.completed
        )
    }
}
