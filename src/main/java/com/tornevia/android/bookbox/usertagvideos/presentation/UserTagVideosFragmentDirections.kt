package com.tornevia.android.bookbox.usertagvideos.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

/**
 * Builds NavDirections for leaving the user tag videos screen, and its private constructor leaves
 * only the companion factories for callers. The watching-time action is defined here with its id
 * packed under "id", while the book and video actions reuse NavMainDirections.
 */
class UserTagVideosFragmentDirections private constructor() {
  private data class ActionToWatchingTime(
    val id: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_watching_time

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  companion object {
    fun actionToWatchingTime(id: Long): NavDirections = ActionToWatchingTime(id)

    fun actionToBook(id: Long): NavDirections = NavMainDirections.actionToBook(id)

    fun actionToVideo(id: Long): NavDirections = NavMainDirections.actionToVideo(id)
  }
}
