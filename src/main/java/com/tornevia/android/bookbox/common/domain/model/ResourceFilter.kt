/*
 * Immutable filter criteria for resource lists, defaulting to books, every rating, MARKED_DESC
 * sort and WATCHING status.
 */
package com.tornevia.android.bookbox.common.domain.model

import com.tornevia.android.bookbox.common.ResourceType

data class ResourceFilter(
    val resourceType: ResourceType = ResourceType.BOOK,
    val resourceTitle: String = "",
    val category: String = "",
    val rating: List<Int> = Rating.all,
    val sort: Sort = Sort.MARKED_DESC,
    val status: Status = Status.WATCHING,
    val tag: String = "",
) {
    /**
     * Recomputed on every read, so the label follows resourceType, because status.getName is given
     * the type.
     */
    val statusText: String get() = status.getName(resourceType)
}
