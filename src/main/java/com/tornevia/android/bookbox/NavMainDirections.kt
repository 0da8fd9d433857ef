/*
 * Creates NavDirections for navigation actions through the companion functions: actions that take
 * no arguments wrap their action id in ActionOnlyNavDirections. Book, video and their review
 * actions return private data classes, and each one's arguments getter packs its fields into a
 * Bundle.
 */
package com.tornevia.android.bookbox

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavMainDirections private constructor() {
  companion object {
    /**
     * Title and avatar have defaults, so a call with only an id, such as actionToBook(7), still
     * gives a Bundle with all three keys present.
     */
    public fun actionToBook(
      id: Long,
      title: String = "",
      avatar: String = "",
    ): NavDirections = ActionToBook(id, title, avatar)

    public fun actionToVideo(
      id: Long,
      title: String = "",
      avatar: String = "",
    ): NavDirections = ActionToVideo(id, title, avatar)

    public fun actionToPayment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_payment)

    public fun actionToGenreSquare(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_genre_square)

    public fun actionToEditUserProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_edit_user_profile)

    public fun actionToBookReview(id: Long): NavDirections = ActionToBookReview(id)

    public fun actionToVideoReview(id: Long): NavDirections = ActionToVideoReview(id)
  }

  /**
   * As a data class, two instances with the same id, title and avatar are equal, and each class
   * has its own fixed action id.
   */
  private data class ActionToBook(
    public val id: Long,
    public val title: String = "",
    public val avatar: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_book

    /**
     * A new Bundle is built on every read, so editing the result never changes this object;
     * readers must use the literal keys "id", "title" and "avatar" to get the values.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("title", this.title)
        result.putString("avatar", this.avatar)
        return result
      }
  }

  private data class ActionToVideo(
    public val id: Long,
    public val title: String = "",
    public val avatar: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_video

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("title", this.title)
        result.putString("avatar", this.avatar)
        return result
      }
  }

  /**
   * Review actions pass only the id, so their Bundle holds a single Long under "id".
   */
  private data class ActionToBookReview(
    public val id: Long,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_book_review

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  private data class ActionToVideoReview(
    public val id: Long,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_video_review

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }
}
