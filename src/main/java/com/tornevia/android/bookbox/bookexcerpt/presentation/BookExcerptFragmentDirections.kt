/*
 * Gives the navigation actions reachable from the excerpt screen, each passing its id straight to
 * the matching NavMainDirections action.
 */
package com.tornevia.android.bookbox.bookexcerpt.presentation

import androidx.navigation.NavDirections

import com.tornevia.android.bookbox.NavMainDirections

class BookExcerptFragmentDirections private constructor() {
    companion object {
        fun actionToBook(id: Long): NavDirections = NavMainDirections.actionToBook(id)

        fun actionToVideo(id: Long): NavDirections = NavMainDirections.actionToVideo(id)
    }
}
