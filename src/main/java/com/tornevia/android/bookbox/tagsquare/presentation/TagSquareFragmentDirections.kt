/*
 * Forwards each navigation action to the factory of the same name in NavMainDirections and returns
 * its NavDirections unchanged. Callers can therefore build destinations through this screen's own
 * directions type. The private constructor makes the companion object the only entry point.
 */
package com.tornevia.android.bookbox.tagsquare.presentation

import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections

class TagSquareFragmentDirections private constructor() {
  companion object {
    /**
     * When callers leave them out, the default values 0 and a single space are filled in here and
     * then forwarded.
     */
    fun actionToImportLink(category: Int = 0, uri: String = " "): NavDirections =
        NavMainDirections.actionToImportLink(category, uri)

    fun actionToBookContainer(id: Long): NavDirections =
        NavMainDirections.actionToBookContainer(id)

    fun actionToBookshelf(id: Long): NavDirections =
        NavMainDirections.actionToBookshelf(id)

    fun actionToTagBooks(tag: String): NavDirections =
        NavMainDirections.actionToTagBooks(tag)

    fun actionToAuthorBooks(name: String): NavDirections =
        NavMainDirections.actionToAuthorBooks(name)

    fun actionToPublisherBooks(name: String): NavDirections =
        NavMainDirections.actionToPublisherBooks(name)

    fun actionToBookReview(id: Long): NavDirections =
        NavMainDirections.actionToBookReview(id)

    fun actionToFeedback(): NavDirections = NavMainDirections.actionToFeedback()

    fun actionToDownload(version: String, url: String): NavDirections =
        NavMainDirections.actionToDownload(version, url)

  }
}
