/*
 * Supplies navigation directions from the bookshelf screen. These are a local action to the
 * reading-time destination carrying an id, and two wrappers that delegate to NavMainDirections for
 * a book or a video.
 */
package com.tornevia.android.bookbox.bookshelf.presentation

import android.os.Bundle

import androidx.navigation.NavDirections

import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

public class BookshelfFragmentDirections private constructor() {
  private data class ActionToReadingTime(
    public val id: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_reading_time

    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, holding the id under the key "id".
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  public companion object {
    public fun actionToReadingTime(id: Long): NavDirections = ActionToReadingTime(id)

    public fun actionToBook(id: Long): NavDirections = NavMainDirections.actionToBook(id)

    public fun actionToVideo(id: Long): NavDirections = NavMainDirections.actionToVideo(id)
  }
}
