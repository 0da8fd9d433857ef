/*
 * Turns an optional pagination block into a Pagination, using zero for a null block or for any
 * null count.
 */
package com.tornevia.android.bookbox.common.data.api.model.mappers

import com.tornevia.android.bookbox.common.data.api.model.ApiPagination
import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import javax.inject.Inject

class ApiPaginationMapper @Inject constructor(): ApiMapper<ApiPagination?, Pagination> {

    /**
     * Because the input is nullable, callers can pass a missing block straight in.
     */
    override fun mapToDomain(apiEntity: ApiPagination?) = Pagination(
        totals = apiEntity?.totalCount?:0,
        currentPage = apiEntity?.currentPage?:0,
        totalPages = apiEntity?.totalPages?:0
    )
}
