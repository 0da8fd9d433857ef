/*
 * Builds navigation requests for leaving the book detail destination. Each companion factory
 * returns a NavDirections value that pairs an action id with a Bundle of arguments, which a
 * NavController uses to choose the destination and pass it data. Nine actions are backed by
 * private data classes declared here, while the remaining factories delegate to NavMainDirections
 * for actions shared by the main graph. Callers only ever see the NavDirections interface, so the
 * concrete classes can change without touching call sites.
 */
package com.tornevia.android.bookbox.bookdetail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

/**
 * The private constructor blocks instances, so the companion functions are the only entry points.
 */
class BookDetailFragmentDirections private constructor() {
  /**
   * As a data class, two directions built with the same id and title compare equal.
   */
  private data class ActionToBooklist(
    val id: Long,
    val title: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_booklist

    /**
     * The getter builds a fresh Bundle on every read, so changing one result cannot leak into a
     * later navigation. For actionToBooklist(42, "Dune") it holds id=42L and title="Dune". These
     * keys must match the argument names the target destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionToUserTagBooks(
    val tag: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_user_tag_books

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tag", this.tag)
        return result
      }
  }

  private data class ActionToAuthorBooks(
    val id: Long,
    val name: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_author_books

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("name", this.name)
        return result
      }
  }

  private data class ActionToPublisherBooks(
    val title: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_publisher_books

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionToReadingTime(
    val id: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_reading_time

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  /**
   * itemId defaults to 0L and is always written under "item_id", so the destination receives 0
   * whenever the caller leaves it out.
   */
  private data class ActionToBookExcerptList(
    val id: Long,
    val itemId: Long = 0L
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_book_excerpt_list

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putLong("item_id", this.itemId)
        return result
      }
  }

  private data class ActionToSeriesBooks(
    val name: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_series_books

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("name", this.name)
        return result
      }
  }

  private data class ActionToGenreBooks(
    val id: Long,
    val name: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_genre_books

    override val arguments: Bundle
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
    override val actionId: Int = R.id.action_to_contribute_log

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        result.putString("type", this.type)
        return result
      }
  }

  /**
   * Each factory hides its concrete type behind NavDirections, and the result is meant to be
   * handed to NavController.navigate.
   */
  companion object {
    public fun actionToBooklist(id: Long, title: String): NavDirections =
        ActionToBooklist(id, title)

    public fun actionToUserTagBooks(tag: String): NavDirections = ActionToUserTagBooks(tag)

    public fun actionToAuthorBooks(id: Long, name: String): NavDirections =
        ActionToAuthorBooks(id, name)

    public fun actionToPublisherBooks(title: String): NavDirections =
        ActionToPublisherBooks(title)

    public fun actionToReadingTime(id: Long): NavDirections = ActionToReadingTime(id)

    /**
     * This default mirrors the data class default, so both construction paths yield item_id 0.
     */
    public fun actionToBookExcerptList(id: Long, itemId: Long = 0L): NavDirections =
        ActionToBookExcerptList(id, itemId)

    public fun actionToSeriesBooks(name: String): NavDirections = ActionToSeriesBooks(name)

    public fun actionToGenreBooks(id: Long, name: String): NavDirections =
        ActionToGenreBooks(id, name)

    public fun actionToContributeLog(id: Long, type: String): NavDirections =
        ActionToContributeLog(id, type)

    /**
     * Book, video, payment, genre square, profile editing and review actions are delegated to
     * NavMainDirections, so their action ids and argument keys are defined there, not in this
     * class. Here, title and avatar may be omitted.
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

    public fun actionToEditUserProfile(): NavDirections =
        NavMainDirections.actionToEditUserProfile()

    /**
     * Both review actions forward only the id, with no title or avatar.
     */
    public fun actionToBookReview(id: Long): NavDirections = NavMainDirections.actionToBookReview(id)

    public fun actionToVideoReview(id: Long): NavDirections = NavMainDirections.actionToVideoReview(id)
  }
}
