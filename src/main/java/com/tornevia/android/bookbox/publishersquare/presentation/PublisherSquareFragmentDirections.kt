/*
 * Exposes navigation actions under this fragment's directions name by forwarding each call,
 * unchanged, to the matching NavMainDirections global action. The private constructor leaves the
 * companion functions as the only entry points.
 */
package com.tornevia.android.bookbox.publishersquare.presentation

import com.tornevia.android.bookbox.NavMainDirections

class PublisherSquareFragmentDirections private constructor() {
  companion object {

    /**
     * Both defaults are forwarded as they are: category 0 and a uri of one space, not an empty
     * string.
     */
    fun actionToImportLink(category: Int = 0, uri: String = " ") =
        NavMainDirections.actionToImportLink(category, uri)

    fun actionToBookContainer(id: Long) = NavMainDirections.actionToBookContainer(id)

    fun actionToBookshelf(id: Long) = NavMainDirections.actionToBookshelf(id)

    fun actionToTagBooks(tag: String) = NavMainDirections.actionToTagBooks(tag)

    fun actionToAuthorBooks(name: String) =
        NavMainDirections.actionToAuthorBooks(name)

    fun actionToPublisherBooks(name: String) =
        NavMainDirections.actionToPublisherBooks(name)

    fun actionToBookReview(id: Long) = NavMainDirections.actionToBookReview(id)

    fun actionToFeedback() = NavMainDirections.actionToFeedback()

    /**
     * The version and url values are passed through unchecked.
     */
    fun actionToDownload(version: String, url: String) =
        NavMainDirections.actionToDownload(version, url)
  }
}
