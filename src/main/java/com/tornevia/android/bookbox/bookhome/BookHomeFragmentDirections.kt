/*
 * Builds the navigation directions that lead away from the book home screen, each pairing an
 * action resource id with an argument Bundle. Actions without arguments use
 * ActionOnlyNavDirections. Actions with arguments use private data classes, so two directions with
 * equal arguments compare equal. A few factories hand off to NavMainDirections instead. The
 * private constructor leaves the companion factories as the only way in.
 */
package com.tornevia.android.bookbox.bookhome

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class BookHomeFragmentDirections private constructor() {
  private data class ActionToReadingTime(
    val id: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_reading_time

    /**
     * The getter builds a new Bundle on every read, so changing a returned Bundle doesn't carry
     * over to later reads; the value goes in under the key "id".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  /**
   * Both arguments are put on every read, so an empty title still arrives as an empty string, not
   * as a missing key.
   */
  private data class ActionToBooklist(
    val id: Long,
    val title: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_booklist

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionToBookReview(
    val id: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_book_review

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  private data class ActionToBookExcerptList(
    val id: Long,
    val itemId: Long = 0L
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_book_excerpt_list

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        // item_id is always written, even when the caller omits it; actionToBookExcerptList(5)
        // yields id=5 and item_id=0.
        result.putLong("item_id", this.itemId)
        return result
      }
  }

  private data class ActionToUserTagBooks(
    val tag: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_user_tag_books

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tag", this.tag)
        return result
      }
  }

  companion object {
    public fun actionToImportBookCollection(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_import_book_collection)

    public fun actionToSearchBookBySource(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_search_book_by_source)

    public fun actionToReadingTime(id: Long): NavDirections = ActionToReadingTime(id)

    public fun actionToSearch(): NavDirections = ActionOnlyNavDirections(R.id.action_to_search)

    public fun actionToUserBookReviewList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_user_book_review_list)

    public fun actionToBooklist(id: Long, title: String): NavDirections = ActionToBooklist(id,
        title)

    public fun actionToBookReview(id: Long): NavDirections = ActionToBookReview(id)

    public fun actionToBookExcerptList(id: Long, itemId: Long = 0L): NavDirections =
        ActionToBookExcerptList(id, itemId)

    public fun actionToUserTagBooks(tag: String): NavDirections = ActionToUserTagBooks(tag)

    /**
     * The action id and Bundle come from NavMainDirections; a title or avatar that isn't given is
     * passed along as an empty string.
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
  }
}
