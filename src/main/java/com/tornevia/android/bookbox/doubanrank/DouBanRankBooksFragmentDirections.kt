/*
 * Builds navigation requests for the rank books screen by forwarding each call, with its arguments
 * unchanged, to NavMainDirections. This screen reaches its book, video, payment, genre, profile
 * and review destinations through that one shared set of actions.
 */
package com.tornevia.android.bookbox.doubanrank

import androidx.navigation.NavDirections

import com.tornevia.android.bookbox.NavMainDirections

/**
 * The private constructor means nothing can create an instance, so the companion functions are the
 * only way to use this class.
 */
class DouBanRankBooksFragmentDirections private constructor() {
    companion object {
        /**
         * Title and avatar default to empty strings, so a caller that holds only an id can still
         * navigate.
         */
        fun actionToBook(
            id: Long,
            title: String = "",
            avatar: String = ""
        ): NavDirections =
            NavMainDirections.actionToBook(
                id,
                title,
                avatar
            )

        fun actionToVideo(
            id: Long,
            title: String = "",
            avatar: String = ""
        ): NavDirections =
            NavMainDirections.actionToVideo(
                id,
                title,
                avatar
            )

        fun actionToPayment(): NavDirections =
            NavMainDirections.actionToPayment()

        fun actionToGenreSquare(): NavDirections =
            NavMainDirections.actionToGenreSquare()

        fun actionToEditUserProfile(): NavDirections =
            NavMainDirections.actionToEditUserProfile()

        fun actionToBookReview(id: Long): NavDirections =
            NavMainDirections.actionToBookReview(id)

        fun actionToVideoReview(id: Long): NavDirections =
            NavMainDirections.actionToVideoReview(id)
    }
}
