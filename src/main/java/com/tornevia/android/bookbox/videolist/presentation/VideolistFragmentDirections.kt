/*
 * Supplies navigation actions from the videolist screen. The watching-time action is defined here
 * and passes its id as a Long argument, while the book and video actions delegate to
 * NavMainDirections.
 */
package com.tornevia.android.bookbox.videolist.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class VideolistFragmentDirections private constructor() {
    private data class ActionToWatchingTime(val id: Long) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_watching_time

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The "id" key must match the argument name the destination reads.
            result.putLong("id", this.id)
            return result
        }
    }

    companion object {
        fun actionToWatchingTime(id: Long): NavDirections = ActionToWatchingTime(id)

        fun actionToBook(id: Long): NavDirections = NavMainDirections.actionToBook(id)

        fun actionToVideo(id: Long): NavDirections = NavMainDirections.actionToVideo(id)
    }
}
