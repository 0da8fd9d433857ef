/*
 * Builds the navigation actions this search screen can take. The import-link action carries its
 * category and uri in a Bundle, while the book and video actions reuse the main graph's global
 * directions.
 */
package com.tornevia.android.bookbox.searchbysource.presentation.book

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class SearchBookBySourceFragmentDirections private constructor() {
  companion object {
    fun actionToImportLink(
      category: Int = 0,
      uri: String = " "
    ): NavDirections = ActionToImportLink(category, uri)

    fun actionToBook(id: Long): NavDirections =
        NavMainDirections.actionToBook(
      id
    )

    fun actionToVideo(id: Long): NavDirections =
        NavMainDirections.actionToVideo(
      id
    )
  }

  private data class ActionToImportLink(
    val category: Int = 0,
    val uri: String = " "
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_import_link

    /**
     * Builds a fresh Bundle on each call, storing both fields under the keys category and uri.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("category", this.category)
      result.putString("uri", this.uri)
      return result
    }
  }
}
