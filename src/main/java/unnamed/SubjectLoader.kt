/*
 * Builds a RelevantSubjectBody from params and, depending on variant, either fetches
 * related-subject details or inserts the relation.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.RelevantSubjectBody

class SubjectLoader(private val repository: SubjectRepository, private val params: SubjectParams, private val variant: Int) {

    suspend fun run(): Any? {
        return when (variant) {
            0 -> {
                val body = RelevantSubjectBody(params.subjectId, params.subjectType.value, params.relevantId, params.relevantType.value, params.relation, params.remark)
                // Null data becomes an empty list, so the result is an empty list rather than
                // null; each item goes through toRelevantSubject.
                val data = repository.api.getRelevantDetail(body).data

                (data ?: emptyList()).map { repository.mapper.toRelevantSubject(it) }
            }
            else -> {
                // Every non-zero variant returns the raw insert response unmapped; the type enums
                // are sent as their value fields.
                repository.api.insertRelevantSubject(RelevantSubjectBody(params.subjectId, params.subjectType.value, params.relevantId, params.relevantType.value, params.relation, params.remark))
            }
        }
    }
}
