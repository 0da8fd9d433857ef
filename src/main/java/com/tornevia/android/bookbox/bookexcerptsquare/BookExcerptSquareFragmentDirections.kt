/*
 * Groups the excerpt square screen's navigation actions in a companion object; the private
 * constructor means the class itself is never instantiated. One action is built here from a local
 * resource id, and every other action forwards to NavMainDirections with its arguments unchanged.
 */
package com.tornevia.android.bookbox.bookexcerptsquare

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class BookExcerptSquareFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and no arguments.
     */
    fun actionToBookexcerptGroupSquare(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_bookexcerpt_group_square)

    /**
     * The title and avatar default to empty strings, so a caller may pass only the id, as in
     * actionToBook(5).
     */
    fun actionToBook(
      id: Long,
      title: String = "",
      avatar: String = "",
    ): NavDirections = NavMainDirections.actionToBook(id, title, avatar)

    fun actionToVideo(
      id: Long,
      title: String = "",
      avatar: String = "",
    ): NavDirections = NavMainDirections.actionToVideo(id, title, avatar)

    fun actionToPayment(): NavDirections = NavMainDirections.actionToPayment()

    fun actionToGenreSquare(): NavDirections = NavMainDirections.actionToGenreSquare()

    fun actionToEditUserProfile(): NavDirections = NavMainDirections.actionToEditUserProfile()

    fun actionToBookReview(id: Long): NavDirections = NavMainDirections.actionToBookReview(id)

    fun actionToVideoReview(id: Long): NavDirections = NavMainDirections.actionToVideoReview(id)
  }
}
