/*
 * Builds the NavDirections used to leave the series detail screen. The contribute-log action packs
 * a Long id and a String type into a new Bundle under its own action id. The other factories
 * forward to NavMainDirections with the same defaults.
 */
package com.tornevia.android.bookbox.seriesdetail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class SeriesDetailFragmentDirections private constructor() {
  private data class ActionToContributeLog(
    public val id: Long,
    public val type: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_contribute_log

    public override val arguments: Bundle
      get() {
        // The bundle is rebuilt on each read; for example, id 3 with type "x" yields id=3 and
        // type="x".
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("type", this.type)
        return result
      }
  }

  public companion object {
    public fun actionToContributeLog(id: Long, type: String): NavDirections =
        ActionToContributeLog(id, type)

    /**
     * title and avatar default to empty strings, so a call with only an id still resolves through
     * NavMainDirections.actionToBook.
     */
    public fun actionToBook(
      id: Long,
      title: String = "",
      avatar: String = ""
    ): NavDirections = NavMainDirections.actionToBook(id, title, avatar)

    public fun actionToVideo(
      id: Long,
      title: String = "",
      avatar: String = ""
    ): NavDirections = NavMainDirections.actionToVideo(id, title, avatar)

    public fun actionToPayment(): NavDirections = NavMainDirections.actionToPayment()

    public fun actionToGenreSquare(): NavDirections = NavMainDirections.actionToGenreSquare()

    public fun actionToEditUserProfile(): NavDirections = NavMainDirections.actionToEditUserProfile()

    public fun actionToBookReview(id: Long): NavDirections = NavMainDirections.actionToBookReview(id)

    public fun actionToVideoReview(id: Long): NavDirections =
        NavMainDirections.actionToVideoReview(id)
  }
}
