/*
 * Builds NavDirections for the welcome destination. The book and video actions delegate to
 * NavMainDirections, while book home carries an integer "status" argument that defaults to 0.
 */
package com.tornevia.android.bookbox.welcome.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class WelcomeFragmentDirections private constructor() {
  private data class ActionToBookHome(
    val status: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_book_home

    /**
     * A fresh Bundle is built on every read, so callers never share one instance.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("status", this.status)
        return result
      }
  }

  companion object {
    public fun actionToBook(id: Long): NavDirections =
        NavMainDirections.actionToBook(id = id)

    public fun actionToVideo(id: Long): NavDirections =
        NavMainDirections.actionToVideo(id = id)

    public fun actionToBookHome(status: Int = 0): NavDirections = ActionToBookHome(status)
  }
}
