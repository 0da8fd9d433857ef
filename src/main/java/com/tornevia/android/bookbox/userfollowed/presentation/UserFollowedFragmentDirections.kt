/*
 * Builds NavDirections for leaving the followed screen. Each action pairs a navigation action id
 * with a Bundle of its arguments. Callers use only the companion factory methods, because the
 * constructor and action classes are private.
 */
package com.tornevia.android.bookbox.userfollowed.presentation

import android.os.Bundle

import androidx.navigation.NavDirections

import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class UserFollowedFragmentDirections private constructor() {
  /**
   * Being a data class gives value equality, so two actions with the same id and name compare
   * equal.
   */
  private data class ActionToAuthorBooks(val id: Long, val name: String) : NavDirections {
    override val actionId: Int = R.id.action_to_author_books

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, and the keys must match the argument names the
        // destination reads.
        val bundle = Bundle()
        bundle.putLong("id", this.id)
        bundle.putString("name", this.name)
        return bundle
      }
  }

  private data class ActionToPublisherBooks(val title: String) : NavDirections {
    override val actionId: Int = R.id.action_to_publisher_books

    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        bundle.putString("title", this.title)
        return bundle
      }
  }

  private data class ActionToCrewVideos(val id: Long, val name: String) : NavDirections {
    override val actionId: Int = R.id.action_to_crew_videos

    override val arguments: Bundle
      get() {
        val bundle = Bundle()
        bundle.putLong("id", this.id)
        bundle.putString("name", this.name)
        return bundle
      }
  }

  companion object {
    fun actionToAuthorBooks(id: Long, name: String): NavDirections = ActionToAuthorBooks(id,
        name)

    fun actionToPublisherBooks(title: String): NavDirections = ActionToPublisherBooks(title)

    fun actionToCrewVideos(id: Long, name: String): NavDirections = ActionToCrewVideos(id, name)

    /**
     * Book and video actions are taken from NavMainDirections rather than defined here.
     */
    fun actionToBook(id: Long): NavDirections = NavMainDirections.actionToBook(id)

    fun actionToVideo(id: Long): NavDirections = NavMainDirections.actionToVideo(id)
  }
}
