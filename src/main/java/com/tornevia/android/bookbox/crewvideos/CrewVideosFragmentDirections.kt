/*
 * Describes where the crew videos screen can navigate and with what arguments. Each companion
 * function returns a NavDirections that pairs an action id with an argument Bundle. Three targets
 * use private data classes defined here; the rest delegate to NavMainDirections.
 */
package com.tornevia.android.bookbox.crewvideos

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

/**
 * The private constructor means the class is never instantiated, so callers reach it only through
 * the companion functions.
 */
class CrewVideosFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with the same id are equal.
     */
    private data class ActionToWatchingTime(val id: Long) : NavDirections {

        override val actionId: Int = R.id.action_to_watching_time

        /**
         * The getter builds a fresh Bundle on every read rather than caching one.
         */
        override val arguments: Bundle
            @SuppressLint("DefaultLocale")
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                return result
            }
    }

    /**
     * itemId defaults to 0L and is always written under "item_id". For example,
     * actionToVideoExcerptList(5) yields id=5 and item_id=0.
     */
    private data class ActionToVideoExcerptList(val id: Long, val itemId: Long = 0L) : NavDirections {

        override val actionId: Int = R.id.action_to_video_excerpt_list

        override val arguments: Bundle
            @SuppressLint("DefaultLocale")
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                result.putLong("item_id", this.itemId)
                return result
            }
    }

    private data class ActionToContributeLog(val id: Long, val type: String) : NavDirections {

        override val actionId: Int = R.id.action_to_contribute_log

        override val arguments: Bundle
            @SuppressLint("DefaultLocale")
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                // The type string is passed through as given, with no validation or mapping.
                result.putString("type", this.type)
                return result
            }
    }

    companion object {

        fun actionToWatchingTime(id: Long): NavDirections = ActionToWatchingTime(id)

        fun actionToVideoExcerptList(id: Long, itemId: Long = 0L): NavDirections =
            ActionToVideoExcerptList(id, itemId)

        fun actionToContributeLog(id: Long, type: String): NavDirections =
            ActionToContributeLog(id, type)

        /**
         * Empty-string defaults for title and avatar are forwarded unchanged to NavMainDirections.
         */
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

        /**
         * These shared destinations take no local arguments and simply reuse the NavMainDirections
         * results.
         */
        fun actionToPayment(): NavDirections = NavMainDirections.actionToPayment()

        fun actionToGenreSquare(): NavDirections = NavMainDirections.actionToGenreSquare()

        fun actionToEditUserProfile(): NavDirections = NavMainDirections.actionToEditUserProfile()

        fun actionToBookReview(id: Long): NavDirections = NavMainDirections.actionToBookReview(id)

        fun actionToVideoReview(id: Long): NavDirections = NavMainDirections.actionToVideoReview(id)
    }
}
