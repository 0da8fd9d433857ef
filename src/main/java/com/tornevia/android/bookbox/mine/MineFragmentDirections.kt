/*
 * Collects the navigation actions reachable from the mine screen in a holder that cannot be
 * instantiated. Payment, feedback and settings are built here from local action ids. The rest
 * forward to NavMainDirections, so those routes are built by the shared graph's directions.
 */
package com.tornevia.android.bookbox.mine

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

/**
 * The private constructor leaves the companion as the only way to get directions.
 */
class MineFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries the action id with no arguments.
         */
        fun actionToPayment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_payment)

        fun actionToFeedback(): NavDirections = ActionOnlyNavDirections(R.id.action_to_feedback)

        fun actionToSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_to_settings)

        /**
         * Title and avatar default to empty strings, so a caller holding only an id can still
         * navigate. All three values pass through unchanged.
         */
        fun actionToBook(
            id: Long,
            title: String = "",
            avatar: String = ""
        ) = NavMainDirections.actionToBook(
            id, title, avatar
        )

        fun actionToVideo(
            id: Long,
            title: String = "",
            avatar: String = ""
        ) = NavMainDirections.actionToVideo(
            id, title, avatar
        )

        fun actionToGenreSquare() = NavMainDirections.actionToGenreSquare()

        fun actionToEditUserProfile() = NavMainDirections.actionToEditUserProfile()

        fun actionToBookReview(id: Long) = NavMainDirections.actionToBookReview(id)

        fun actionToVideoReview(id: Long) = NavMainDirections.actionToVideoReview(id)
    }
}
