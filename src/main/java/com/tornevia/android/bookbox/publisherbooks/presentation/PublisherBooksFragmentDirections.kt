/*
 * Builds navigation targets for PublisherBooksFragment: a reading-time destination packing the
 * book id into a fresh Bundle under key "id", plus book and video routes delegated to
 * NavMainDirections. Only the companion factories create instances, since the constructor is
 * private.
 */
package com.tornevia.android.bookbox.publisherbooks.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class PublisherBooksFragmentDirections private constructor() {
  private data class ActionToReadingTime(
    val id: Long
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

    public fun actionToBook(id: Long): NavDirections = NavMainDirections.actionToBook(id)

    public fun actionToVideo(id: Long): NavDirections = NavMainDirections.actionToVideo(id)
  }
}
