/*
 * Builds the navigation actions that leave the author square screen. The action to an author's
 * books carries id and name in a Bundle, and the book, video and payment actions are forwarded to
 * the shared main graph. The private constructor leaves the companion's functions as the only way
 * to get these actions.
 */
package com.tornevia.android.bookbox.authorsquare

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class AuthorSquareFragmentDirections private constructor() {
  private data class ActionToAuthorBooks(
    public val id: Long,
    public val name: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_author_books

    /**
     * A new Bundle is built on each read, and its keys "id" and "name" must match the argument
     * names the destination reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("name", this.name)
        return result
      }
  }

  public companion object {
    public fun actionToAuthorBooks(id: Long, name: String): NavDirections =
        ActionToAuthorBooks(id, name)

    /**
     * When title and avatar are not given, they are passed on as empty strings.
     */
    public fun actionToBook(id: Long, title: String = "", avatar: String = ""): NavDirections =
        NavMainDirections.actionToBook(id, title, avatar)

    public fun actionToVideo(id: Long, title: String = "", avatar: String = ""): NavDirections =
        NavMainDirections.actionToVideo(id, title, avatar)

    public fun actionToPayment(): NavDirections = NavMainDirections.actionToPayment()
  }
}
