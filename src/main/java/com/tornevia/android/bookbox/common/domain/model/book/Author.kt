/*
 * Domain author model that can be converted back into the API author type.
 */
package com.tornevia.android.bookbox.common.domain.model.book

import com.tornevia.android.bookbox.common.data.api.model.ApiAuthor

data class Author(
    val id: Long,
    val name: String,
    val avatar: String,
    val intro: String,
    val isFollowing: Boolean,
    val childCount: Int,
    val officialUrl: String,
    val role: String = "作者",
    val sort: Int = 0,
) {
    /**
     * Copies only id, name, role and sort; avatar, intro and officialUrl become null, and
     * isFollowing and childCount are dropped.
     */
    fun toApiAuthor(): ApiAuthor {
        return ApiAuthor(
            id = id,
            crossrefId = null,
            name = name,
            avatar = null,
            intro = null,
            worksCount = null,
            officialUrl = null,
            role = role,
            sort = sort,
            review = null
        )
    }
}
