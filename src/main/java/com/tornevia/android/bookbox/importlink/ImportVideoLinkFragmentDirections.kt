/*
 * Exposes the navigation actions reachable from the import-link screen as NavDirections factories.
 * Only actionToFeedback builds its own ActionOnlyNavDirections. The others forward their arguments
 * to NavMainDirections, with title and avatar defaulting to empty strings.
 */
package com.tornevia.android.bookbox.importlink

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

/**
 * The private constructor stops instances from being created, so callers use only the companion
 * functions.
 */
class ImportVideoLinkFragmentDirections private constructor() {
    companion object {
        fun actionToFeedback(): NavDirections = ActionOnlyNavDirections(R.id.action_to_feedback)

        fun actionToBook(id: Long, title: String = "", avatar: String = ""): NavDirections = NavMainDirections.actionToBook(id,
            title, avatar)

        fun actionToVideo(id: Long, title: String = "", avatar: String = ""): NavDirections = NavMainDirections.actionToVideo(
            id, title, avatar)

        fun actionToPayment(): NavDirections = NavMainDirections.actionToPayment()

        fun actionToGenreSquare(): NavDirections = NavMainDirections.actionToGenreSquare()

        fun actionToEditUserProfile(): NavDirections = NavMainDirections.actionToEditUserProfile()

        fun actionToBookReview(id: Long): NavDirections = NavMainDirections.actionToBookReview(id)

        fun actionToVideoReview(id: Long): NavDirections = NavMainDirections.actionToVideoReview(id)
    }
}
