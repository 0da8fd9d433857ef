/*
 * Turns an ApiCommonSquareGroup into a CommonSquareGroup holding a parent's id, title, avatar and
 * child count.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiCommonSquareGroup
import com.tornevia.android.bookbox.common.domain.model.CommonSquareGroup
import javax.inject.Inject

class ApiCommonSquareGroupMapper @Inject constructor() : ApiMapper<ApiCommonSquareGroup, CommonSquareGroup> {

    override fun mapToDomain(apiEntity: ApiCommonSquareGroup): CommonSquareGroup {
        // A null parentId throws MappingException. A null title or avatar becomes "" and a null
        // childCount becomes 0.
        return CommonSquareGroup(
            parentId = apiEntity.parentId ?: throw MappingException("ApiCommonSquareGroup invalid parentId"),
            parentTitle = apiEntity.parentTitle.orEmpty(),
            parentAvatar = apiEntity.parentAvatar.orEmpty(),
            childCount = apiEntity.childCount ?: 0
        )
    }

}
