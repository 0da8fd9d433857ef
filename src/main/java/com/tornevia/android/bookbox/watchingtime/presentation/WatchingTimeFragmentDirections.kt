/*
 * Exposes the book and video navigation actions for this screen, each taking an id and delegating
 * to the shared NavMainDirections.
 */
package com.tornevia.android.bookbox.watchingtime.presentation

import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections

class WatchingTimeFragmentDirections private constructor() {
    companion object {
        fun actionToBook(id: Long): NavDirections = NavMainDirections.actionToBook(id)

        fun actionToVideo(id: Long): NavDirections = NavMainDirections.actionToVideo(id)
    }
}
