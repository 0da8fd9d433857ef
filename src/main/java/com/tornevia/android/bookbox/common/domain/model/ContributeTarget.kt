/*
 * Pairs each contribution target with a lowercase string code, and from() turns a code back into
 * its constant.
 */
package com.tornevia.android.bookbox.common.domain.model

enum class ContributeTarget(val code: String) {
    BOOK(code = "book"), VIDEO(code = "video"), VIDEO_SERIES(code = "video_series"),
    AUTHOR(code = "author"),
    VIDEO_CREW(code = "video_crew");

    companion object {
        /**
         * Matching is exact and case-sensitive, and any unrecognized code resolves to VIDEO_SERIES
         * instead of throwing.
         */
        fun from(code: String): ContributeTarget {
            return when (code) {
                "book" -> BOOK
                "video" -> VIDEO
                "video_series" -> VIDEO_SERIES
                "video_crew" -> VIDEO_CREW
                "author" -> AUTHOR
                else -> VIDEO_SERIES
            }
        }
    }
}
