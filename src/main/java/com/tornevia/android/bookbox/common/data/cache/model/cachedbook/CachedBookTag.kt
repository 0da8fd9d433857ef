package com.tornevia.android.bookbox.common.data.cache.model.cachedbook

import com.tornevia.android.bookbox.common.domain.model.CommonTag

/**
 * Cache row for a tag attached to one book. tagBookId holds the domain resourceId.
 */
data class CachedBookTag(
    val tagId: Long,
    val tagBookId: Long,
    val tagUid: Long,
    val name: String
) {

    /**
     * The last CommonTag argument is not stored, so it always comes back as 0.
     */
    fun toDomain() = CommonTag(tagId, tagBookId, tagUid, name, 0)

    companion object {
        fun fromDomain(domain: CommonTag) = CachedBookTag(
            tagId = domain.id,
            tagBookId = domain.resourceId,
            name = domain.name,
            tagUid = domain.uid
        )
    }
}
