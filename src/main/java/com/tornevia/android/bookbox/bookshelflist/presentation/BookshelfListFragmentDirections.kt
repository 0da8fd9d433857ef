/*
 * Builds navigation actions for the bookshelf list screen; callers reach them only through the
 * companion, since the private constructor blocks instances, and book and video actions are handed
 * to NavMainDirections.
 */
package com.tornevia.android.bookbox.bookshelflist.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class BookshelfListFragmentDirections private constructor() {
  private data class ActionToBookshelf(
    val id: Long,
    val title: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_bookshelf

    /**
     * Builds a fresh Bundle on each call, storing the id and title under the keys "id" and
     * "title", which the destination reads back.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("id", this.id)
      result.putString("title", this.title)
      return result
    }
  }

  companion object {
    public fun actionToBookshelf(id: Long, title: String): NavDirections = ActionToBookshelf(id,
        title)

    public fun actionToBook(id: Long): NavDirections = NavMainDirections.actionToBook(id)

    public fun actionToVideo(id: Long): NavDirections = NavMainDirections.actionToVideo(id)
  }
}
