/*
 * Injectable use case that lists the relevant subjects of one parent, identified by an id plus its
 * ResourceType, both forwarded unchanged to the common repository.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class GetRelevantSubjectListUseCase @Inject constructor(
    private val repository: CommonRepository
) {
    operator fun invoke(parentId:Long, parentType:ResourceType) = repository.getRelevantSubjectList(parentId, parentType)
}
