/*
 * Gives this screen its navigation actions, each passing its arguments unchanged to the shared
 * NavMainDirections factory.
 */
package com.tornevia.android.bookbox.monthlysummarize

import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class VideoMonthlySummarizeFragmentDirections private constructor() {
    companion object {
        /**
         * A title or avatar left out defaults to an empty string before being passed on.
         */
        fun actionToBook(id: Long, title: String = "", avatar: String = ""): NavDirections =
            NavMainDirections.actionToBook(id, title, avatar)

        fun actionToVideo(id: Long, title: String = "", avatar: String = ""): NavDirections =
            NavMainDirections.actionToVideo(id, title, avatar)

        fun actionToPayment(): NavDirections = NavMainDirections.actionToPayment()

        fun actionToGenreSquare(): NavDirections = NavMainDirections.actionToGenreSquare()

    }
}
