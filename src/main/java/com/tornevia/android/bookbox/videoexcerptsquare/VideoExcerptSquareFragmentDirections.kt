/*
 * Builds navigation actions for the video excerpt square screen. Only the jump to the excerpt list
 * is defined here, as a private NavDirections whose bundle carries the ids. Every other action
 * passes its arguments straight through to NavMainDirections.
 */
package com.tornevia.android.bookbox.videoexcerptsquare

import android.os.Bundle

import androidx.navigation.NavDirections

import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

/**
 * The private constructor leaves the companion factories as the only way in.
 */
class VideoExcerptSquareFragmentDirections private constructor() {
    private data class ActionToVideoExcerptList(
            val id: Long,
            val itemId: Long = 0L
    ) : NavDirections {
        override val actionId = R.id.action_to_video_excerpt_list

        /**
         * Builds a new Bundle on each read, under the keys "id" and "item_id". For example, id 5
         * with no item gives id=5 and item_id=0.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                result.putLong("item_id", this.itemId)
                return result
            }
    }

    companion object {
        /**
         * Leaving out itemId sends 0L.
         */
        fun actionToVideoExcerptList(id: Long, itemId: Long = 0L): NavDirections =
                ActionToVideoExcerptList(id, itemId)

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
