/*
 * Navigation actions for the video excerpt list screen. Each action forwards its arguments
 * unchanged to the matching action in NavMainDirections, so all routes are the shared ones and
 * none is defined here.
 */
package com.tornevia.android.bookbox.videoexcerptlist

import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections

/**
 * With the constructor private, callers reach the actions only through the companion.
 */
class VideoExcerptListFragmentDirections private constructor() {
    companion object {
        /**
         * When omitted, title and avatar are passed on as empty strings.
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
        fun actionToBookReview(id: Long): NavDirections
                = NavMainDirections.actionToBookReview(id)
        fun actionToVideoReview(id: Long): NavDirections
                = NavMainDirections.actionToVideoReview(id)
    }
}
