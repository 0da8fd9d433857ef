/*
 * Holds one immutable snapshot of a filter screen's state, pairing each current choice (title,
 * category, status, sort, list style) with the option list it is picked from, plus a rating range
 * that defaults to the full 0 to 5 span.
 */
package com.tornevia.android.bookbox.resourcefilter

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.ListStyle
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status

/**
 * Defaults start unfiltered: title and category share one label string, status is ALL, and the
 * status and sort lists already contain their selected defaults, while the title and category
 * lists start empty.
 */
data class ResourceFilterUiState(
    val resourceType: ResourceType = ResourceType.BOOK,
    val inputTitle: String = "",
    val selectedTitle: String = "全部",
    val recentSearch: List<String> = emptyList(),
    val titleItems: List<String> = emptyList(),
    val selectedCategory: String = "全部",
    val category: List<String> = emptyList(),
    val selectedStatus: Status = Status.ALL,
    val status: List<Status> = listOf(Status.ALL, Status.WATCHING, Status.WANT_TO, Status.COMPLETED, Status.PAUSED),
    val rating: ClosedFloatingPointRange<Float> = 0f .. 5f,
    val selectedSort: Sort = Sort.MARKED_DESC,
    val sort: List<Sort> = listOf(Sort.MARKED_DESC, Sort.CREATED_DESC, Sort.RATING_DESC),
    val selectedListStyle: ListStyle = ListStyle.LINEAR,
    val showListStyleSection: Boolean = true,
)
