/*
 * Immutable book record for display, with computed getters joining time, status and progress into
 * labels.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiBook(
    val id: Long,
    val avatar: String = "",
    val title: String = "",
    val subtitle: String = "",
    val caption: String = "",
    val marked: Boolean = false,
    val rating: Float = 0f,
    val ratingText: String = "",
    val status: String = "",
    val statusTime: String = "",
    val statusAndProgress: String = "",
    val progressLabel: String = "",
    val progressValue: Int = 0,
    val platformRating: String = "",
) {
    /**
     * Time precedes status, e.g. "2h" and "Read" give "2h Read".
     */
    val statusAndTime: String
        get() = "$statusTime $status"
    /**
     * A blank progress label is dropped along with its bullet separator.
     */
    val statusAndTimeAndProgress: String
        get() = if (progressLabel.isNotBlank()) "$statusAndTime • $progressLabel" else statusAndTime

    /**
     * Like above but without status, e.g. "2h • 50%".
     */
    val timeAndProgress: String
        get() = if (progressLabel.isNotBlank()) "$statusTime • $progressLabel" else statusTime
}
