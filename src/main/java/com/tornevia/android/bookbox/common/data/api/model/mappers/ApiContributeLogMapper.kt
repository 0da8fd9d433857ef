/*
 * Converts a network contribution-log entry into the domain ContributeLog, rejecting entries
 * without an id or uid and defaulting the text fields to empty strings.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiContributeLog
import com.tornevia.android.bookbox.common.domain.model.ContributeLog
import com.tornevia.android.bookbox.common.utils.DateTimeUtils
import javax.inject.Inject

class ApiContributeLogMapper @Inject constructor() : ApiMapper<ApiContributeLog, ContributeLog> {
    override fun mapToDomain(apiEntity: ApiContributeLog): ContributeLog {
        // Arguments are evaluated in order, so id is checked before uid, and an entry missing both
        // reports the id error.
        return ContributeLog(
            id = apiEntity.id ?: throw MappingException("ApiContributeLog_id is null"),
            uid = apiEntity.uid ?: throw MappingException("ApiContributeLog_uid is null"),
            username = (apiEntity.username?: "").let {
                // A null or blank username becomes a fixed prefix plus the uid, so uid 42 gives
                // the prefix followed by 42; uid was already checked above, so the label never
                // shows null.
                if(it.isBlank()) "用户${apiEntity.uid}" else it
            },
            avatar = apiEntity.avatar ?: "",
            field = apiEntity.field ?: "",
            action = apiEntity.action ?: "",
            originalValue = apiEntity.originalValue ?: "",
            value = apiEntity.value ?: "",
            created = DateTimeUtils.parseInstantOrEpoch(apiEntity.created ?: ""),
        )
    }
}
