/*
 * Offers navigation from this screen to a book or a video, each delegating to NavMainDirections
 * with the given id.
 */
package com.tornevia.android.bookbox.statustimeline.presentation

import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections

class VideoStatusTimelineFragmentDirections private constructor() {
  companion object {
    fun actionToBook(id: Long): NavDirections = NavMainDirections.actionToBook(id)

    fun actionToVideo(id: Long): NavDirections = NavMainDirections.actionToVideo(id)
  }
}
