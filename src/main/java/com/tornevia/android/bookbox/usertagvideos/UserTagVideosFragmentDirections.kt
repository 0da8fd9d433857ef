/*
 * Builds NavDirections for the navigation actions reachable from this screen. Two actions are
 * local private data classes that pair a resource action id with an argument Bundle. The other
 * factories forward to NavMainDirections with the same arguments. Only the companion factories can
 * be used, since the outer constructor is private.
 */
package com.tornevia.android.bookbox.usertagvideos

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

public class UserTagVideosFragmentDirections private constructor() {
  private data class ActionToVideoExcerptList(
    public val id: Long,
    public val itemId: Long = 0L
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_video_excerpt_list

    /**
     * Built anew on each read; the itemId property is stored under the key "item_id", so readers
     * must use that key, not "itemId".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putLong("item_id", this.itemId)
        return result
      }
  }

  private data class ActionToWatchingTime(
    public val id: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_watching_time

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  public companion object {
    public
        /**
         * Returns the private type as the NavDirections interface, so callers see only actionId
         * and arguments.
         */
        fun actionToWatchingTime(id: Long): NavDirections =
        ActionToWatchingTime(id)

    /**
     * itemId defaults to 0L, so the item_id key is always written: actionToVideoExcerptList(5)
     * yields id 5 and item_id 0.
     */
    public fun actionToVideoExcerptList(id: Long, itemId: Long = 0L): NavDirections =
        ActionToVideoExcerptList(                                           id, itemId)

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

    public fun actionToVideoReview(id: Long): NavDirections = NavMainDirections.actionToVideoReview(id)
  }
}
