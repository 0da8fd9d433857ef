/*
 * Builds the navigation directions available from the milestone screen. The stats action is made
 * locally from its action id. Every other action forwards its arguments unchanged to
 * NavMainDirections. The private constructor means callers go through the companion functions
 * only.
 */
package com.tornevia.android.bookbox.milestone

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class MilestoneFragmentDirections private constructor() {
  companion object {
    fun actionToMilestoneStats(): NavDirections = ActionOnlyNavDirections(R.id.action_to_milestone_stats)

    /**
     * Title and avatar default to empty strings, so a caller can navigate with just the id.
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
