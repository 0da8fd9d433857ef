/*
 * Exposes navigation actions as companion functions, each delegating to the matching
 * NavMainDirections action with identical arguments. Callers receive the NavDirections that the
 * shared action builds.
 */
package com.tornevia.android.bookbox.searchmine

import androidx.navigation.NavDirections

import com.tornevia.android.bookbox.NavMainDirections

/**
 * The private constructor stops instances from being created outside the class, so only the
 * companion functions are used.
 */
class SearchMyVideoFragmentDirections private constructor() {
  companion object {
    fun actionToBook(
      id: Long,
      title: String = "",
      avatar: String = ""
    ): NavDirections = NavMainDirections.actionToBook(id, title, avatar)

    /**
     * An omitted title or avatar becomes an empty string, so actionToVideo(7) forwards id 7 with
     * "" and "".
     */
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
