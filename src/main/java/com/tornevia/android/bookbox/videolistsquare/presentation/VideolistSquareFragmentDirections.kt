/*
 * Builds navigation actions for this screen: the videolist action packs its id and title into a
 * Bundle, while the book and video actions are delegated to NavMainDirections.
 */
package com.tornevia.android.bookbox.videolistsquare.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class VideolistSquareFragmentDirections private constructor() {
  private data class ActionToVideolist(
    val id: Long,
    val title: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_videolist

    /**
     * A new Bundle is built on each read, under the keys "id" and "title".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("title", this.title)
        return result
      }
  }

  companion object {
    fun actionToVideolist(id: Long, title: String): NavDirections = ActionToVideolist(id, title)

    fun actionToBook(id: Long): NavDirections = NavMainDirections.actionToBook(id)

    fun actionToVideo(id: Long): NavDirections = NavMainDirections.actionToVideo(id)
  }
}
