/*
 * Builds navigation actions from the video rank screen, each forwarding its arguments unchanged to
 * the matching NavMainDirections builder.
 */
package com.tornevia.android.bookbox.doubanrank

import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class DouBanRankVideosFragmentDirections private constructor() {
    companion object {
        /**
         * Title and avatar default to empty strings, so an id alone yields a valid action.
         */
        fun actionToBook(id: Long, title: String = "", avatar: String = ""): NavDirections =
            NavMainDirections.actionToBook(id, title, avatar)
        fun actionToVideo(id: Long, title: String = "", avatar: String = ""): NavDirections =
            NavMainDirections.actionToVideo(id, title, avatar)
        fun actionToPayment(): NavDirections = NavMainDirections.actionToPayment()
        fun actionToGenreSquare(): NavDirections = NavMainDirections.actionToGenreSquare()
        fun actionToEditUserProfile(): NavDirections = NavMainDirections.actionToEditUserProfile()
        fun actionToBookReview(id: Long): NavDirections = NavMainDirections.actionToBookReview(id)
        fun actionToVideoReview(id: Long): NavDirections = NavMainDirections.actionToVideoReview(id)
    }
}
