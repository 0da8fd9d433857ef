/*
 * Builds the NavDirections that the tag book list screen hands to the navigation controller. Each
 * companion factory returns an object that pairs a destination action id with a Bundle of
 * arguments. Two actions belong to this screen and are backed by private data classes; the rest
 * forward to NavMainDirections.
 */
package com.tornevia.android.bookbox.usertagbooks

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

/**
 * The private constructor leaves the companion factories as the only way in, so this class is
 * never instantiated.
 */
class UserTagBooksFragmentDirections private constructor() {
  private data class ActionToBookExcerptList(
    val id: Long,
    val itemId: Long = 0L
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_book_excerpt_list

    /**
     * A new Bundle is built on each read, so changes a caller makes to one returned Bundle never
     * reach later reads. Note that itemId is stored under the key "item_id".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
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

    /**
     * When itemId is omitted it falls back to 0L, so actionToBookExcerptList(7) yields a Bundle
     * holding id 7 and item_id 0.
     */
    fun actionToBookExcerptList(id: Long, itemId: Long = 0L): NavDirections =
        ActionToBookExcerptList(id, itemId)

    /**
     * Global actions are exposed again here so callers can reach them through this class; their
     * action id and arguments come from NavMainDirections.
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
