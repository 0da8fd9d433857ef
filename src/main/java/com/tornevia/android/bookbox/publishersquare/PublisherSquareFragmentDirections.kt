/*
 * Builds navigation actions for the publisher square screen: a local action to publisher books
 * carrying a title argument, and pass-throughs to the shared main graph for the book, video and
 * payment destinations.
 */
package com.tornevia.android.bookbox.publishersquare

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class PublisherSquareFragmentDirections private constructor() {

  private data class ActionToPublisherBooks(
    val title: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_publisher_books

    override val arguments: Bundle
      get() {
        // Each read of arguments builds a fresh Bundle holding the title under the "title" key.
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  companion object {
    public fun actionToPublisherBooks(title: String): NavDirections =
        ActionToPublisherBooks(title)

    public fun actionToBook(
      id: Long,
      title: String = "",
      avatar: String = ""
    ): NavDirections = NavMainDirections.actionToBook(id, title, avatar)

    public fun actionToVideo(
      id: Long,
      title: String = "",
      avatar: String = ""
    ): NavDirections = NavMainDirections.actionToVideo(id, title, avatar)

    public fun actionToPayment(): NavDirections = NavMainDirections.actionToPayment()
  }
}
