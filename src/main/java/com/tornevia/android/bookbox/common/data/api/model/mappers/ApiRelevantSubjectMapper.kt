/*
 * Maps a record that links a parent resource to a child resource into a RelevantSubject, requiring
 * id, uid and parentId.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.data.api.model.ApiRelevantSubject
import com.tornevia.android.bookbox.common.domain.model.RelevantSubject
import com.tornevia.android.bookbox.common.utils.DateTimeUtils
import javax.inject.Inject

class ApiRelevantSubjectMapper @Inject constructor() : ApiMapper<ApiRelevantSubject, RelevantSubject> {

    /**
     * parentType and childType both go through mapResourceType, so a missing type code counts as 0
     * and maps to BOOK.
     */
    override fun mapToDomain(apiEntity: ApiRelevantSubject) = with(apiEntity) {
        return@with RelevantSubject(
            id = id?: throw MappingException("ApiRelevantSubject_id is invalid"),
            uid = uid?: throw MappingException("ApiRelevantSubject_uid is invalid"),
            parentId = parentId?: throw MappingException("ApiRelevantSubject_parentId is invalid"),
            parentType = mapResourceType(parentType?: 0),
            childId = childId?: 0L,
            childTitle = childTitle?: "",
            childAvatar = childAvatar?: "",
            childCaption = childCaption?: "",
            relevant = relevant?: "",
            childType = mapResourceType(childType?: 0),
            created = DateTimeUtils.parseInstantOrEpoch(created?: "")
        )
    }

    /**
     * Only code 0 means BOOK. Every other value, such as 1 or an unexpected 7, becomes VIDEO, so
     * unknown codes never throw.
     */
    private fun mapResourceType(apiCode: Int): ResourceType {
        return if (apiCode == 0) ResourceType.BOOK else ResourceType.VIDEO
    }
}
