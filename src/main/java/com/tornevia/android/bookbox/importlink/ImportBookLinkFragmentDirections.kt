/*
 * Builds navigation directions for the book link import screen. Only actionToFeedback is local: it
 * is an ActionOnlyNavDirections that carries the action id and no arguments. Every other method
 * forwards to NavMainDirections with the same parameters.
 */
package com.tornevia.android.bookbox.importlink

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class ImportBookLinkFragmentDirections private constructor() {
  companion object {
    fun actionToFeedback(): NavDirections = ActionOnlyNavDirections(R.id.action_to_feedback)

    /**
     * As with actionToVideo, title and avatar default to empty strings when only the id is known.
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
