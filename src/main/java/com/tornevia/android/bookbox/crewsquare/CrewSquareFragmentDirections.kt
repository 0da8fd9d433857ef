/*
 * Builds the navigation actions leaving the crew square screen: one local action that carries a
 * crew id and name, plus shortcuts that pass straight through to the shared NavMainDirections
 * actions for book, video and payment.
 */
package com.tornevia.android.bookbox.crewsquare

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class CrewSquareFragmentDirections private constructor() {
  private data class ActionToCrewVideos(
    public val id: Long,
    public val name: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_crew_videos

    /**
     * A fresh Bundle is built on each read under the keys "id" and "name", so the destination must
     * read those exact keys.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("name", this.name)
        return result
      }
  }

  public companion object {
    public fun actionToCrewVideos(id: Long, name: String): NavDirections = ActionToCrewVideos(id,
        name)

    /**
     * Title and avatar default to empty strings when the caller only has the id.
     */
    public fun actionToBook(
      id: Long,
      title: String = "",
      avatar: String = "",
    ): NavDirections = NavMainDirections.actionToBook(id, title, avatar)

    public fun actionToVideo(
      id: Long,
      title: String = "",
      avatar: String = "",
    ): NavDirections = NavMainDirections.actionToVideo(id, title, avatar)

    public fun actionToPayment(): NavDirections = NavMainDirections.actionToPayment()
  }
}
