/*
 * Builds navigation directions out of the public booklist square. The action to a booklist is
 * built here and carries its id and title. The actions to book, video, payment and genre square
 * pass straight through to the shared NavMainDirections.
 */
package com.tornevia.android.bookbox.publicbooklistsquare.presentation

import android.os.Bundle

import androidx.navigation.NavDirections

import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

/**
 * The private constructor leaves the companion factories as the only way to use this class.
 */
class PublicBooklistSquareFragmentDirections private constructor() {
  private data class ActionToBooklist(
    val id: Long,
    val title: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_booklist


    /**
     * A new Bundle is built on each read, with the values stored under the keys "id" and "title".
     */
    override val arguments: Bundle
      get() {
        val __result = Bundle()
        __result.putLong("id", this.id)
        __result.putString("title", this.title)
        return __result
      }
  }

  companion object {
    fun actionToBooklist(id: Long, title: String): NavDirections =
        ActionToBooklist(id, title)

    /**
     * The title and avatar default to empty strings, so callers that know only the id can still
     * navigate.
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
