/*
 * Returns the subjects relevant to a parent resource, identified by its ID together with its
 * ResourceType, by delegating directly to the common repository; nothing is stored locally here.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.RelevantSubject
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject

class RequestRelevantSubjectListUseCase @Inject constructor(
    private val repository: CommonRepository
) {

    suspend operator fun invoke(parentId: Long, parentType: ResourceType): List<RelevantSubject> {
        return repository.requestRelevantSubjectList(parentId, parentType)
    }

}
