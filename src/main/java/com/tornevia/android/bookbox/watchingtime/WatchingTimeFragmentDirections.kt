/*
 * Exposes the navigation actions available from the watching-time screen. Each one delegates to
 * the NavMainDirections action of the same name with the same arguments. The private constructor
 * means the companion functions are the only way to use the class.
 */
package com.tornevia.android.bookbox.watchingtime

import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections

class WatchingTimeFragmentDirections private constructor() {
  companion object {
    /**
     * title and avatar default to empty strings, so actionToBook(7) navigates with id 7, an empty
     * title and an empty avatar.
     */
    public fun actionToBook(
      id: Long,
      title: String = "",
      avatar: String = ""
    ): NavDirections = NavMainDirections.actionToBook(id, title, avatar)

    public fun actionToVideo(
      id: Long,
      title: String = "",
      avatar: String = ""
    ): NavDirections = NavMainDirections.actionToVideo(id, title, avatar)

    public fun actionToPayment(): NavDirections = NavMainDirections.actionToPayment()

    public fun actionToGenreSquare(): NavDirections = NavMainDirections.actionToGenreSquare()

    public fun actionToEditUserProfile(): NavDirections = NavMainDirections.actionToEditUserProfile()

    public fun actionToBookReview(id: Long): NavDirections = NavMainDirections.actionToBookReview(id)

    public fun actionToVideoReview(id: Long): NavDirections =
        NavMainDirections.actionToVideoReview(id)
  }
}
