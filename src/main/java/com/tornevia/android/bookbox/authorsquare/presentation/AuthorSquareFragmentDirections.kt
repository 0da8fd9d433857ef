/*
 * Gives this fragment its own directions entry point by forwarding every call unchanged to the
 * matching global action in NavMainDirections. The private constructor and companion object mean
 * it is used only through static-style calls, never instantiated.
 */
package com.tornevia.android.bookbox.authorsquare.presentation

import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections

class AuthorSquareFragmentDirections private constructor() {
  companion object {
    /**
     * If the caller omits them, category is 0 and uri is a single space; both are forwarded as
     * they are.
     */
    fun actionToImportLink(category: Int = 0, uri: String = " "): NavDirections =
        NavMainDirections.actionToImportLink(category, uri)

    fun actionToBookContainer(id: Long): NavDirections = NavMainDirections.actionToBookContainer(id)

    fun actionToBookshelf(id: Long): NavDirections = NavMainDirections.actionToBookshelf(id)

    fun actionToTagBooks(tag: String): NavDirections = NavMainDirections.actionToTagBooks(tag)

    fun actionToAuthorBooks(name: String): NavDirections =
        NavMainDirections.actionToAuthorBooks(name)

    fun actionToPublisherBooks(name: String): NavDirections =
        NavMainDirections.actionToPublisherBooks(name)

    fun actionToBookReview(id: Long): NavDirections = NavMainDirections.actionToBookReview(id)

    fun actionToFeedback(): NavDirections = NavMainDirections.actionToFeedback()

    /**
     * Both strings are forwarded without checks.
     */
    fun actionToDownload(version: String, url: String): NavDirections =
        NavMainDirections.actionToDownload(version, url)
  }
}
