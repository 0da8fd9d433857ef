/*
 * Builds NavDirections for leaving the genre book list. Two private data classes put a Long id,
 * and optionally an item id, into a Bundle under their own action ids. The remaining factory
 * functions forward to NavMainDirections. The private constructor means callers reach all of this
 * only through the companion functions.
 */
package com.tornevia.android.bookbox.genrebooks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class GenreBookListFragmentDirections private constructor() {
  private data class ActionToBookExcerptList(
    val id: Long,
    val itemId: Long = 0L
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_book_excerpt_list

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so callers never share one instance.
        val result = Bundle()
        result.putLong("id", this.id)
        // The keys "id" and "item_id" must match the argument names the destination reads; itemId
        // is 0 when the caller omits it.
        result.putLong("item_id", this.itemId)
        return result
      }
  }

  private data class ActionToReadingTime(
    val id: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_reading_time

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  companion object {
    fun actionToReadingTime(id: Long): NavDirections = ActionToReadingTime(id)

    fun actionToBookExcerptList(id: Long, itemId: Long = 0L): NavDirections =
        ActionToBookExcerptList(id, itemId)

    /**
     * Title and avatar default to empty strings when only an id is known.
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
