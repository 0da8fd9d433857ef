/*
 * Builds the NavDirections for the user's tag square screen, where each companion factory returns
 * an object pairing an action id with a Bundle of arguments. Searching the user's books and
 * opening one tag's book list belong to this screen and are backed by private data classes; the
 * remaining factories forward to NavMainDirections.
 */
package com.tornevia.android.bookbox.usertagsquare

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class UserBookTagSquareFragmentDirections private constructor() {
  /**
   * Both strings default to empty, so actionToSearchMyBook() still writes "target" and "query"
   * keys into the Bundle, each holding an empty string rather than being absent.
   */
  private data class ActionToSearchMyBook(
    val target: String = "",
    val query: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_search_my_book

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("target", this.target)
        result.putString("query", this.query)
        return result
      }
  }

  /**
   * The tag travels under the key "tag" and has no default, so every navigation to the tag book
   * list must name one.
   */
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
    fun actionToSearchMyBook(target: String = "", query: String = ""): NavDirections =
        ActionToSearchMyBook(target, query)

    fun actionToUserTagBooks(tag: String): NavDirections = ActionToUserTagBooks(tag)

    /**
     * Delegates to the global action; title and avatar default to empty strings and are passed
     * through unchanged.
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
