/*
 * Builds navigation targets for the excerpt group screen. Only the excerpt list action is built
 * here, with its ids packed into a Bundle. Every other target is handed to NavMainDirections with
 * the same arguments.
 */
package com.tornevia.android.bookbox.bookexcerptsquare

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class BookExcerptGroupFragmentDirections private constructor() {
  /**
   * As a data class, two actions with equal id and itemId compare equal. itemId falls back to 0
   * when no item is given.
   */
  private data class ActionToBookExcerptList(
    val id: Long,
    val itemId: Long = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_book_excerpt_list

    /**
     * A fresh Bundle is built on each read. For example, id 7 and itemId 0 give id=7 and
     * item_id=0.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putLong("item_id", this.itemId)
        return result
      }
  }

  companion object {
    fun actionToBookExcerptList(id: Long, itemId: Long = 0): NavDirections =
        ActionToBookExcerptList(id, itemId)

    /**
     * Title and avatar default to empty strings and are passed through unchanged.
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
