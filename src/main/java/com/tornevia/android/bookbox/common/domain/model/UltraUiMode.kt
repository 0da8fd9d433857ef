/*
 * Chooses which media the UI shows, either books, videos or both, each mode carrying an integer
 * code and a display label.
 */
package com.tornevia.android.bookbox.common.domain.model

enum class UltraUiMode(val code: Int) {
    BOOK_VIDEO(0),
    BOOK(1),
    VIDEO(2);

    fun getName(): String = when (this) {
        BOOK_VIDEO -> "书影"
        BOOK -> "图书"
        VIDEO -> "影片"
    }

    companion object {
        /**
         * Any code other than 1 or 2 maps to BOOK_VIDEO.
         */
        fun from(code: Int): UltraUiMode = when (code) {
            1 -> BOOK
            2 -> VIDEO
            else -> BOOK_VIDEO
        }
    }
}
