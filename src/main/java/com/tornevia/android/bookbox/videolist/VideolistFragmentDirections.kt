/*
 * Builds the navigation directions for the video list screen. Each companion factory returns a
 * NavDirections whose action id and argument Bundle a NavController uses to navigate. Watching
 * time and video excerpt list are built by private data classes here, while the book, video,
 * payment and genre square factories delegate to NavMainDirections.
 */
package com.tornevia.android.bookbox.videolist

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class VideolistFragmentDirections private constructor() {
    companion object {
        fun actionToWatchingTime(id: Long): NavDirections =
            ActionToWatchingTime(id)

        /**
         * itemId defaults to 0L, so the Bundle always carries both keys even when the caller gives
         * no item.
         */
        fun actionToVideoExcerptList(
            id: Long,
            itemId: Long = 0L
        ): NavDirections = ActionToVideoExcerptList(id, itemId)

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
    }

    private data class ActionToWatchingTime(
        val id: Long
    ) : NavDirections {
        override fun getActionId() = R.id.action_to_watching_time
        override fun getArguments(): Bundle = Bundle().apply {
            putLong("id", this@ActionToWatchingTime.id)
        }
    }

    private data class ActionToVideoExcerptList(
        val id: Long,
        val itemId: Long = 0L
    ) : NavDirections {
        override fun getActionId() = R.id.action_to_video_excerpt_list
        /**
         * The keys id and item_id must match the argument names the destination reads; a mismatch
         * would leave those arguments unset.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putLong("id", this@ActionToVideoExcerptList.id)
            putLong("item_id", this@ActionToVideoExcerptList.itemId)
        }
    }
}
