package com.tornevia.android.bookbox.bookreview.presentation

import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections

/**
 * Navigation actions from the book review screen that open a book or video screen by id,
 * delegating to the shared NavMainDirections actions.
 */
class BookReviewFragmentDirections private constructor() {
  companion object {
    fun actionToBook(id: Long): NavDirections =
        NavMainDirections.actionToBook(id)

    fun actionToVideo(id: Long): NavDirections =
        NavMainDirections.actionToVideo(id)
  }
}
