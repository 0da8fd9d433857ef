/*
 * Each function passes its arguments unchanged to the NavMainDirections action of the same name
 * and returns the NavDirections it builds. The private constructor leaves the companion functions
 * as the only way to use this class.
 */
package com.tornevia.android.bookbox.bookcontainer.presentation

import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections

class BookContainerFragmentDirections private constructor() {
  companion object {
    /**
     * When the caller leaves them out, category is 0 and uri is a single space; both are passed on
     * as they are.
     */
    public fun actionToImportLink(category: Int = 0, uri: String = " "): NavDirections =
        NavMainDirections.actionToImportLink(category, uri)

    public fun actionToBookContainer(id: Long): NavDirections =
        NavMainDirections.actionToBookContainer(id)

    public fun actionToBookshelf(id: Long): NavDirections = NavMainDirections.actionToBookshelf(id)

    public fun actionToTagBooks(tag: String): NavDirections = NavMainDirections.actionToTagBooks(tag)

    public fun actionToAuthorBooks(name: String): NavDirections =
        NavMainDirections.actionToAuthorBooks(name)

    public fun actionToPublisherBooks(name: String): NavDirections =
        NavMainDirections.actionToPublisherBooks(name)

    public fun actionToBookReview(id: Long): NavDirections = NavMainDirections.actionToBookReview(id)

    public fun actionToFeedback(): NavDirections = NavMainDirections.actionToFeedback()

    public fun actionToDownload(version: String, url: String): NavDirections =
        NavMainDirections.actionToDownload(version, url)
  }
}
