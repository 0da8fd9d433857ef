/*
 * Builds navigation actions for the public video list square screen. Only the companion's
 * factories are reachable because the constructor is private. The video list action is built here
 * and packs its id and title into a Bundle under the keys "id" and "title". The book, video,
 * payment and genre square actions are delegated to NavMainDirections, and title and avatar
 * default to empty strings.
 */
package com.tornevia.android.bookbox.publicvideolistsquare.presentation

import android.os.Bundle

import androidx.navigation.NavDirections

import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

@Suppress("ClassName")
class PublicVideolistSquareFragmentDirections private constructor() {
    private data class ActionToVideolist(val id: Long, val title: String) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_videolist

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("id", this.id)
            result.putString("title", this.title)
            return result
        }
    }

    companion object {
        fun actionToVideolist(id: Long, title: String): NavDirections = ActionToVideolist(id, title)

        fun actionToBook(id: Long, title: String = "", avatar: String = ""): NavDirections =
            NavMainDirections.actionToBook(id, title, avatar)

        fun actionToVideo(id: Long, title: String = "", avatar: String = ""): NavDirections =
            NavMainDirections.actionToVideo(id, title, avatar)

        fun actionToPayment(): NavDirections = NavMainDirections.actionToPayment()

        fun actionToGenreSquare(): NavDirections = NavMainDirections.actionToGenreSquare()
    }
}
