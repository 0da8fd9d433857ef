/*
 * Converts an API user into a domain User. The id is mandatory, and vipExpiry and created must
 * parse through DateTimeUtils; otherwise MappingException is thrown. Name, avatar and token
 * default to empty strings, and vipLifetime defaults to false.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiUser
import com.tornevia.android.bookbox.common.domain.model.User
import com.tornevia.android.bookbox.common.utils.DateTimeUtils

import javax.inject.Inject

class ApiUserMapper @Inject constructor() : ApiMapper<ApiUser, User> {
    /**
     * Unlike the other two dates, tokenExpiry has no throw. A failed parse is therefore stored in
     * the User as returned, rather than aborting the mapping.
     */
    override fun mapToDomain(apiEntity: ApiUser): User {
        return User(
            id = apiEntity.id ?: throw MappingException("ApiUser_id is invalid"),
            name = apiEntity.name ?: "",
            avatar = apiEntity.avatar ?: "",
            vipExpiry = DateTimeUtils.parse(apiEntity.vipExpiry ?: "")
                ?: throw MappingException("ApiUser_vipExpiry is invalid"),
            vipLifetime = apiEntity.vipLifetime ?: false,
            created = DateTimeUtils.parse(apiEntity.created ?: "")
                ?: throw MappingException("ApiUser_created is invalid"),
            token = apiEntity.token ?: "",
            tokenExpiry = DateTimeUtils.parse(apiEntity.tokenExpiry ?: "")
        )
    }
}
