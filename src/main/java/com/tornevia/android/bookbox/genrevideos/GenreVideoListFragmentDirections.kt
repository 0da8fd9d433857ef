/*
 * Builds the navigation targets that the genre video list can reach. Two private NavDirections
 * classes pack their ids into a Bundle for this screen's own actions. The other factory functions
 * hand off to the shared NavMainDirections actions. Callers can get NavDirections only through the
 * companion functions, because the outer constructor and both action classes are private.
 */
package com.tornevia.android.bookbox.genrevideos

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class GenreVideoListFragmentDirections private constructor() {
    /**
     * Both ids are always written to the arguments, so a caller that omits itemId still sends
     * item_id as 0L. The Bundle keys must match the argument names the destination reads.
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

    private data class ActionToWatchingTime(val id: Long) : NavDirections {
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

        fun actionToVideoExcerptList(id: Long, itemId: Long = 0): NavDirections =
            ActionToVideoExcerptList(id, itemId)

        /**
         * These functions add no arguments of their own and forward straight to the matching
         * NavMainDirections action.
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
