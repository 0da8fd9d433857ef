/*
 * Builds NavDirections for the search screen's navigation. The author-books and crew-videos
 * actions are private data classes whose arguments getter puts id and name into a Bundle under the
 * keys "id" and "name". The companion factories hand these out typed only as NavDirections. The
 * remaining factories forward to NavMainDirections.
 */
package com.tornevia.android.bookbox.search

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

@Suppress("ClassName")
class SearchFragmentDirections private constructor() {
  private data class ActionToAuthorBooks(
    val id: Long,
    val name: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_author_books

    /**
     * A new Bundle is built on every read, so no two callers share one instance.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("name", this.name)
        return result
      }
  }

  private data class ActionToCrewVideos(
    val id: Long,
    val name: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_crew_videos

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("name", this.name)
        return result
      }
  }

  companion object {
    fun actionToAuthorBooks(id: Long, name: String): NavDirections = ActionToAuthorBooks(id, name)

    fun actionToCrewVideos(id: Long, name: String): NavDirections = ActionToCrewVideos(id, name)

    /**
     * Callers may omit title and avatar; only id is required before the call is forwarded to the
     * shared main-graph action.
     */
    fun actionToBook(
      id: Long,
      title: String = "",
      avatar: String = "",
    ): NavDirections = NavMainDirections.actionToBook(id, title, avatar)

    fun actionToVideo(
      id: Long,
      title: String = "",
      avatar: String = "",
    ): NavDirections = NavMainDirections.actionToVideo(id, title, avatar)

    fun actionToPayment(): NavDirections = NavMainDirections.actionToPayment()

    fun actionToGenreSquare(): NavDirections = NavMainDirections.actionToGenreSquare()
  }
}
