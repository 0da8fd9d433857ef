/*
 * Builds the navigation actions reachable from the settings screen as NavDirections objects. Two
 * of them point at destination ids and carry no arguments. The rest delegate to NavMainDirections,
 * so their argument handling lives there. The private constructor leaves the companion functions
 * as the only way to use the class.
 */
package com.tornevia.android.bookbox.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class SettingsFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only an action id and no argument bundle.
     */
    fun actionToDeleteAccount(): NavDirections = ActionOnlyNavDirections(R.id.action_to_delete_account)

    fun actionToPayment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_payment)

    /**
     * Title and avatar have defaults, so a caller may pass only the id.
     */
    fun actionToBook(
      id: Long,
      title: String = "",
      avatar: String = ""
    ): NavDirections =
        NavMainDirections.actionToBook(id, title, avatar)

    fun actionToVideo(
      id: Long,
      title: String = "",
      avatar: String = ""
    ): NavDirections =
        NavMainDirections.actionToVideo(id, title, avatar)

    fun actionToGenreSquare(): NavDirections = NavMainDirections.actionToGenreSquare()

    fun actionToEditUserProfile(): NavDirections = NavMainDirections.actionToEditUserProfile()

    /**
     * Review actions take just an id and no title or avatar.
     */
    fun actionToBookReview(id: Long): NavDirections = NavMainDirections.actionToBookReview(id)

    fun actionToVideoReview(id: Long): NavDirections = NavMainDirections.actionToVideoReview(id)
  }
}
