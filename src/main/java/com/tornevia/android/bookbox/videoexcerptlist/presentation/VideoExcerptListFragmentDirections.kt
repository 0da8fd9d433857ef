/*
 * Lists this screen's navigation actions, and each call is passed on to the action of the same
 * name in NavMainDirections with the same arguments.
 */
package com.tornevia.android.bookbox.videoexcerptlist.presentation

import androidx.navigation.NavDirections

import com.tornevia.android.bookbox.NavMainDirections

class VideoExcerptListFragmentDirections private constructor() {
  companion object {
    /**
     * Title and avatar default to empty strings, so a caller may pass only the id.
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
