/*
 * Exposes the book list screen's navigation targets by forwarding each call to the matching
 * NavMainDirections action, so this screen reuses those shared actions.
 */
package com.tornevia.android.bookbox.booklist.presentation

import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections

/**
 * The private constructor leaves only the companion functions for callers to use.
 */
class BookListFragmentDirections private constructor() {
  companion object {
    /**
     * Category 0 and a single-space uri are passed through unchanged when the caller omits them.
     */
    fun actionToImportLink(category: Int = 0, uri: String = " "): NavDirections =
        NavMainDirections.actionToImportLink(category, uri)

    fun actionToBookContainer(id: Long) = NavMainDirections.actionToBookContainer(id)

    fun actionToBookshelf(id: Long) = NavMainDirections.actionToBookshelf(id)

    fun actionToTagBooks(tag: String) = NavMainDirections.actionToTagBooks(tag)

    fun actionToAuthorBooks(name: String) = NavMainDirections.actionToAuthorBooks(name)

    fun actionToPublisherBooks(name: String) = NavMainDirections.actionToPublisherBooks(name)

    fun actionToBookReview(id: Long) = NavMainDirections.actionToBookReview(id)

    fun actionToFeedback(): NavDirections = NavMainDirections.actionToFeedback()

    fun actionToDownload(version: String, url: String): NavDirections =
        NavMainDirections.actionToDownload(version, url)
  }
}
