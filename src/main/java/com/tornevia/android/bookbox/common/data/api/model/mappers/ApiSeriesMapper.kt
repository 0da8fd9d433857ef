/*
 * Converts an API series into a domain Series. Only id is required, text fields default to empty
 * strings, desc is trimmed, and the type code and both timestamps are resolved through VideoType
 * and DateTimeUtils.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.data.api.model.ApiSeries
import com.tornevia.android.bookbox.common.domain.model.Series
import com.tornevia.android.bookbox.common.utils.DateTimeUtils
import javax.inject.Inject

class ApiSeriesMapper @Inject constructor() : ApiMapper<ApiSeries, Series> {
    override fun mapToDomain(apiEntity: ApiSeries): Series {
        val id = apiEntity.id ?: throw MappingException("ApiSeries_id is invalid")
        val name = apiEntity.name ?: ""
        val avatar = apiEntity.avatar ?: ""
        val desc = (apiEntity.desc ?: "").trim()
        // A missing type code is passed to VideoType.from as 0.
        val type = VideoType.from(apiEntity.type ?: 0)
        // A null timestamp is not skipped: it goes through the same parser with an empty string as
        // input, so created and modify are always set.
        val created = apiEntity.created?.let { DateTimeUtils.parseInstantOrEpoch(it) }
            ?: DateTimeUtils.parseInstantOrEpoch("")
        val modify = apiEntity.modify?.let { DateTimeUtils.parseInstantOrEpoch(it) }
            ?: DateTimeUtils.parseInstantOrEpoch("")
        return Series(id, name, avatar, desc, type, created, modify)
    }
}
