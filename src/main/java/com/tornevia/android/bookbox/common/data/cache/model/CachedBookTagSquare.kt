package com.tornevia.android.bookbox.common.data.cache.model

import com.tornevia.android.bookbox.common.domain.model.CommonTag

/**
 * Not a Room entity; it only pairs a tag name with its count.
 */
data class CachedBookTagSquare(
    val name: String,
    val childCount: Int
) {
    /**
     * The first three CommonTag values are always zero because only name and count are kept.
     */
    fun toDomain() = CommonTag(0L, 0L, 0L, name = name, count = childCount)

    companion object {
        fun fromDomain(input: CommonTag) = CachedBookTagSquare(name = input.name, childCount = input.count)
    }
}
