/*
 * Builds navigation directions for the dashboard screen. Tag and genre destinations are private
 * NavDirections that pack their arguments into a Bundle. Book, video, payment, genre square,
 * profile editing and review destinations are delegated to NavMainDirections. Callers reach every
 * destination only through the companion functions. The Bundle keys "tag", "id" and "name" are the
 * names the receiving destinations read their arguments by.
 */
package com.tornevia.android.bookbox.dashboard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

/**
 * The private constructor leaves the companion functions as the only way to obtain directions.
 */
class DashboardFragmentDirections private constructor() {
  private data class ActionToTagBooks(val tag: String) : NavDirections {
    override val actionId: Int = R.id.action_to_tag_books

    /**
     * A new Bundle is built on each access, so changes to a returned Bundle do not carry into
     * later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tag", this.tag)
        return result
      }
  }

  private data class ActionToTagVideos(val tag: String) : NavDirections {
    override val actionId: Int = R.id.action_to_tag_videos

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tag", this.tag)
        return result
      }
  }

  /**
   * Genre destinations carry both the numeric id and the display name, stored under separate keys.
   */
  private data class ActionToGenreBooks(
    val id: Long,
    val name: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_genre_books

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("name", this.name)
        return result
      }
  }

  private data class ActionToGenreVideos(
    val id: Long,
    val name: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_genre_videos

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("name", this.name)
        return result
      }
  }

  companion object {
    /**
     * Title and avatar default to empty strings, so a caller holding only an id still passes a
     * full argument set.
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

    public fun actionToTagBooks(tag: String): NavDirections = ActionToTagBooks(tag)

    public fun actionToTagVideos(tag: String): NavDirections = ActionToTagVideos(tag)

    public fun actionToPayment(): NavDirections = NavMainDirections.actionToPayment()

    public fun actionToGenreBooks(id: Long, name: String): NavDirections =
        ActionToGenreBooks(id, name)

    public fun actionToGenreVideos(id: Long, name: String): NavDirections =
        ActionToGenreVideos(id, name)

    public fun actionToGenreSquare(): NavDirections = NavMainDirections.actionToGenreSquare()

    public fun actionToEditUserProfile(): NavDirections = NavMainDirections.actionToEditUserProfile()

    public fun actionToBookReview(id: Long): NavDirections = NavMainDirections.actionToBookReview(id)

    public fun actionToVideoReview(id: Long): NavDirections =
        NavMainDirections.actionToVideoReview(id)
  }
}
