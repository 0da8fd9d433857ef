/*
 * Builds the NavDirections used to leave the genre square screen. Two private data classes pair a
 * destination action id with a Bundle holding a genre id and name, one for genre books and one for
 * genre videos. The companion returns them typed as NavDirections and forwards the other actions
 * to NavMainDirections unchanged. The private constructor makes the companion functions the only
 * way to get directions.
 */
package com.tornevia.android.bookbox.genresquare

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class GenreSquareFragmentDirections private constructor() {
  private data class ActionToGenreBooks(
    public val id: Long,
    public val name: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_genre_books

    /**
     * A new Bundle is built on every read; the keys "id" and "name" are the argument names handed
     * to the destination.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("name", this.name)
        return result
      }
  }

  private data class ActionToGenreVideos(
    public val id: Long,
    public val name: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_genre_videos

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("name", this.name)
        return result
      }
  }

  companion object {
    /**
     * Returns the private class typed as NavDirections, so callers never depend on its concrete
     * type.
     */
    public fun actionToGenreBooks(id: Long, name: String): NavDirections =
        ActionToGenreBooks(id, name)

    public fun actionToGenreVideos(id: Long, name: String): NavDirections =
        ActionToGenreVideos(id, name)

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
