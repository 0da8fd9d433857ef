/*
 * Builds navigation directions from the user book review fragment. A private data-class action
 * puts its id into a Bundle for the review destination, and the other companion factories delegate
 * to NavMainDirections, with empty-string defaults for title and avatar.
 */
package com.tornevia.android.bookbox.userreview.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class UserBookReviewFragmentDirections private constructor() {
  private data class ActionToBookReview(
    public val id: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_book_review

    public override val arguments: Bundle
      get() {
        // The getter builds a new Bundle on each access, holding the id as a Long under the key
        // "id".
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  public companion object {
    public fun actionToBookReview(id: Long): NavDirections = ActionToBookReview(id)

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
  }
}
