/*
 * Gives this screen named navigation actions by forwarding each call to the matching
 * NavMainDirections action. The private constructor leaves only the companion functions usable.
 * The title and avatar parameters default to empty strings when only an id is passed.
 */
package com.tornevia.android.bookbox.contributelog

import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections

class ContributeLogFragmentDirections private constructor() {
    companion object {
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
