/*
 * Builds navigation actions for the booklist list screen. The booklist action is a local
 * NavDirections that packs its id and title into a Bundle. The book, video and payment actions
 * hand their arguments straight to NavMainDirections.
 */
package com.tornevia.android.bookbox.booklistsquare

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class BooklistListFragmentDirections private constructor() {
    companion object {
        fun actionToBooklist(id: Long, title: String): NavDirections =
            ActionToBooklist(id, title)

        /**
         * The title and avatar default to empty strings, so a caller can navigate with only an id.
         */
        fun actionToBook(
            id: Long,
            title: String = "",
            avatar: String = ""
        ): NavDirections = NavMainDirections.actionToBook(
            id = id,
            title = title,
            avatar = avatar
        )

        fun actionToVideo(
            id: Long,
            title: String = "",
            avatar: String = ""
        ): NavDirections = NavMainDirections.actionToVideo(
            id = id,
            title = title,
            avatar = avatar
        )

        fun actionToPayment(): NavDirections = NavMainDirections.actionToPayment()
    }

    /**
     * As a data class, two actions with the same id and title compare equal.
     */
    private data class ActionToBooklist(
        val id: Long,
        val title: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_booklist

        /**
         * A new Bundle is built on every read, from the current id and title.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putLong("id", id)
                putString("title", title)
            }
    }
}
