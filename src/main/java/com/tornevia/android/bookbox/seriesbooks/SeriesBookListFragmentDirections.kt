/*
 * Builds the NavDirections used to leave the series book list. Two actions are private data
 * classes that carry their own action ids and pack their Long arguments into a Bundle under fixed
 * keys. The other factories forward to NavMainDirections for shared destinations. Callers can only
 * obtain NavDirections from the companion, because both the class constructor and the action
 * classes are private.
 */
package com.tornevia.android.bookbox.seriesbooks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class SeriesBookListFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same id and itemId compare equal; itemId is 0L when
   * the caller leaves it out.
   */
  private data class ActionToBookExcerptList(
    public val id: Long,
    public val itemId: Long = 0L
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_book_excerpt_list

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, and its keys "id" and "item_id" are what the
        // destination receives; for example, id 7 with the default itemId gives id=7 and
        // item_id=0.
        val result = Bundle()
        result.putLong("id", this.id)
        result.putLong("item_id", this.itemId)
        return result
      }
  }

  private data class ActionToReadingTime(
    public val id: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_reading_time

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  public companion object {
    public fun actionToBookExcerptList(id: Long, itemId: Long = 0L): NavDirections =
        ActionToBookExcerptList(id, itemId)

    public fun actionToReadingTime(id: Long): NavDirections = ActionToReadingTime(id)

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

    public fun actionToVideoReview(id: Long): NavDirections =
        NavMainDirections.actionToVideoReview(id)
  }
}
