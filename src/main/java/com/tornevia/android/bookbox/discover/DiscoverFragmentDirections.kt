/*
 * Builds NavDirections for navigation actions that leave the discover screen. Two private data
 * classes pack an id and a title into a Bundle for the book list and video list destinations.
 * Actions with no arguments use ActionOnlyNavDirections, and the rest forward to
 * NavMainDirections. The private constructor leaves the companion factories as the only way to get
 * these directions.
 */
package com.tornevia.android.bookbox.discover

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class DiscoverFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same id and title compare equal.
   */
  private data class ActionToBooklist(
    val id: Long,
    val title: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_booklist

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A new Bundle is built on every read. The keys "id" and "title" must match the argument
        // names that the target destination declares.
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionToVideolist(
    val id: Long,
    val title: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_videolist

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("title", this.title)
        return result
      }
  }

  companion object {
    fun actionToBooklist(id: Long, title: String): NavDirections = ActionToBooklist(id, title)

    fun actionToVideolist(id: Long, title: String): NavDirections = ActionToVideolist(id, title)

    fun actionToDoubanRankbook(): NavDirections = ActionOnlyNavDirections(R.id.action_to_douban_rankbook)

    fun actionToDoubanRankvideo(): NavDirections = ActionOnlyNavDirections(R.id.action_to_douban_rankvideo)

    /**
     * title and avatar default to empty strings, so a caller that has only an id can still
     * navigate.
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
