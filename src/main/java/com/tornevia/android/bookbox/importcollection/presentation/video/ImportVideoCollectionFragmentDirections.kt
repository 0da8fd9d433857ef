/*
 * Forwards both navigation actions to NavMainDirections, so this screen can open a book or video
 * by id without building its own routes.
 */
package com.tornevia.android.bookbox.importcollection.presentation.video

import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections

class ImportVideoCollectionFragmentDirections private constructor() {
  companion object {
    public fun actionToBook(id: Long): NavDirections = NavMainDirections.actionToBook(id)

    public fun actionToVideo(id: Long): NavDirections = NavMainDirections.actionToVideo(id)
  }
}
