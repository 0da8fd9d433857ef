/*
 * Holds the filter state for a milestone list as an immutable value. Several criteria pair a list
 * of options (the Items fields) with the chosen value, and isFilter reports whether any choice
 * differs from its default.
 */
package com.tornevia.android.bookbox.milestone

import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.VideoType

/**
 * A blank string, an empty list, a year of 0 or a null type each mean nothing is chosen; copy()
 * gives an altered filter.
 */
data class MilestoneFilter(
    val resourceType: ResourceType,
    val bookType: BookType? = null,
    val videoType: VideoType? = null,
    val publisherItems: List<String> = emptyList(),
    val publisher: String = "",
    val countryItems: List<String> = emptyList(),
    val country: String = "",
    val tagItems: List<String> = emptyList(),
    val tag: List<String> = emptyList(),
    val genreItems: List<String> = emptyList(),
    val genre: List<String> = emptyList(),
    val yearItems: List<Int> = emptyList(),
    val year: Int = 0,
    val rating: ClosedFloatingPointRange<Float> = 0f..5f,
    val sort: MilestoneSort = MilestoneSort.NORMAL
) {
    /**
     * Returns true when any choice is set or sort is not NORMAL. For example, year = 2020 alone
     * gives true, while filled Items lists with no choices give false.
     */
    fun isFilter(): Boolean =
        bookType != null || videoType != null || publisher.isNotBlank() || country.isNotBlank()
                || tag.isNotEmpty() || genre.isNotEmpty() || year > 0 || sort != MilestoneSort.NORMAL
}
