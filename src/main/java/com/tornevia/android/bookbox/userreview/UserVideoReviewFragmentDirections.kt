/*
 * Supplies navigation targets for the user video review screen by forwarding every call unchanged
 * to NavMainDirections, so that this screen reaches book, video, payment, genre, profile and
 * review destinations through the same actions.
 */
package com.tornevia.android.bookbox.userreview

import androidx.navigation.NavDirections

import com.tornevia.android.bookbox.NavMainDirections

/**
 * The private constructor prevents instances, so only the companion's functions are used.
 */
class UserVideoReviewFragmentDirections private constructor() {
    companion object {
        /**
         * The empty title and avatar defaults let callers navigate with just an id.
         */
        fun actionToBook(
            id: Long,
            title: String = "",
            avatar: String = "",
        ): NavDirections = NavMainDirections.actionToBook(
            id = id,
            title = title,
            avatar = avatar,
        )

        fun actionToVideo(
            id: Long,
            title: String = "",
            avatar: String = "",
        ): NavDirections = NavMainDirections.actionToVideo(
            id = id,
            title = title,
            avatar = avatar,
        )

        /**
         * These take no arguments, or only an id, and pass them straight through.
         */
        fun actionToPayment(): NavDirections = NavMainDirections.actionToPayment()
        fun actionToGenreSquare(): NavDirections = NavMainDirections.actionToGenreSquare()
        fun actionToEditUserProfile(): NavDirections = NavMainDirections.actionToEditUserProfile()
        fun actionToBookReview(id: Long): NavDirections = NavMainDirections.actionToBookReview(id)
        fun actionToVideoReview(id: Long): NavDirections = NavMainDirections.actionToVideoReview(id)
    }
}
