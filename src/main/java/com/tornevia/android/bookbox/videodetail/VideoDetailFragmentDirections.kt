/*
 * Builds the NavDirections objects for the navigation actions that leave the video detail screen.
 * Each private data class pairs one R.id action with the Bundle of arguments it carries. Both the
 * outer constructor and the classes are private, so the companion object's factories are the only
 * way to get them. Some factories forward to NavMainDirections instead, so those actions and their
 * defaults are defined there. Every read of arguments builds a fresh Bundle from the class's
 * properties.
 */
package com.tornevia.android.bookbox.videodetail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

/**
 * The private constructor means this type is never instantiated; callers use only the companion
 * factories.
 */
class VideoDetailFragmentDirections private constructor() {
  private data class ActionToWatchingTime(
    val id: Long
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_watching_time

    /**
     * This is a new Bundle on each access, so a caller that changes the returned Bundle does not
     * affect later reads or the data class's own values.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key string is the name the destination reads the value back under, so renaming it
        // here alone would break that lookup.
        result.putLong("id", this.id)
        return result
      }
  }

  private data class ActionToUserTagVideos(
    val tag: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_user_tag_videos

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tag", this.tag)
        return result
      }
  }

  /**
   * itemId defaults to 0L, so a caller that gives only id still sends item_id as 0 rather than
   * leaving it out; for example, id 5 alone yields id=5 and item_id=0.
   */
  private data class ActionToVideoExcerptList(
    val id: Long,
    val itemId: Long = 0L
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_video_excerpt_list

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        // The property itemId is written under the snake_case key item_id, not under its Kotlin
        // name.
        result.putLong("item_id", this.itemId)
        return result
      }
  }

  private data class ActionToGenreVideos(
    val id: Long,
    val name: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_genre_videos

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("name", this.name)
        return result
      }
  }

  private data class ActionToContributeLog(
    val id: Long,
    val type: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_contribute_log

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("type", this.type)
        return result
      }
  }

  private data class ActionToVideoSeries(
    val id: Long,
    val name: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_video_series

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("name", this.name)
        return result
      }
  }

  private data class ActionToCrewVideos(
    val id: Long,
    val name: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_crew_videos

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("name", this.name)
        return result
      }
  }

  private data class ActionToVideolist(
    val id: Long,
    val title: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_videolist

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("title", this.title)
        return result
      }
  }

  public companion object {
    public fun actionToVideolist(id: Long, title: String): NavDirections =
        ActionToVideolist(id, title)

    public fun actionToCrewVideos(id: Long, name: String): NavDirections =
        ActionToCrewVideos(id, name)

    public fun actionToVideoSeries(id: Long, name: String): NavDirections =
        ActionToVideoSeries(id, name)

    public fun actionToContributeLog(id: Long, type: String): NavDirections =
        ActionToContributeLog(id, type)

    public fun actionToGenreVideos(id: Long, name: String): NavDirections =
        ActionToGenreVideos(id, name)

    /**
     * This default mirrors the data class default, so item_id is 0 whenever the caller omits it.
     */
    public fun actionToVideoExcerptList(id: Long, itemId: Long = 0L): NavDirections =
        ActionToVideoExcerptList(id, itemId)

    public fun actionToUserTagVideos(tag: String): NavDirections = ActionToUserTagVideos(tag)

    public fun actionToWatchingTime(id: Long): NavDirections = ActionToWatchingTime(id)

    /**
     * This delegates to NavMainDirections, so the action id and argument keys come from there;
     * title and avatar are passed on as empty strings when omitted.
     */
    public fun actionToVideo(
      id: Long,
      title: String = "",
      avatar: String = ""
    ): NavDirections = NavMainDirections.actionToVideo(id, title, avatar)

    public fun actionToBook(
      id: Long,
      title: String = "",
      avatar: String = ""
    ): NavDirections = NavMainDirections.actionToBook(id, title, avatar)

    public fun actionToVideoReview(id: Long): NavDirections = NavMainDirections.actionToVideoReview(id)

    public fun actionToBookReview(id: Long): NavDirections = NavMainDirections.actionToBookReview(id)

    public fun actionToEditUserProfile(): NavDirections = NavMainDirections.actionToEditUserProfile()

    public fun actionToGenreSquare(): NavDirections = NavMainDirections.actionToGenreSquare()

    public fun actionToPayment(): NavDirections = NavMainDirections.actionToPayment()
  }
}
