/*
 * Builds the navigation actions that lead away from the user video tag square screen. Two actions
 * are private data classes here that pack their arguments into a Bundle, and the rest delegate to
 * NavMainDirections. Callers use only the companion factory functions, since the private
 * constructor blocks creating the outer class.
 */
package com.tornevia.android.bookbox.usertagsquare

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class UserVideoTagSquareFragmentDirections private constructor() {
  private data class ActionToUserTagVideos(
    val tag: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_user_tag_videos

    /**
     * A fresh Bundle is built on every read, so editing a returned Bundle has no effect on later
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tag", this.tag)
        return result
      }
  }

  private data class ActionToSearchMyVideo(
    val target: String = "",
    val query: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_search_my_video

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("target", this.target)
        result.putString("query", this.query)
        return result
      }
  }

  companion object {
    fun actionToUserTagVideos(tag: String): NavDirections =
        ActionToUserTagVideos(tag)

    /**
     * Both arguments default to empty strings, and those empty strings are still written into the
     * Bundle.
     */
    fun actionToSearchMyVideo(target: String = "", query: String = ""): NavDirections =
        ActionToSearchMyVideo(target, query)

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
