/*
 * Builds NavDirections for leaving the user video tag square screen. Its one local action carries
 * only the tag string, under the Bundle key "tag". The book, video and payment factories forward
 * to NavMainDirections, so their destinations and arguments come from there.
 */
package com.tornevia.android.bookbox.videotagsquare

import android.os.Bundle

import androidx.navigation.NavDirections

import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class UserVideoTagSquareFragmentDirections private constructor() {
  private data class ActionToUserTagVideos(
    public val tag: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_user_tag_videos

    /**
     * A new Bundle is built on each read, and the target must read the key "tag".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tag", this.tag)
        return result
      }
  }

  public companion object {
    public fun actionToUserTagVideos(tag: String): NavDirections = ActionToUserTagVideos(tag)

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
