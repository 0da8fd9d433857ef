/*
 * Builds the navigation actions available from the tag square: two tag-scoped actions whose
 * NavDirections carry the tag as a bundle argument, plus book and video actions delegated to
 * NavMainDirections. The private constructor leaves the companion factories as the only entry
 * points.
 */
package com.tornevia.android.bookbox.usertagsquare.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class UserTagSquareFragmentDirections private constructor() {
    private data class ActionToUserTagBooks(val tag: String) : NavDirections {
        override val actionId = R.id.action_to_user_tag_books
        override val arguments: Bundle
            get() = Bundle().apply {
                // Stored under the key "tag", and a new Bundle is built on each read.
                putString("tag", this@ActionToUserTagBooks.tag)
            }
    }
    private data class ActionToUserTagVideos(val tag: String) : NavDirections {
        override val actionId = R.id.action_to_user_tag_videos
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("tag", this@ActionToUserTagVideos.tag)
            }
    }
    companion object {
        fun actionToUserTagBooks(tag: String): NavDirections = ActionToUserTagBooks(tag)
        fun actionToUserTagVideos(tag: String): NavDirections = ActionToUserTagVideos(tag)
        fun actionToBook(id: Long) = NavMainDirections.actionToBook(id)
        fun actionToVideo(id: Long) = NavMainDirections.actionToVideo(id)
    }
}
