/*
 * Navigation actions reachable from the delete-account screen. Each one passes its arguments
 * unchanged to the matching NavMainDirections action. The private constructor leaves only the
 * companion functions for callers to use.
 */
package com.tornevia.android.bookbox.deleteaccount

import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections

class DeleteAccountFragmentDirections private constructor() {
  companion object {
    /**
     * Callers may pass only an id, and title and avatar then take their defaults before
     * forwarding.
     */
    public fun actionToBook(
      id: Long,
      title: String = "",
      avatar: String = "",
    ): NavDirections {
      return NavMainDirections.actionToBook(id, title, avatar)
    }

    public fun actionToVideo(
      id: Long,
      title: String = "",
      avatar: String = "",
    ): NavDirections {
      return NavMainDirections.actionToVideo(id, title, avatar)
    }

    public fun actionToPayment(): NavDirections = NavMainDirections.actionToPayment()

    public fun actionToGenreSquare(): NavDirections = NavMainDirections.actionToGenreSquare()

    public fun actionToEditUserProfile(): NavDirections = NavMainDirections.actionToEditUserProfile()

    /**
     * The review actions take only an id, unlike the book and video actions.
     */
    public fun actionToBookReview(id: Long): NavDirections = NavMainDirections.actionToBookReview(id)

    public fun actionToVideoReview(id: Long): NavDirections = NavMainDirections.actionToVideoReview(id)
  }
}
