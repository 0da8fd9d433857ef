/*
 * Carries one page of WorkerWithCount items with its Pagination; as a data class, it is compared
 * by value.
 */
package com.tornevia.android.bookbox.common.domain.model.pagination

import com.tornevia.android.bookbox.common.domain.model.video.WorkerWithCount

data class PaginatedWorkerWithCount(
    val items: List<WorkerWithCount>,
    val pagination: Pagination
)
