/*
 * Supplies navigation actions for the video search-by-source screen. The import-link action packs
 * its category and uri into a Bundle under those key names, while the book and video actions
 * delegate to the shared NavMainDirections. The private constructor leaves only the companion
 * factories usable.
 */
package com.tornevia.android.bookbox.searchbysource.presentation.video

import android.os.Bundle

import androidx.navigation.NavDirections

import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class SearchVideoBySourceFragmentDirections private constructor() {
  private data class ActionToImportLink(
    val category: Int = 0,
    val uri: String = " "
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_import_link

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("category", this.category)
      result.putString("uri", this.uri)
      return result
    }
  }

  companion object {
    fun actionToImportLink(category: Int = 0, uri: String = " "):
        NavDirections = ActionToImportLink(category, uri)

    fun actionToBook(id: Long): NavDirections = NavMainDirections.actionToBook(id)

    fun actionToVideo(id: Long): NavDirections = NavMainDirections.actionToVideo(id)
  }
}
