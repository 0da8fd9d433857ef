/*
 * Holds one crew or cast member of a video, derives the label shown for them, and converts them
 * back to the API model. The label prefers the role, then typeDesc, then the type's built-in name.
 */
package com.tornevia.android.bookbox.common.domain.model.video

import com.tornevia.android.bookbox.common.data.api.model.ApiVideoCrew

data class VideoCrew(
    val id: Long,
    val name: String,
    val avatar: String,
    val intro: String,
    val isFollowing: Boolean = false,
    val worksCount: Int = 0,
    val officialUrl: String = "",
    val type: VideoCrewType,
    val typeDesc: String,
    val role: String,
    val sort: Int,
) {
    /**
     * For example, role "Alice" gets a fixed prefix, while a blank role and typeDesc with type
     * WRITER fall back to WRITER's display name.
     */
    val roleDesc: String get() {
        return if (role.isNotBlank()) {
            "饰 $role"
        } else {
            if (typeDesc.isNotBlank()) typeDesc
            else type.getDisplayName()
        }
    }

    // Following state and works count are not sent back to the API
    fun toApiCrew() = ApiVideoCrew(
        id = id,
        crossrefId = null,
        name = name,
        avatar = avatar,
        intro = intro,
        worksCount = 0,
        officialUrl = officialUrl,
        type = type.code,
        typeDesc = typeDesc,
        role = role,
        sort = sort,
        review = null,
    )
}
