/*
 * Builds navigation directions for the booklist list screen: the booklist action carries an id and
 * a title in a Bundle, the rank book action carries no arguments, and the rest delegate to
 * NavMainDirections.
 */
package com.tornevia.android.bookbox.collectionsquare

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

/**
 * The private constructor leaves the companion factory methods as the only entry points.
 */
class BooklistListFragmentDirections private constructor() {
  public companion object {
    public fun actionToBooklist(id: Long, title: String): NavDirections =
        ActionToBooklist(id, title)

    public fun actionToDoubanRankbook(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_douban_rankbook)

    /**
     * title and avatar default to empty strings, so callers may pass only the id.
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

  /**
   * As a data class, it takes its equality from id and title, and callers see it only as
   * NavDirections.
   */
  private data class ActionToBooklist(
    public val id: Long,
    public val title: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_booklist

    /**
     * A new Bundle is built on every read, under the keys "id" and "title", which the destination
     * must read back.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("title", this.title)
        return result
      }
  }
}
