/*
 * Converts an API resource category into a domain ResourceCategory. Missing values get defaults,
 * and the child resources are reduced to their non-blank avatar strings.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiCommonResource
import com.tornevia.android.bookbox.common.data.api.model.ApiResourceCategory
import com.tornevia.android.bookbox.common.domain.model.ResourceCategory
import javax.inject.Inject

class ApiResourceCategoryMapper @Inject constructor() :
    ApiMapper<ApiResourceCategory, ResourceCategory> {
    override fun mapToDomain(apiEntity: ApiResourceCategory): ResourceCategory {
        return ResourceCategory(
            name = if (apiEntity.name.isNullOrEmpty()) "其他" else apiEntity.name,
            childCount = apiEntity.childCount ?: 0,
            avatar = mapResource(apiEntity.children ?: emptyList())
        )
    }

    /**
     * Null avatars turn into "" and are then dropped along with blank ones, so the result can be
     * shorter than the input; children with avatars "a", null and " " yield only ["a"].
     */
    private fun mapResource(input: List<ApiCommonResource>): List<String> {
        return input.map {
            it.avatar ?: ""
        }.filter { it.isNotBlank() }
    }
}
