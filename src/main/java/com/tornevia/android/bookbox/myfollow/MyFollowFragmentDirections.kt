/*
 * Builds NavDirections for leaving the follow screen. Three private data classes each pair one
 * action id with a Bundle of arguments, and the companion's factory methods either build one of
 * them or delegate to NavMainDirections. The constructor is private, so callers go through the
 * companion functions.
 */
package com.tornevia.android.bookbox.myfollow

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class MyFollowFragmentDirections private constructor() {
  private data class ActionToAuthorBooks(
    public val id: Long,
    public val name: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_author_books

    /**
     * A new Bundle is built on every read, so changing a returned Bundle does not affect later
     * reads; the receiver retrieves the values under the keys "id" and "name".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("name", this.name)
        return result
      }
  }

  private data class ActionToCrewVideos(
    public val id: Long,
    public val name: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_crew_videos

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("name", this.name)
        return result
      }
  }

  /**
   * Unlike the other two, this one carries only a title string and no numeric id.
   */
  private data class ActionToPublisherBooks(
    public val title: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_publisher_books

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  public companion object {
    public fun actionToAuthorBooks(id: Long, name: String): NavDirections =
        ActionToAuthorBooks(id, name)

    public fun actionToPublisherBooks(title: String): NavDirections =
        ActionToPublisherBooks(title)

    public fun actionToCrewVideos(id: Long, name: String): NavDirections =
        ActionToCrewVideos(id, name)

    /**
     * title and avatar default to empty strings, so callers can navigate with only an id; all
     * three values are forwarded unchanged.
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

    /**
     * This and the next three factories take no arguments and simply forward to NavMainDirections.
     */
    public fun actionToPayment(): NavDirections = NavMainDirections.actionToPayment()

    public fun actionToGenreSquare(): NavDirections = NavMainDirections.actionToGenreSquare()

    public fun actionToEditUserProfile(): NavDirections =
        NavMainDirections.actionToEditUserProfile()

    public fun actionToBookReview(id: Long): NavDirections = NavMainDirections.actionToBookReview(id)

    public fun actionToVideoReview(id: Long): NavDirections =
        NavMainDirections.actionToVideoReview(id)
  }
}
