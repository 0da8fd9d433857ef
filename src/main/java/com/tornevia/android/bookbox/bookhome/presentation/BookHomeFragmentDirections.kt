/*
 * Builds the directions that leave the book home screen: a search action with no arguments, a
 * reading-time action carrying an id, and book and video actions taken from NavMainDirections.
 */
package com.tornevia.android.bookbox.bookhome.presentation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class BookHomeFragmentDirections private constructor() {
  companion object {
    fun actionToSearchBookBySource(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_search_book_by_source)

    fun actionToReadingTime(id: Long): NavDirections = ActionToReadingTime(id)

    fun actionToBook(id: Long): NavDirections = NavMainDirections.actionToBook(id)

    fun actionToVideo(id: Long): NavDirections = NavMainDirections.actionToVideo(id)
  }

  private data class ActionToReadingTime(
    val id: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_reading_time

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A new Bundle is built on every read, holding the id under the key "id".
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }
}
