/*
 * Builds a UserStatus from the API entity. A missing status code is treated as 0 before
 * Status.fromCode, and the children's avatar URLs become the cover list.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiCommonResource
import com.tornevia.android.bookbox.common.data.api.model.ApiUserStatus
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.UserStatus
import javax.inject.Inject

class ApiUserStatusMapper @Inject constructor() : ApiMapper<ApiUserStatus, UserStatus> {

    override fun mapToDomain(apiEntity: ApiUserStatus): UserStatus = UserStatus(
        currentStatus = Status.fromCode(apiEntity.status ?: 0),
        childCount = apiEntity.childCount ?: 0,
        childCoversUrl = mapResource(apiEntity.children ?: emptyList()),
    )

    private fun mapResource(
        input: List<ApiCommonResource>
    ) = input.map {
        // Missing avatars become empty strings and are dropped along with blank ones.
        // childCoversUrl can therefore be shorter than childCount.
        it.avatar ?: ""
    }.filter {
        it.isNotBlank()
    }
}
