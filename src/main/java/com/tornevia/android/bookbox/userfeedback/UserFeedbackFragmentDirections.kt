/*
 * Builds the navigation targets the user-feedback screen can move to, each returned as a
 * NavDirections value. Three actions are defined here as private data classes that put id and name
 * into a Bundle under the keys "id" and "name". The remaining actions forward to NavMainDirections
 * with the same arguments. The outer constructor and the action classes are private, so callers
 * reach all of these only through the companion factories.
 */
package com.tornevia.android.bookbox.userfeedback

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class UserFeedbackFragmentDirections private constructor() {

    /**
     * Equality comes from the data class over id and name, so two directions built with the same
     * pair compare equal.
     */
    private data class ActionToAuthorBooks(val id: Long, val name: String) : NavDirections {
        override val actionId: Int = R.id.action_to_author_books
        /**
         * Builds a fresh Bundle on each read, and its keys must match the argument names the
         * destination reads, or those values will not be found.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                result.putString("name", this.name)
                return result
            }
    }

    private data class ActionToCrewVideos(val id: Long, val name: String) : NavDirections {
        override val actionId: Int = R.id.action_to_crew_videos
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                result.putString("name", this.name)
                return result
            }
    }

    private data class ActionToVideoSeries(val id: Long, val name: String) : NavDirections {
        override val actionId: Int = R.id.action_to_video_series
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                result.putString("name", this.name)
                return result
            }
    }

    companion object {
        fun actionToAuthorBooks(id: Long, name: String): NavDirections =
            ActionToAuthorBooks(id, name)

        fun actionToCrewVideos(id: Long, name: String): NavDirections =
            ActionToCrewVideos(id, name)

        fun actionToVideoSeries(id: Long, name: String): NavDirections =
            ActionToVideoSeries(id, name)

        /**
         * Title and avatar are optional here and are passed through unchanged to the shared
         * navigation directions.
         */
        fun actionToBook(
            id: Long,
            title: String = "",
            avatar: String = ""
        ): NavDirections = NavMainDirections.actionToBook(id = id, title = title, avatar = avatar)

        fun actionToVideo(
            id: Long,
            title: String = "",
            avatar: String = ""
        ): NavDirections = NavMainDirections.actionToVideo(id = id, title = title, avatar = avatar)

        fun actionToPayment(): NavDirections = NavMainDirections.actionToPayment()

        fun actionToGenreSquare(): NavDirections = NavMainDirections.actionToGenreSquare()

        fun actionToEditUserProfile(): NavDirections = NavMainDirections.actionToEditUserProfile()

        fun actionToBookReview(id: Long): NavDirections = NavMainDirections.actionToBookReview(id)

        fun actionToVideoReview(id: Long): NavDirections =
            NavMainDirections.actionToVideoReview(id)
    }
}
