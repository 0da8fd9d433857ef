/*
 * Builds navigation directions for the video list screen. Two private data classes pack ids into a
 * Bundle for this screen's own actions. The companion's factory functions either return those
 * classes or forward to NavMainDirections for destinations shared across the app. Callers only
 * ever see the NavDirections interface.
 */
package com.tornevia.android.bookbox.collectiondetail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

/**
 * The private constructor means the class is never instantiated, so everything is reached through
 * the companion object.
 */
class VideolistFragmentDirections private constructor() {
    private data class ActionToWatchingTime(val id: Long) : NavDirections {
      override val actionId: Int = R.id.action_to_watching_time

      override val arguments: Bundle
        get() {
          val result = Bundle()
          result.putLong("id", this.id)
          return result
        }
    }

    /**
     * When no item is given, itemId defaults to 0L, so the Bundle always carries "item_id", as 0
     * in that case, next to "id".
     */
    private data class ActionToVideoExcerptList(val id: Long, val itemId: Long = 0L) : NavDirections {
      override val actionId: Int = R.id.action_to_video_excerpt_list

      override val arguments: Bundle
        get() {
          val result = Bundle()
          result.putLong("id", this.id)
          result.putLong("item_id", this.itemId)
          return result
        }
    }

    companion object {
        fun actionToWatchingTime(id: Long): NavDirections = ActionToWatchingTime(id)

        fun actionToVideoExcerptList(id: Long, itemId: Long = 0): NavDirections =
                ActionToVideoExcerptList(id, itemId)

        /**
         * The empty-string defaults for title and avatar are passed through unchanged to the main
         * graph's matching action.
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

        fun actionToEditUserProfile(): NavDirections = NavMainDirections.actionToEditUserProfile()

        fun actionToBookReview(id: Long): NavDirections = NavMainDirections.actionToBookReview(id)

        fun actionToVideoReview(id: Long): NavDirections = NavMainDirections.actionToVideoReview(id)
    }
}
