/*
 * Builds the navigation directions the video home screen can follow: a search action with no
 * arguments, a watching-time action that carries an id, and book and video actions delegated to
 * NavMainDirections.
 */
package com.tornevia.android.bookbox.videohome.presentation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class VideoHomeFragmentDirections private constructor() {
  private data class ActionToWatchingTime(
    val id: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_watching_time

    /**
     * Builds a new Bundle on each read, storing the id as a Long under "id".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  companion object {
    fun actionToSearchVideoBySource(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_search_video_by_source)

    fun actionToWatchingTime(id: Long): NavDirections = ActionToWatchingTime(id)

    fun actionToBook(id: Long): NavDirections = NavMainDirections.actionToBook(id)

    fun actionToVideo(id: Long): NavDirections = NavMainDirections.actionToVideo(id)
  }
}
