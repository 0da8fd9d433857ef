/*
 * Maps a tag to its name plus a count description made of a fixed prefix and the tag's count.
 */
package com.tornevia.android.bookbox.common.presentation.model.mappers

import com.tornevia.android.bookbox.common.domain.model.CommonTag
import com.tornevia.android.bookbox.common.presentation.model.UiTag
import javax.inject.Inject

class UiTagMapper @Inject constructor() : UiMapper<CommonTag, UiTag> {
    override fun mapToView(input: CommonTag) : UiTag =
        UiTag(
            name = input.name,
            countDesc = "共 ${input.count}"
        )
}
