/*
 * Copies a rich review into its UI model, with the domain object formatting its own creation time.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.domain.model.RichReview
import com.tornevia.android.bookbox.common.presentation.model.UiReview
import javax.inject.Inject

class UiReviewMapper @Inject constructor() {
    /**
     * The chip flag defaults to false, so any caller that wants the chip must pass true.
     */
    fun mapReview(
        input: RichReview,
        showChip: Boolean = false
    ): UiReview =
        UiReview(
            id = input.id,
            title = input.title,
            intro = input.intro,
            created = input.formatCreated(),
            resourceTitle = input.resourceTitle,
            resourceId = input.resourceId,
            resourceAvatar = input.resourceAvatar,
            showChip = showChip
        )
}
