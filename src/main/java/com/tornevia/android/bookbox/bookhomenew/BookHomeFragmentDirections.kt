/*
 * Builds NavDirections for leaving the book home screen. Actions that take no arguments wrap only
 * an action id. Actions with arguments use private data classes that fill a new Bundle each time
 * their arguments are read. Several factories forward to NavMainDirections instead. The private
 * constructor and private nested classes leave the public companion factories as the only way in.
 */
package com.tornevia.android.bookbox.bookhomenew

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class BookHomeFragmentDirections private constructor() {
  private data class ActionToReadingTime(
    public val id: Long
  ) : NavDirections {
    /**
     * The action id is fixed for each class, and data-class equality compares only the constructor
     * id.
     */
    public override val actionId: Int = R.id.action_to_reading_time

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read of arguments, so changing one returned Bundle never
        // affects later reads.
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  private data class ActionToBooklist(
    public val id: Long,
    public val title: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_booklist

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionToBookExcerptList(
    public val id: Long,
    public val itemId: Long = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_book_excerpt_list

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putLong("item_id", this.itemId)
        return result
      }
  }

  private data class ActionToUserTagBooks(
    public val tag: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_user_tag_books

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tag", this.tag)
        return result
      }
  }

  private data class ActionToSearchMyBook(
    public val target: String = "",
    public val query: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_search_my_book

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both strings are always put, so defaults arrive as empty strings rather than as missing
        // keys.
        result.putString("target", this.target)
        result.putString("query", this.query)
        return result
      }
  }

  /**
   * Argument-free actions use ActionOnlyNavDirections, whose arguments are empty. The rest either
   * build the private data classes or forward to NavMainDirections.
   */
  public companion object {
    public fun actionToBookExcerptSquare(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_book_excerpt_square)

    public fun actionToBookReviewSquare(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_book_review_square)

    public fun actionToBooklistSquare(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_booklist_square)

    public fun actionToUserBookTagSquare(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_user_book_tag_square)

    public fun actionToImportBookCollection(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_import_book_collection)

    /**
     * title and avatar default to empty strings and are forwarded unchanged, so this matches
     * calling NavMainDirections directly with the same values.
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

    public fun actionToSearchBookBySource(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_search_book_by_source)

    /**
     * The return type is NavDirections, so callers never see the private class type.
     */
    public fun actionToReadingTime(id: Long): NavDirections = ActionToReadingTime(id)

    public fun actionToVideoReview(id: Long): NavDirections = NavMainDirections.actionToVideoReview(id)

    public fun actionToBooklist(id: Long, title: String): NavDirections = ActionToBooklist(id, title)

    /**
     * Leaving out itemId gives 0: for example, actionToBookExcerptList(5) puts id 5 and item_id 0.
     */
    public fun actionToBookExcerptList(id: Long, itemId: Long = 0): NavDirections =
        ActionToBookExcerptList(id, itemId)

    public fun actionToUserTagBooks(tag: String): NavDirections = ActionToUserTagBooks(tag)

    /**
     * Called with no arguments, both target and query arrive as empty strings.
     */
    public fun actionToSearchMyBook(target: String = "", query: String = ""): NavDirections =
        ActionToSearchMyBook(target, query)
  }
}
