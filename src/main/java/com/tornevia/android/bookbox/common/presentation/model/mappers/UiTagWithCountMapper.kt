/*
 * Copies a tag's name and count from the domain TagWithCount into UiTagWithCount with no change,
 * through the shared UiMapper mapToView contract.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.domain.model.book.TagWithCount
import com.tornevia.android.bookbox.common.presentation.model.UiTagWithCount
import javax.inject.Inject

class UiTagWithCountMapper @Inject constructor() : UiMapper<TagWithCount, UiTagWithCount> {
    override fun mapToView(input: TagWithCount) = UiTagWithCount(
        name = input.name,
        count = input.count
    )
}
