/*
 * Holds a filter screen's state: for each category, the options offered and the current choice,
 * plus a rating range and a sort order.
 */
package com.tornevia.android.bookbox.milestone

/**
 * With every default, tag and genre allow several choices while the others take one; the year
 * starts at 0 and the rating at 0f..5f.
 */
data class MilestoneFilterUiState(
    val typeItems : List<String> = emptyList(),
    val type: String = "",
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
    val sort: MilestoneSort = MilestoneSort.NORMAL,
)
