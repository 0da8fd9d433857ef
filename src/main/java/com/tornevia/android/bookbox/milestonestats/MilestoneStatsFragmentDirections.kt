/*
 * Gives the milestone statistics screen navigation actions that each hand their arguments to the
 * matching NavMainDirections call and return the NavDirections it builds. The private constructor
 * leaves the companion functions as the only way in.
 */
package com.tornevia.android.bookbox.milestonestats

import androidx.navigation.NavDirections

import com.tornevia.android.bookbox.NavMainDirections

class MilestoneStatsFragmentDirections private constructor() {
    companion object {
        /**
         * The title and avatar default to empty strings, so a caller can navigate with only an id,
         * and the same holds for actionToVideo.
         */
        fun actionToBook(
            id: Long,
            title: String = "",
            avatar: String = "",
        ): NavDirections = NavMainDirections.actionToBook(id, title, avatar)

        fun actionToVideo(
            id: Long,
            title: String = "",
            avatar: String = "",
        ): NavDirections = NavMainDirections.actionToVideo(id, title, avatar)

        fun actionToPayment(): NavDirections = NavMainDirections.actionToPayment()

        fun actionToGenreSquare(): NavDirections = NavMainDirections.actionToGenreSquare()

        fun actionToEditUserProfile(): NavDirections = NavMainDirections.actionToEditUserProfile()

        fun actionToBookReview(id: Long): NavDirections = NavMainDirections.actionToBookReview(id)

        fun actionToVideoReview(id: Long): NavDirections = NavMainDirections.actionToVideoReview(id)
    }
}
