/*
 * Builds the navigation actions that leave the video detail screen, each pairing a generated
 * action id with a Bundle of its arguments. Callers use only the companion's factory functions,
 * which return the NavDirections interface, so the private data classes behind them stay out of
 * reach. Each data class builds a fresh Bundle every time its arguments property is read, writing
 * its constructor values under fixed string keys. The book and video actions are not built here
 * but are forwarded to NavMainDirections.
 */
package com.tornevia.android.bookbox.videodetail.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

/**
 * The private constructor allows no instances, so the class serves only as a namespace for its
 * companion factories.
 */
class VideoDetailFragmentDirections private constructor() {
    /**
     * As a data class, two directions with the same id and title compare equal, and the title is
     * stored under the key "title" beside the Long "id".
     */
    private data class ActionToVideolist(val id: Long, val title: String) : NavDirections {
        override val actionId: Int = R.id.action_to_videolist

        /**
         * This is a getter, not a stored value, so each read yields a new Bundle and changes a
         * caller makes to one Bundle do not reach later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                result.putString("title", this.title)
                return result
            }
    }

    private data class ActionToVideoReviewList(val id: Long) : NavDirections {
        override val actionId: Int = R.id.action_to_video_review_list

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                return result
            }
    }

    private data class ActionToVideoReview(val id: Long) : NavDirections {
        override val actionId: Int = R.id.action_to_video_review

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                return result
            }
    }

    /**
     * This is the only action whose sole argument is a String with no Long id; the tag is stored
     * under the key "tag".
     */
    private data class ActionToUserTagVideos(val tag: String) : NavDirections {
        override val actionId: Int = R.id.action_to_user_tag_videos

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("tag", this.tag)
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

    private data class ActionToStatusTimeline(val id: Long) : NavDirections {
        override val actionId: Int = R.id.action_to_status_timeline

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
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

    private data class ActionToVideoExcerptList(val id: Long) : NavDirections {
        override val actionId: Int = R.id.action_to_video_excerpt_list

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                return result
            }
    }

    /**
     * Both arguments are Long, so swapping them at the call site still compiles;
     * actionToVideoExcerpt(7, 42) stores 7 under "videoId" and 42 under "id".
     */
    private data class ActionToVideoExcerpt(val videoId: Long, val id: Long) : NavDirections {
        override val actionId: Int = R.id.action_to_video_excerpt

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("videoId", this.videoId)
                result.putLong("id", this.id)
                return result
            }
    }

    companion object {
        fun actionToVideolist(id: Long, title: String): NavDirections =
            ActionToVideolist(id, title)

        fun actionToVideoReviewList(id: Long): NavDirections = ActionToVideoReviewList(id)

        fun actionToVideoReview(id: Long): NavDirections = ActionToVideoReview(id)

        fun actionToUserTagVideos(tag: String): NavDirections = ActionToUserTagVideos(tag)

        fun actionToCrewVideos(id: Long, name: String): NavDirections =
            ActionToCrewVideos(id, name)

        fun actionToStatusTimeline(id: Long): NavDirections = ActionToStatusTimeline(id)

        fun actionToWatchingTime(id: Long): NavDirections = ActionToWatchingTime(id)

        fun actionToVideoExcerptList(id: Long): NavDirections = ActionToVideoExcerptList(id)

        fun actionToVideoExcerpt(videoId: Long, id: Long): NavDirections =
            ActionToVideoExcerpt(videoId, id)

        /**
         * This delegates to NavMainDirections, so the action id and Bundle keys for this action
         * and for actionToVideo come from there, not from this class.
         */
        fun actionToBook(id: Long): NavDirections = NavMainDirections.actionToBook(id)

        fun actionToVideo(id: Long): NavDirections = NavMainDirections.actionToVideo(id)
    }
}
