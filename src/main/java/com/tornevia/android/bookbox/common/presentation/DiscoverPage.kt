/*
 * Discover tabs keyed by a position code, with from mapping a position back to its page.
 */
package com.tornevia.android.bookbox.common.presentation

enum class DiscoverPage(val code: Int) {
    BOOK_SQUARE(0),
    VIDEO_SQUARE(1),
    BOOKLIST_SQUARE(2),
    VIDEOLIST_SQUARE(3);

    companion object {
        fun from(position: Int): DiscoverPage {
            // Any position outside 0 to 3 falls back to VIDEO_SQUARE, not BOOK_SQUARE.
            return when (position) {
                0 -> BOOK_SQUARE
                1 -> VIDEO_SQUARE
                2 -> BOOKLIST_SQUARE
                3 -> VIDEOLIST_SQUARE
                else -> VIDEO_SQUARE
            }
        }
    }
}
