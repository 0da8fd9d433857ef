/*
 * Sort orders for video excerpts. Each maps to a display title, a sort string for API requests and
 * a fixed integer code for caching.
 */
package com.tornevia.android.bookbox.common.domain.model

enum class VideoExcerptSort {
    CREATED_DESC,
    EPISODE_ASC;

    fun getTitle(): String {
        return when(this) {
            CREATED_DESC -> "最新"
            EPISODE_ASC -> "集数"
        }
    }

    fun getApiValue(): String {
        return when(this) {
            CREATED_DESC -> "-created"
            EPISODE_ASC -> "episode"
        }
    }

    fun getCachedValue(): Int {
        return when(this) {
            CREATED_DESC -> 0
            EPISODE_ASC -> 1
        }
    }
}
