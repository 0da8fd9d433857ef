/*
 * Names the library home tabs, with each code equal to its tab position.
 */
package com.tornevia.android.bookbox.common.presentation

enum class LibraryHomePage(val code: Int) {
    HOME(code = 0), EXCERPT(code = 1), REVIEW(code = 2), COLLECTION(code = 3), TAG(code = 4);

    companion object {
        /**
         * Maps a tab position to its page, and any unmatched value, such as -1 or 7, falls back to
         * HOME.
         */
        fun from(tabPosition: Int): LibraryHomePage {
            return when (tabPosition) {
                1 -> EXCERPT
                2 -> REVIEW
                3 -> COLLECTION
                4 -> TAG
                else -> HOME
            }
        }
    }
}
