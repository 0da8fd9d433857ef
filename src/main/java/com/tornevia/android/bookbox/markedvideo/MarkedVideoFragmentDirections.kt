/*
 * Builds the NavDirections objects that the marked-video screen passes to navigation. Each
 * companion factory either delegates to the shared NavMainDirections actions or wraps its
 * arguments in a private data class. That class supplies one local actionId and a Bundle of
 * arguments. The outer class has a private constructor, so callers use only the companion
 * functions.
 */
package com.tornevia.android.bookbox.markedvideo

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class MarkedVideoFragmentDirections private constructor() {
    /**
     * itemId defaults to 0L, so the Bundle always carries an item_id key even when the caller
     * passes no item.
     */
    private data class ActionToVideoExcerptList(val id: Long, val itemId: Long = 0L) :
        NavDirections {
        override val actionId: Int = R.id.action_to_video_excerpt_list

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments. The keys must match the
                // argument names that the navigation graph declares for this action.
                val result = Bundle()
                result.putLong("id", this.id)
                result.putLong("item_id", this.itemId)
                return result
            }
    }

    private data class ActionToWatchingTime(val id: Long) : NavDirections {
        override val actionId: Int = R.id.action_to_watching_time

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                return result
            }
    }

    companion object {
        fun actionToBook(id: Long, title: String = "", avatar: String = ""): NavDirections =
            NavMainDirections.actionToBook(id, title, avatar)

        fun actionToVideo(id: Long, title: String = "", avatar: String = ""): NavDirections =
                NavMainDirections.actionToVideo(id, title, avatar)
        fun actionToWatchingTime(id: Long): NavDirections = ActionToWatchingTime(id)

        fun actionToVideoExcerptList(id: Long, itemId: Long = 0L): NavDirections =
            ActionToVideoExcerptList(id, itemId)
        fun actionToPayment(): NavDirections = NavMainDirections.actionToPayment()
    }
}
