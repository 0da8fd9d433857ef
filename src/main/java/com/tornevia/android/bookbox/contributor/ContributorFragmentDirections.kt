/*
 * Navigation actions for the contributor screen. Each one forwards to the matching global action
 * in NavMainDirections. The private constructor leaves the companion object as the only way in.
 */
package com.tornevia.android.bookbox.contributor

import com.tornevia.android.bookbox.NavMainDirections

class ContributorFragmentDirections private constructor() {
    companion object {
        /**
         * Title and avatar are optional, so a caller that has only an id can still navigate. The
         * video action below takes the same arguments.
         */
        fun actionToBook(id: Long, title: String = "", avatar: String = "") = NavMainDirections.actionToBook(id, title, avatar)
        fun actionToVideo(id: Long, title: String = "", avatar: String = "") = NavMainDirections.actionToVideo(id, title, avatar)
        fun actionToPayment() = NavMainDirections.actionToPayment()
        fun actionToGenreSquare() = NavMainDirections.actionToGenreSquare()
        fun actionToEditUserProfile() = NavMainDirections.actionToEditUserProfile()
        fun actionToBookReview(id:Long) = NavMainDirections.actionToBookReview(id)
        fun actionToVideoReview(id:Long) = NavMainDirections.actionToVideoReview(id)
    }
}
