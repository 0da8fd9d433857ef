/*
 * Navigation directions from the feedback screen that forward to the shared NavMainDirections
 * actions for opening a book or a video by id.
 */
package com.tornevia.android.bookbox.feedback.presentation

import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections

class FeedbackFragmentDirections private constructor() {
    companion object {
        fun actionToBook(id: Long): NavDirections = NavMainDirections.actionToBook(id)

        fun actionToVideo(id: Long): NavDirections = NavMainDirections.actionToVideo(id)
    }
}
