/*
 * Lists the navigation actions reachable from the tag-books screen, each forwarding its arguments
 * unchanged to the matching NavMainDirections factory and returning that NavDirections. The
 * private constructor leaves only the companion functions usable.
 */
package com.tornevia.android.bookbox.tagbooks.presentation

import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections

class TagBooksFragmentDirections private constructor() {
  companion object {
    /**
     * Called with no arguments, category is 0 and uri is a single space, and both are passed on as
     * given.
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

    fun actionToFeedback(): NavDirections =
        NavMainDirections.actionToFeedback()

    fun actionToDownload(version: String, url: String): NavDirections =
        NavMainDirections.actionToDownload(version, url)
  }
}
