/*
 * Gives the export data screen its navigation actions. Each one delegates to NavMainDirections, so
 * it returns exactly what the main graph builds for the same arguments.
 */
package com.tornevia.android.bookbox.exportdata

import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class ExportDataFragmentDirections private constructor() {
  companion object {
    /**
     * Title and avatar default to empty strings, so callers may pass only the id, as with the
     * video action below.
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

    /**
     * Both review actions take only an id, with no title or avatar.
     */
    public fun actionToBookReview(id: Long): NavDirections = NavMainDirections.actionToBookReview(id)

    public fun actionToVideoReview(id: Long): NavDirections =
        NavMainDirections.actionToVideoReview(id)
  }
}
