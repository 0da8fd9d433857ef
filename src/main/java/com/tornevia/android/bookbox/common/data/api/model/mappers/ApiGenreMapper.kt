/*
 * Converts a network genre into the domain Genre, requiring the id and splitting the
 * comma-separated category string into a list.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiGenre
import com.tornevia.android.bookbox.common.domain.model.Genre
import javax.inject.Inject

class ApiGenreMapper @Inject constructor() : ApiMapper<ApiGenre, Genre> {
    override fun mapToDomain(apiEntity: ApiGenre): Genre {
        // A null category becomes a list holding one empty string, not an empty list; "a,b" gives
        // ["a", "b"].
        return Genre(
            id = apiEntity.id ?: throw MappingException("ApiGenre_id is invalid"),
            name = apiEntity.name ?: "",
            category = (apiEntity.category ?: "").split(","),
            count = apiEntity.count ?: 0
        )
    }
}
