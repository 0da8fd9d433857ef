/*
 * Builds the NavDirections this screen navigates with: the two actions local to it are private
 * data classes whose arguments getter packs their fields into a fresh Bundle, and the others
 * forward to NavMainDirections. The private constructor leaves the companion factories as the only
 * entry points, and each returns just the NavDirections interface.
 */
package com.tornevia.android.bookbox.publisherbooks

import android.os.Bundle

import androidx.navigation.NavDirections

import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class PublisherBooksFragmentDirections private constructor() {
  private data class ActionToBookExcerptList(
    val id: Long,
    val itemId: Long = 0,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_book_excerpt_list

    /**
     * A new Bundle is built on every read, so changing one result does not alter later ones.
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
    val id: Long,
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
    public fun actionToReadingTime(id: Long): NavDirections = ActionToReadingTime(id)

    /**
     * itemId defaults to 0, e.g. actionToBookExcerptList(5) gives a Bundle with id 5 and item_id
     * 0.
     */
    public fun actionToBookExcerptList(id: Long, itemId: Long = 0): NavDirections =
        ActionToBookExcerptList(id, itemId)

    /**
     * Title and avatar default to empty and pass through unchanged to NavMainDirections.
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

    public fun actionToVideoReview(id: Long): NavDirections = NavMainDirections.actionToVideoReview(id)
  }
}
