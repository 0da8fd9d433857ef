/*
 * Builds the NavDirections the timeline screen navigates with. Review actions put the entity id
 * into a Bundle under the key "id", while the month-summary actions carry no arguments. Book,
 * video, payment and genre-square actions are forwarded to NavMainDirections.
 */
package com.tornevia.android.bookbox.timeline

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

/**
 * The private constructor leaves the companion factories as the only way in, and the private data
 * classes mean callers see only NavDirections.
 */
class TimelineFragmentDirections private constructor() {
  private data class ActionToBookReview(
    val id: Long
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_to_book_review

    /**
     * A new Bundle is built on each read, so the destination has to read a Long under this same
     * "id" key.
     */
    override val arguments: Bundle get() = Bundle().apply {
      putLong("id", this@ActionToBookReview.id)
    }
  }

  private data class ActionToVideoReview(
    val id: Long
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_to_video_review

    override val arguments: Bundle get() = Bundle().apply {
      putLong("id", this@ActionToVideoReview.id)
    }
  }

  companion object {
    fun actionToBookReview(id: Long): NavDirections = ActionToBookReview(id)

    fun actionToVideoReview(id: Long): NavDirections = ActionToVideoReview(id)

    fun actionToBookMonthSummarize(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_book_month_summarize)

    fun actionToVideoMonthSummarize(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_video_month_summarize)

    /**
     * The empty-string defaults let callers pass only the id, and title and avatar go on to
     * NavMainDirections unchanged.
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
  }
}
