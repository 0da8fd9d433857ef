/*
 * Builds NavDirections for navigating from this screen: a private direction class carries a uri
 * argument, the payment action carries no arguments, and the remaining actions forward to
 * NavMainDirections. The private constructor leaves the companion factory functions as the only
 * entry point.
 */
package com.tornevia.android.bookbox.searchbysource

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class SearchVideoBySourceFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with the same uri compare equal; an empty default uri is
     * still written into the bundle.
     */
    private data class ActionToImportLink(
        val uri: String = ""
    ) : NavDirections {
        override val actionId = R.id.action_to_import_link

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key "uri" must match the argument name the destination reads; a fresh Bundle
                // is built on each access.
                result.putString("uri", this.uri)
                return result
            }
    }

    companion object {
        fun actionToImportLink(uri: String = ""): NavDirections =
            ActionToImportLink(uri)

        fun actionToPayment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_payment)

        /**
         * Passes id, title and avatar unchanged to the shared NavMainDirections action.
         */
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
