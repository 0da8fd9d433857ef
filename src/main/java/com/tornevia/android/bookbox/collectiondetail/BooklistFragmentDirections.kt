/*
 * Builds NavDirections for leaving the booklist screen. Two private data classes carry
 * screen-specific targets and pack their ids into a Bundle under fixed keys, while most companion
 * factories forward to NavMainDirections for shared destinations. Callers only ever get the
 * NavDirections interface, because the constructor and both classes are private.
 */
package com.tornevia.android.bookbox.collectiondetail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class BooklistFragmentDirections private constructor() {
  private data class ActionToReadingTime(
    public val id: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_reading_time

    /**
     * A new Bundle is built on each read, and the key "id" must match the argument name the
     * destination expects.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  private data class ActionToBookExcerptList(
    public val id: Long,
    public val itemId: Long = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_book_excerpt_list

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        // item_id is always written, so the destination gets 0 when the caller passes none.
        result.putLong("item_id", this.itemId)
        return result
      }
  }

  public companion object {
    public fun actionToReadingTime(id: Long): NavDirections = ActionToReadingTime(id)

    public fun actionToBookExcerptList(id: Long, itemId: Long = 0L): NavDirections =
        ActionToBookExcerptList(id, itemId)

    /**
     * title and avatar default to empty strings and are passed on unchanged.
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

    public fun actionToPayment(): NavDirections = NavMainDirections.actionToPayment()

    public fun actionToGenreSquare(): NavDirections = NavMainDirections.actionToGenreSquare()

    public fun actionToEditUserProfile(): NavDirections =
        NavMainDirections.actionToEditUserProfile()

    public fun actionToBookReview(id: Long): NavDirections = NavMainDirections.actionToBookReview(id)

    public fun actionToVideoReview(id: Long): NavDirections =
        NavMainDirections.actionToVideoReview(id)
  }
}
