/*
 * Maps an API search source to a domain SearchSource and requires both of its fields.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiSearchSource
import com.tornevia.android.bookbox.common.domain.model.SearchSource
import javax.inject.Inject

class ApiSearchSourceMapper @Inject constructor() :
    ApiMapper<ApiSearchSource, SearchSource> {
    override fun mapToDomain(apiEntity: ApiSearchSource): SearchSource {
        // Neither field gets a default. A null id or name aborts the mapping with
        // MappingException.
        val id = apiEntity.id ?: throw MappingException("ApiSearchSource_id is invalid")
        val name = apiEntity.name ?: throw MappingException("ApiSearchSource_name is invalid")
        return SearchSource(id, name)
    }
}
