/*
 * Gathers the navigation actions available from the reading-time fragment, each passing its
 * arguments to the same-named action in NavMainDirections; the private constructor leaves the
 * companion functions as the only entry points.
 */
package com.tornevia.android.bookbox.readingtime

import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections

public class ReadingTimeFragmentDirections private constructor() {
  public companion object {
    /**
     * Title and avatar have defaults, so a caller may give only the id for the book and video
     * actions.
     */
    public fun actionToBook(
      id: Long,
      title: String = "",
      avatar: String = "",
    ): NavDirections = NavMainDirections.actionToBook(id, title, avatar)

    public fun actionToVideo(
      id: Long,
      title: String = "",
      avatar: String = "",
    ): NavDirections = NavMainDirections.actionToVideo(id, title, avatar)

    public fun actionToPayment(): NavDirections = NavMainDirections.actionToPayment()

    public fun actionToGenreSquare(): NavDirections = NavMainDirections.actionToGenreSquare()

    public fun actionToEditUserProfile(): NavDirections =
        NavMainDirections.actionToEditUserProfile()

    public fun actionToBookReview(id: Long): NavDirections = NavMainDirections.actionToBookReview(id)

    public fun actionToVideoReview(id: Long): NavDirections =
        NavMainDirections.actionToVideoReview(id)
  }
}
