/*
 * Supplies the navigation directions for the video collection import screen by passing each call
 * straight to the matching NavMainDirections action, so this screen reaches the same book, video,
 * payment, genre, profile and review destinations with the same arguments.
 */
package com.tornevia.android.bookbox.importcollection

import androidx.navigation.NavDirections

import com.tornevia.android.bookbox.NavMainDirections

class ImportVideoCollectionFragmentDirections private constructor() {
  companion object {
    /**
     * Title and avatar default to empty strings, so a caller that knows only the id still gets a
     * usable direction.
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
