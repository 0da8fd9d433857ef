/*
 * Holds display-ready fields for one video, with every field but id defaulted, and joins status,
 * time and progress text into combined labels.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiVideo(
    val id: Long,
    val avatar: String = "",
    val title: String = "",
    val caption: String = "",
    val marked: Boolean = false,
    val rating: Float = 0.0f,
    val ratingText: String = "",
    val status: String = "",
    val statusTime: String = "",
    val statusAndProgress: String = "",
    val progressLabel: String = "",
    val progressValue: Int = 0,
    val platformRating: String = "",
) {
    /**
     * Time comes before status, so "2h" and "Watched" give "2h Watched".
     */
    val statusAndTime: String
        get() = "$statusTime $status"

    /**
     * A blank progressLabel drops the " • " separator, so no trailing bullet appears.
     */
    val statusTimeAndProgress: String
        get() = if (progressLabel.isNotBlank()) "$statusAndTime • $progressLabel" else statusAndTime

    val timeAndProgress: String
        get() = if (progressLabel.isNotBlank()) "$statusTime • $progressLabel" else statusTime
}
