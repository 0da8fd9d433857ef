/*
 * Builds NavDirections objects that name a navigation action ID and, where the action takes
 * arguments, pack them into a Bundle under fixed keys. The private data classes carry the argument
 * values and build a fresh Bundle on every read of arguments, and callers reach them only through
 * the companion factory functions. Actions without arguments use ActionOnlyNavDirections, while
 * the book, video, payment and genre-square actions are delegated to NavMainDirections.
 */
package com.tornevia.android.bookbox.videohome

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

/**
 * The private constructor means the class is never instantiated and serves only as a namespace for
 * its companion factories.
 */
class VideoHomeFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same id and title are equal and share a hash code.
   */
  private data class ActionToVideolist(
    public val id: Long,
    public val title: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_videolist

    /**
     * Because this is a getter, each access allocates a new Bundle holding the keys id and title,
     * and the receiving destination must read those same key names.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionToWatchingTime(
    public val id: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_watching_time

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  /**
   * itemId is stored under the key item_id rather than itemId, and 0L is passed when callers omit
   * it.
   */
  private data class ActionToVideoExcerptList(
    public val id: Long,
    public val itemId: Long = 0L
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_video_excerpt_list

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putLong("item_id", this.itemId)
        return result
      }
  }

  private data class ActionToVideoReview(
    public val id: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_video_review

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  private data class ActionToUserTagVideos(
    public val tag: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_user_tag_videos

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("tag", this.tag)
        return result
      }
  }

  public companion object {
    /**
     * Argument-free actions wrap only the action ID, so they carry an empty arguments Bundle.
     */
    public fun actionToSearchVideoBySource(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_search_video_by_source)

    public fun actionToImportVideoCollection(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_import_video_collection)

    public fun actionToWatchingTime(id: Long): NavDirections = ActionToWatchingTime(id)

    public fun actionToSearch(): NavDirections = ActionOnlyNavDirections(R.id.action_to_search)

    public fun actionToVideolist(id: Long, title: String): NavDirections =
        ActionToVideolist(id, title)

    public fun actionToVideoExcerptList(id: Long, itemId: Long = 0L): NavDirections =
        ActionToVideoExcerptList(id, itemId)

    public fun actionToVideoReview(id: Long): NavDirections = ActionToVideoReview(id)

    public fun actionToUserTagVideos(tag: String): NavDirections = ActionToUserTagVideos(tag)

    /**
     * Title and avatar default here and are always passed on explicitly to
     * NavMainDirections.actionToBook, so this screen reaches the shared action through its own
     * directions class.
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
  }
}
