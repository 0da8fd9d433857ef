/*
 * Turns saved-list entries (books or videos) into the shared collection row model used by the UI.
 * Both methods read the same nested shape: the entry, then a resource wrapper holding an optional
 * mark, then the inner resource. They fill identical fields, so a change to one method usually
 * needs the same change in the other. The caller decides whether the edit button is shown.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.domain.model.book.BooklistBook
import com.tornevia.android.bookbox.common.domain.model.video.VideolistVideo
import com.tornevia.android.bookbox.common.presentation.model.UiCollectionItem
import com.tornevia.android.bookbox.common.utils.toLocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class UiCollectionItemMapper @Inject constructor() {

    /**
     * With no mark, progress is 0 and the label is "0%". A progress of 40 gives 0.4 for the bar
     * and "40%" for the label. The collected time is the entry's creation time, formatted to the
     * minute after a fixed prefix.
     */
    fun booklistMapToView(
        showEditButton: Boolean,
        item: BooklistBook
    ) = UiCollectionItem(
        id = item.book.book.id,
        avatar = item.book.book.avatar,
        platformRating = item.book.book.platformRating.toString(),
        title = item.book.book.title,
        caption = item.book.book.fullCaption,
        collectedTime = "收藏于 ${item.created.toLocalDateTime().format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm"))}",
        review = item.review,
        progressValue = (item.book.mark?.progressValue ?: 0) / 100f,
        progressLabel = "${item.book.mark?.progressValue?.toInt() ?: 0}%",
        markedText = item.book.mark?.getStatusText() ?: "",
        showEditButton = showEditButton
    )

    /**
     * This is the video counterpart of booklistMapToView. The only difference is that the mark's
     * status text is read as a property rather than through a method call.
     */
    fun videolistMapToView(
        showEditButton: Boolean,
        item: VideolistVideo
    ) = UiCollectionItem(
        id = item.video.video.id,
        avatar = item.video.video.avatar,
        platformRating = item.video.video.platformRating.toString(),
        title = item.video.video.title,
        caption = item.video.video.fullCaption,
        collectedTime = "收藏于 ${item.created.toLocalDateTime().format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm"))}",
        review = item.review,
        progressValue = (item.video.mark?.progressValue ?: 0) / 100f,
        progressLabel = "${item.video.mark?.progressValue?.toInt() ?: 0}%",
        markedText = item.video.mark?.statusText ?: "",
        showEditButton = showEditButton
    )
}
