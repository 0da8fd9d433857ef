/*
 * Maps stored integer codes to video categories and their Chinese display names, in the same way
 * BookType does for books.
 */
package com.tornevia.android.bookbox.common

/**
 * 影片类型
 *
 */
enum class VideoType(val code: Int) {
    MOVIE(0),
    TV(1),
    VARIETY_SHOW(2),
    OTHER(3);

    /** The display name read as a property (the form most callers use). */
    val displayName: String @JvmName("displayNameValue") get() = getDisplayName()

    fun getDisplayName(): String {
        return when(this) {
            MOVIE -> "电影"
            TV -> "电视"
            VARIETY_SHOW -> "综艺"
            OTHER -> "其他"
        }
    }

    companion object {
        /**
         * Codes outside 0..3 fall back to MOVIE.
         */
        fun from(code: Int): VideoType = when(code) {
            0 -> MOVIE
            1 -> TV
            2 -> VARIETY_SHOW
            3 -> OTHER
            else -> MOVIE
        }

        /**
         * Returns [0, 1, 2, 3] in declaration order.
         */
        fun getAllCode(): List<Int> = entries.map { it -> it.code }
    }
}
