/*
 * Builds the navigation actions that start from the video home screen, each returned as a
 * NavDirections that pairs an action id with an argument Bundle. Actions without arguments are
 * wrapped in ActionOnlyNavDirections. Actions with arguments use private data classes that write
 * their properties into a Bundle under fixed string keys. Actions shared with other screens are
 * handed on to NavMainDirections. Callers only reach these through the companion functions,
 * because the outer constructor is private.
 */
package com.tornevia.android.bookbox.videohomenew

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

public class VideoHomeFragmentDirections private constructor() {
  /**
   * Both fields default to an empty string, so the Bundle always holds a "target" and a "query"
   * entry, even when no value was given.
   */
  private data class ActionToSearchMyVideo(
    public val target: String = "",
    public val query: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_search_my_video

    /**
     * Each read builds a new Bundle, so changing one returned Bundle has no effect on a later
     * read.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("target", this.target)
        result.putString("query", this.query)
        return result
      }
  }

  private data class ActionToUserTagVideos(
    public val tag: String,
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

  /**
   * When itemId is left out it is 0L, and that value is still written into the Bundle instead of
   * being omitted.
   */
  private data class ActionToVideoExcerptList(
    public val id: Long,
    public val itemId: Long = 0L,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_video_excerpt_list

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        // The key is the snake-case "item_id", not the property name, so the receiving side must
        // read it under that exact spelling.
        result.putLong("item_id", this.itemId)
        return result
      }
  }

  /**
   * Both arguments are required, so the Bundle always carries an "id" long and a "title" string.
   */
  private data class ActionToVideolist(
    public val id: Long,
    public val title: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_videolist

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * Only the id travels, as a long under the key "id".
   */
  private data class ActionToWatchingTime(
    public val id: Long,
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
   * Each function returns a new directions object. The data-class ones compare equal when their
   * arguments match.
   */
  public companion object {
    /**
     * Action-only directions carry just the action id and no arguments.
     */
    public fun actionToVideoExcerptSquare(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_video_excerpt_square)

    public fun actionToVideoReviewSquare(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_video_review_square)

    public fun actionToVideolistSquare(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_videolist_square)

    public fun actionToUserVideoTagSquare(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_user_video_tag_square)

    public fun actionToSearchVideoBySource(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_search_video_by_source)

    /**
     * Calling this with no arguments gives target "" and query "", the same as the data class
     * defaults.
     */
    public fun actionToSearchMyVideo(target: String = "", query: String = ""): NavDirections =
        ActionToSearchMyVideo(target, query)

    public fun actionToImportVideoCollection(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_import_video_collection)

    public fun actionToWatchingTime(id: Long): NavDirections = ActionToWatchingTime(id)

    public fun actionToVideolist(id: Long, title: String): NavDirections =
        ActionToVideolist(id, title)

    /**
     * For example, actionToVideoExcerptList(7) produces a Bundle with id=7 and item_id=0.
     */
    public fun actionToVideoExcerptList(id: Long, itemId: Long = 0L): NavDirections =
        ActionToVideoExcerptList(id, itemId)

    public fun actionToUserTagVideos(tag: String): NavDirections = ActionToUserTagVideos(tag)

    /**
     * These functions pass their arguments straight to NavMainDirections, so the ids and Bundle
     * keys come from there. The title and avatar defaults repeat the empty-string defaults here.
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

    public fun actionToGenreSquare(): NavDirections = NavMainDirections.actionToGenreSquare()

    public fun actionToEditUserProfile(): NavDirections =
        NavMainDirections.actionToEditUserProfile()

    public fun actionToBookReview(id: Long): NavDirections = NavMainDirections.actionToBookReview(id)

    public fun actionToVideoReview(id: Long): NavDirections =
        NavMainDirections.actionToVideoReview(id)
  }
}
