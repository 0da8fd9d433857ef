/*
 * Maps a user's video list header into Videolist. The list id and the owner's uid are required.
 * The created and modify times are parsed with the same epoch fallback, and a missing check code
 * becomes 0 before CheckState.from.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiVideolist
import com.tornevia.android.bookbox.common.domain.model.CheckState
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.utils.DateTimeUtils

import javax.inject.Inject

class ApiVideolistMapper @Inject constructor() : ApiMapper<ApiVideolist, Videolist> {

    override fun mapToDomain(apiEntity: ApiVideolist): Videolist {
        return Videolist(
            id = apiEntity.id ?: throw MappingException("ApiVideolist_id is null"),
            uid = apiEntity.uid ?: throw MappingException("ApiVideolist_uid is null"),
            username = apiEntity.username.orEmpty(),
            userAvatar = apiEntity.userAvatar.orEmpty(),
            title = apiEntity.title.orEmpty(),
            avatar = apiEntity.avatar.orEmpty(),
            intro = apiEntity.intro.orEmpty(),
            created = DateTimeUtils.parseInstantOrEpoch(apiEntity.created.orEmpty()),
            modify = DateTimeUtils.parseInstantOrEpoch(apiEntity.modify.orEmpty()),
            videoCount = apiEntity.videoCount ?: 0,
            public = apiEntity.`public` ?: false,
            isOwner = apiEntity.owner ?: false,
            check = CheckState.from(apiEntity.check ?: 0)
        )
    }
}
