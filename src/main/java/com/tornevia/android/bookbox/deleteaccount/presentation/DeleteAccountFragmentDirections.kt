/*
 * Provides the navigation actions available from the delete-account screen by delegating each one
 * to the matching NavMainDirections action. The private constructor leaves only the companion
 * functions usable. Title and avatar default to empty strings.
 */
package com.tornevia.android.bookbox.deleteaccount.presentation

import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections

class DeleteAccountFragmentDirections private constructor() {
    companion object {
        fun actionToBook(
            id: Long,
            title: String = "",
            avatar: String = ""
        ): NavDirections =
            NavMainDirections.actionToBook(id, title, avatar)

        fun actionToVideo(
            id: Long,
            title: String = "",
            avatar: String = ""
        ): NavDirections =
            NavMainDirections.actionToVideo(id, title, avatar)

        fun actionToPayment(): NavDirections =
            NavMainDirections.actionToPayment()

        fun actionToGenreSquare(): NavDirections =
            NavMainDirections.actionToGenreSquare()
    }
}
