/*
 * Contract for turning one network model into its domain model; implementations may throw on
 * invalid input.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.domain.InvalidVipLevelException

interface ApiMapper<E, D> {
    @Throws(MappingException::class, InvalidVipLevelException::class)
    fun mapToDomain(apiEntity: E): D
}
