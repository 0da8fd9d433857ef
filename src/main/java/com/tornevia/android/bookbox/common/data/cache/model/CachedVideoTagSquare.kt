package com.tornevia.android.bookbox.common.data.cache.model

import com.tornevia.android.bookbox.common.domain.model.CommonTag

data class CachedVideoTagSquare(
    val name: String,
    val childCount: Int
) {
    companion object {
        fun fromDomain(input: CommonTag): CachedVideoTagSquare =
            CachedVideoTagSquare(
                name = input.name,
                childCount = input.count
            )
    }

    /**
     * Only name and count survive a round trip; the three Long fields come back as 0L.
     */
    fun toDomain(): CommonTag =
        CommonTag(
            0L,
            0L,
            0L,
            name,
            childCount
        )
}
