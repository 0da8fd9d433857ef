/*
 * Builds the NavDirections this screen navigates with, each carrying a Long id.
 */
package com.tornevia.android.bookbox.usertagbooks.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class UserTagBooksFragmentDirections private constructor() {
  /**
   * Puts the id in a fresh Bundle under key "id" for R.id.action_to_reading_time; as a data class,
   * two instances with equal ids compare equal.
   */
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
    fun actionToReadingTime(id: Long): NavDirections = ActionToReadingTime(id)

    /**
     * The book and video actions delegate to NavMainDirections instead of being defined here.
     */
    fun actionToBook(id: Long): NavDirections = NavMainDirections.actionToBook(
        id)

    fun actionToVideo(id: Long): NavDirections = NavMainDirections.actionToVideo(
        id)
  }
}
