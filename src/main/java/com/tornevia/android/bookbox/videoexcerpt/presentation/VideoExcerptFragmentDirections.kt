/*
 * Forwards this screen's book and video navigation actions, each by id, to NavMainDirections; the
 * private constructor leaves only the companion calls.
 */
package com.tornevia.android.bookbox.videoexcerpt.presentation

import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections

class VideoExcerptFragmentDirections private constructor() {
  companion object {
    fun actionToBook(id: Long): NavDirections = NavMainDirections.actionToBook(id)

    fun actionToVideo(id: Long): NavDirections = NavMainDirections.actionToVideo(id)
  }
}
