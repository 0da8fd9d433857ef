/*
 * Builds NavDirections for leaving the video list square screen. Its one local action packs a
 * video list id and title into a Bundle under the keys "id" and "title". The book, video and
 * payment factories forward to NavMainDirections, so their destinations and argument keys are
 * defined there.
 */
package com.tornevia.android.bookbox.videolistsquare

import android.os.Bundle

import androidx.navigation.NavDirections

import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class VideolistSquareFragmentDirections private constructor() {
  private data class ActionToVideolist(
    public val id: Long,
    public val title: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_videolist

    /**
     * A fresh Bundle is built on every read, and the receiving screen must read these same two
     * keys.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("title", this.title)
        return result
      }
  }

  public companion object {
    public fun actionToVideolist(id: Long, title: String): NavDirections =
        ActionToVideolist(id, title)

    public fun actionToBook(
      id: Long,
      title: String = "",
      avatar: String = ""
    ): NavDirections = NavMainDirections.actionToBook(id, title, avatar)

    public fun actionToVideo(
      id: Long,
      title: String = "",
      avatar: String = ""
    ): NavDirections = NavMainDirections.actionToVideo(id, title, avatar)

    public fun actionToPayment(): androidx.navigation.NavDirections =
        NavMainDirections.actionToPayment()
  }
}
