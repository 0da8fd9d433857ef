/*
 * Returns the same NavDirections that NavMainDirections builds for opening a book or video screen
 * by id.
 */
package com.tornevia.android.bookbox.importcollection.presentation.book

import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections

class ImportBookCollectionFragmentDirections private constructor() {
  companion object {
    fun actionToBook(id: Long): NavDirections = NavMainDirections.actionToBook(id)

    fun actionToVideo(id: Long): NavDirections = NavMainDirections.actionToVideo(id)
  }
}
