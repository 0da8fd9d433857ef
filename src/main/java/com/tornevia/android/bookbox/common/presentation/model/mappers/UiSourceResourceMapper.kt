/*
 * Turns external source books and videos into one shared resource row tagged with its
 * ResourceType. The two methods fill the same fields in the same way. They differ only in the type
 * tag and in how the mark's status text is read.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.SourceBook
import com.tornevia.android.bookbox.common.domain.model.SourceVideo
import com.tornevia.android.bookbox.common.presentation.model.UiSourceResource
import javax.inject.Inject

class UiSourceResourceMapper @Inject constructor() {
    /**
     * A positive lejiId replaces the source name with a fixed label. marked is true whenever a
     * mark exists. The mark's rating is divided by ten, so 85 becomes 8.5. With no mark, the
     * rating is 0 and the description is empty.
     */
    fun mapBook(input: SourceBook) =
        UiSourceResource(
            type = ResourceType.BOOK,
            id = input.id,
            lejiId = input.lejiId,
            avatar = input.avatar,
            title = input.title,
            caption = input.caption,
            platformRating = input.platformRating.toString(),
            sourceName = if(input.lejiId > 0) "乐记" else input.sourceName,
            sourceUrl = input.sourceUrl,
            marked = input.mark != null,
            markedDesc = input.mark?.getStatusAndTime() ?: "",
            markedRating = (input.mark?.rating ?: 0) / 10f,
        )

    /**
     * Video twin of mapBook, tagged with VIDEO and reading statusAndTime as a property.
     */
    fun mapVideo(input: SourceVideo) =
        UiSourceResource(
            type = ResourceType.VIDEO,
            id = input.id,
            lejiId = input.lejiId,
            avatar = input.avatar,
            title = input.title,
            caption = input.caption,
            platformRating = input.platformRating.toString(),
            sourceName = if(input.lejiId > 0) "乐记" else input.sourceName,
            sourceUrl = input.sourceUrl,
            marked = input.mark != null,
            markedDesc = input.mark?.statusAndTime ?: "",
            markedRating = (input.mark?.rating ?: 0) / 10f,
        )
}
