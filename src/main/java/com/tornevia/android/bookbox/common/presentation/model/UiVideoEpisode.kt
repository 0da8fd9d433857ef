/*
 * Holds one episode record for a video and derives display labels from it each time they are read.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiVideoEpisode(
    val id: Long,
    val username: String,
    val videoId: Long,
    val videoTitle: String,
    val videoAvatar: String,
    val videoCaption: String,
    val episode: List<Int>,
    val platform: String,
    val time: String,
) {
    /**
     * An empty list makes min and max both 0, giving the single form; [3,5,4] gives the range 3-5.
     */
    val episodeDesc: String get() {
        var min = episode.minOrNull() ?: 0
        var max = episode.maxOrNull() ?: 0
        return if (min == max) {
            "第${max}集"
        } else "第${min}-${max}集"
    }

    /**
     * A blank username gives an empty label.
     */
    val contributeDesc: String get() = if (username.isBlank()) "" else "贡献者：$username"
}
