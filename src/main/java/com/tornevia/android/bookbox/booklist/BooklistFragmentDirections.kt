/*
 * Builds NavDirections values that pair an action id with an argument Bundle. The class and its
 * three local action types are private, so callers get directions only through the companion
 * factories. The remaining four factories pass their arguments unchanged to NavMainDirections.
 */
package com.tornevia.android.bookbox.booklist

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class BooklistFragmentDirections private constructor() {
  private data class ActionToReadingTime(
    public val id: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_reading_time

    /**
     * A new Bundle is built on every read, so changes to a returned Bundle never reach this object
     * or later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  private data class ActionToBookReview(
    public val id: Long,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_book_review

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  private data class ActionToBookExcerptList(
    public val id: Long,
    public val itemId: Long = 0L,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_book_excerpt_list

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        // item_id is written even at its default, so actionToBookExcerptList(5) gives id=5 and
        // item_id=0, and the bundle always holds both keys.
        result.putLong("item_id", this.itemId)
        return result
      }
  }

  public companion object {
    public fun actionToReadingTime(id: Long): NavDirections = ActionToReadingTime(id)

    public fun actionToBookReview(id: Long): NavDirections = ActionToBookReview(id)

    /**
     * itemId defaults to 0L, the same as the data class default, so callers may pass only the id.
     */
    public fun actionToBookExcerptList(id: Long, itemId: Long = 0L): NavDirections =
        ActionToBookExcerptList(id, itemId)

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
  }
}
