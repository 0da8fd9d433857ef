/*
 * Copies a publisher's name and count from the domain PublisherWithCount into UiPublisherWithCount
 * unchanged, the same one-to-one shape the author and tag count mappers use.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.domain.model.book.PublisherWithCount
import com.tornevia.android.bookbox.common.presentation.model.UiPublisherWithCount
import javax.inject.Inject

class UiPublisherWithCountMapper @Inject constructor() :
    UiMapper<PublisherWithCount, UiPublisherWithCount> {
    override fun mapToView(input: PublisherWithCount) =
        UiPublisherWithCount(
            name = input.name,
            count = input.count
        )
}
