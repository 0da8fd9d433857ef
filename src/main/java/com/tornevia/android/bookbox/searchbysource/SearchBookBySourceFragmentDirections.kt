/*
 * Builds navigation directions for the search-by-source screen. One local action carries a "uri"
 * argument in a Bundle, and the payment action carries only its id. The remaining factories pass
 * their parameters unchanged to NavMainDirections. The private constructor leaves the companion
 * functions as the only way to get directions.
 */
package com.tornevia.android.bookbox.searchbysource

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

public class SearchBookBySourceFragmentDirections private constructor() {
  /**
   * The uri defaults to a single space, not an empty string, and the factory below uses the same
   * default.
   */
  private data class ActionToImportLink(
    public val uri: String = " ",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_import_link

    /**
     * This is a getter, so every read builds a new Bundle holding just the "uri" entry.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uri", this.uri)
        return result
      }
  }

  public companion object {
    public fun actionToImportLink(uri: String = " "): NavDirections =
        ActionToImportLink(uri)

    /**
     * ActionOnlyNavDirections supplies the action id with an empty arguments Bundle.
     */
    public fun actionToPayment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_payment)

    /**
     * The title and avatar default to empty strings and are forwarded with the id.
     */
    public fun actionToBook(
      id: Long,
      title: String = "",
      avatar: String = "",
    ): NavDirections = NavMainDirections.actionToBook(id,
        title, avatar)

    public fun actionToVideo(
      id: Long,
      title: String = "",
      avatar: String = "",
    ): NavDirections = NavMainDirections.actionToVideo(id,
        title, avatar)

    public fun actionToGenreSquare(): NavDirections = NavMainDirections.actionToGenreSquare()

    public fun actionToEditUserProfile(): NavDirections = NavMainDirections.actionToEditUserProfile()

    public fun actionToBookReview(id: Long): NavDirections = NavMainDirections.actionToBookReview(id)

    public fun actionToVideoReview(id: Long): NavDirections = NavMainDirections.actionToVideoReview(id)
  }
}
