/*
 * Search tabs in pager order; fromPosition maps a page index back to its tab, and unknown indexes
 * fall back to BOOK.
 */
package com.tornevia.android.bookbox.search

enum class SearchTab(val position: Int) {
  BOOK(0),
  VIDEO(1),
  AUTHOR(2),
  VIDEO_CREW(3);

  companion object {
    fun fromPosition(position: Int) : SearchTab = when(position) {
      0 -> BOOK
      1 -> VIDEO
      2 -> AUTHOR
      3 -> VIDEO_CREW
      else -> BOOK
    }
  }
}
