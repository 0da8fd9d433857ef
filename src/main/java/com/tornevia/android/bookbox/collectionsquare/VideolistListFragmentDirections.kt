/*
 * Builds navigation directions from the collection list screen. One private data class carries an
 * id and title as Bundle arguments for the videolist action, one action needs no arguments, and
 * the rest delegate to NavMainDirections. The constructor is private and every factory sits in the
 * companion, so callers only receive NavDirections values.
 */
package com.tornevia.android.bookbox.collectionsquare

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class VideolistListFragmentDirections private constructor() {
  private data class ActionToVideolist(
    val id: Long,
    val title: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_videolist
    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on each read, keyed "id" and "title".
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("title", this.title)
        return result
      }
  }

  companion object {
    fun actionToVideolist(id: Long, title: String): NavDirections = ActionToVideolist(id, title)

    fun actionToDoubanRankvideo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_douban_rankvideo)

    /**
     * Title and avatar default to empty strings, so callers may pass only the id.
     */
    fun actionToBook(
      id: Long,
      title: String = "",
      avatar: String = "",
    ): NavDirections = NavMainDirections.actionToBook(id, title, avatar)

    fun actionToVideo(
      id: Long,
      title: String = "",
      avatar: String = "",
    ): NavDirections = NavMainDirections.actionToVideo(id, title, avatar)

    fun actionToPayment(): NavDirections = NavMainDirections.actionToPayment()

    fun actionToGenreSquare(): NavDirections = NavMainDirections.actionToGenreSquare()

    fun actionToEditUserProfile(): NavDirections = NavMainDirections.actionToEditUserProfile()

    fun actionToBookReview(id: Long): NavDirections = NavMainDirections.actionToBookReview(id)

    fun actionToVideoReview(id: Long): NavDirections = NavMainDirections.actionToVideoReview(id)
  }
}
