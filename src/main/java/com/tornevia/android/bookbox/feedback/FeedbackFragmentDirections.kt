/*
 * Supplies the navigation actions reachable from the feedback screen by forwarding each call to
 * the app-wide NavMainDirections, so this class adds no destinations of its own. Each function
 * returns the NavDirections that NavMainDirections builds, with its arguments passed through
 * unchanged.
 */
package com.tornevia.android.bookbox.feedback

import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections

/**
 * The private constructor blocks instantiation, so only the companion functions can be used.
 */
class FeedbackFragmentDirections private constructor() {
    companion object {
        /**
         * Only id is required; title and avatar default to empty strings when omitted.
         */
        fun actionToBook(id: Long, title: String = "", avatar: String = ""): NavDirections = NavMainDirections.actionToBook(id, title, avatar)

        fun actionToVideo(id: Long, title: String = "", avatar: String = ""): NavDirections = NavMainDirections.actionToVideo(id, title, avatar)

        fun actionToPayment(): NavDirections = NavMainDirections.actionToPayment()

        fun actionToGenreSquare(): NavDirections = NavMainDirections.actionToGenreSquare()

        fun actionToEditUserProfile(): NavDirections = NavMainDirections.actionToEditUserProfile()

        /**
         * The review actions take only an id, with no title or avatar, unlike the book and video
         * actions.
         */
        fun actionToBookReview(id: Long): NavDirections = NavMainDirections.actionToBookReview(id)

        fun actionToVideoReview(id: Long): NavDirections = NavMainDirections.actionToVideoReview(id)
    }
}
