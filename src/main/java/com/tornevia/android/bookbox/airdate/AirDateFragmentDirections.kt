/*
 * Exposes the app-wide navigation actions under this screen's name, and each one forwards its
 * arguments unchanged to NavMainDirections. Because the constructor is private, only the companion
 * functions can be used.
 */
package com.tornevia.android.bookbox.airdate

import androidx.navigation.NavDirections

import com.tornevia.android.bookbox.NavMainDirections

class AirDateFragmentDirections private constructor() {
  companion object {
    /**
     * The id is required, while title and avatar fall back to their defaults when omitted.
     */
    public fun actionToBook(
      id: Long,
      title: String = "",
      avatar: String = "",
    ): NavDirections = NavMainDirections.actionToBook(id, title,
        avatar)

    public fun actionToVideo(
      id: Long,
      title: String = "",
      avatar: String = "",
    ): NavDirections = NavMainDirections.actionToVideo(id, title,
        avatar)

    public fun actionToPayment(): NavDirections = NavMainDirections.actionToPayment()

    public fun actionToGenreSquare(): NavDirections = NavMainDirections.actionToGenreSquare()

    public fun actionToEditUserProfile(): NavDirections = NavMainDirections.actionToEditUserProfile()

    /**
     * The review actions take only the id.
     */
    public fun actionToBookReview(id: Long): NavDirections =
        NavMainDirections.actionToBookReview(id)

    public fun actionToVideoReview(id: Long): NavDirections =
        NavMainDirections.actionToVideoReview(id)
  }
}
