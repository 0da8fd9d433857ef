/*
 * Gives the timeline screen its navigation directions by passing each call, with the same
 * arguments, to the matching NavMainDirections action. It adds no destinations or argument
 * handling of its own.
 */
package com.tornevia.android.bookbox.timeline.presentation

import androidx.navigation.NavDirections

import com.tornevia.android.bookbox.NavMainDirections

/**
 * The private constructor makes the companion object's functions the only way to use this class.
 */
class TimelineBooksFragmentDirections private constructor() {
  companion object {
    /**
     * When called with no arguments, category is 0 and uri is a single space, not an empty string.
     */
    fun actionToImportLink(
      category: Int = 0,
      uri: String = " "
    ): NavDirections = NavMainDirections.actionToImportLink(category, uri)

    fun actionToBookContainer(id: Long): NavDirections = NavMainDirections.actionToBookContainer(id)

    fun actionToBookshelf(id: Long): NavDirections = NavMainDirections.actionToBookshelf(id)

    fun actionToTagBooks(tag: String): NavDirections = NavMainDirections.actionToTagBooks(tag)

    fun actionToAuthorBooks(name: String): NavDirections =
        NavMainDirections.actionToAuthorBooks(name)

    fun actionToPublisherBooks(name: String): NavDirections =
        NavMainDirections.actionToPublisherBooks(name)

    fun actionToBookReview(id: Long): NavDirections = NavMainDirections.actionToBookReview(id)

    fun actionToFeedback(): NavDirections = NavMainDirections.actionToFeedback()

    fun actionToDownload(version: String, url: String): NavDirections =
        NavMainDirections.actionToDownload(version, url)
  }
}
