/*
 * Converts the API's current-user payload into a User. The id is required, and other missing
 * fields fall back to empty text or false.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiMe
import com.tornevia.android.bookbox.common.domain.model.User
import com.tornevia.android.bookbox.common.utils.DateTimeUtils
import javax.inject.Inject

class ApiMeMapper @Inject constructor(): ApiMapper<ApiMe, User> {

    /**
     * Only tokenExpiry stays null when it is absent. vipExpiry and created always go through the
     * parser, with empty text when they are missing.
     */
    override fun mapToDomain(apiEntity: ApiMe) = User(
        apiEntity.id?:throw MappingException("ApiMe_id is invalid"),
        name = apiEntity.name?:"",
        avatar = apiEntity.avatar?:"",
        vipExpiry = DateTimeUtils.parseInstantOrEpoch(apiEntity.vipExpiry?:""),
        vipLifetime = apiEntity.vipLifetime?:false ,
        created = DateTimeUtils.parseInstantOrEpoch(apiEntity.created?:""),
        token = apiEntity.token?:"",
        tokenExpiry = apiEntity.tokenExpiry?.let {
            DateTimeUtils.parseInstantOrEpoch(it)
        },
    )
}
