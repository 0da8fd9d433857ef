/*
 * Exposes the navigation actions reachable from the book excerpt list screen, and each one
 * forwards unchanged to the matching action in NavMainDirections. The private constructor leaves
 * the companion functions as the only entry points.
 */
package com.tornevia.android.bookbox.bookexcerptlist

import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections

class BookExcerptListFragmentDirections private constructor() {
  companion object {
    /**
     * title and avatar default to empty strings, so callers may pass only the id.
     */
    fun actionToBook(
      id: Long,
      title: String = "",
      avatar: String = ""
    ): NavDirections = NavMainDirections.actionToBook(id, title, avatar)

    fun actionToVideo(
      id: Long,
      title: String = "",
      avatar: String = ""
    ): NavDirections = NavMainDirections.actionToVideo(id, title, avatar)

    fun actionToPayment(): NavDirections = NavMainDirections.actionToPayment()

    fun actionToGenreSquare(): NavDirections = NavMainDirections.actionToGenreSquare()

    fun actionToEditUserProfile(): NavDirections = NavMainDirections.actionToEditUserProfile()

    fun actionToBookReview(id: Long): NavDirections = NavMainDirections.actionToBookReview(id)

    fun actionToVideoReview(id: Long): NavDirections = NavMainDirections.actionToVideoReview(id)
  }
}
