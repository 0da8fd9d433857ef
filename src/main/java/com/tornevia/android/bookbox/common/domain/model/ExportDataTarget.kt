/*
 * Enumerates the exportable data kinds, each with an integer code and a display name.
 */
package com.tornevia.android.bookbox.common.domain.model

/**
 * Codes run 0 to 7 in declaration order, so each equals the constant's ordinal.
 */
enum class ExportDataTarget(val code: Int) {
    BOOK(0),
    READING_TIME(1),
    BOOK_EXCERPT(2),
    BOOK_REVIEW(3),
    VIDEO(4),
    WATCHING_TIME(5),
    VIDEO_EXCERPT(6),
    VIDEO_REVIEW(7);

    /**
     * Names are hard-coded Chinese strings rather than string resources, so they do not follow the
     * device locale.
     */
    fun getDisplayName(): String {
        return when(this) {
            BOOK -> "图书"
            READING_TIME -> "阅读记录"
            BOOK_EXCERPT -> "书摘"
            BOOK_REVIEW -> "书评"
            VIDEO -> "影片"
            WATCHING_TIME -> "观影记录"
            VIDEO_EXCERPT -> "每集说"
            VIDEO_REVIEW -> "影评"
        }
    }
}
