/*
 * Builds the navigation actions available from the marked-book screen. Each of the two private
 * data classes pairs a fixed action id with an arguments Bundle that is rebuilt on every read, and
 * the companion exposes them only as NavDirections. The book, video and payment actions are passed
 * straight to NavMainDirections.
 */
package com.tornevia.android.bookbox.markedbook

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class MarkedBookFragmentDirections private constructor() {
  private data class ActionToBookExcerptList(
    val id: Long,
    val itemId: Long = 0L
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_book_excerpt_list

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        // The itemId property is stored under "item_id", so the destination must read that key. It
        // is 0L when the caller omits it.
        result.putLong("item_id", this.itemId)
        return result
      }
  }

  private data class ActionToRedingTime(
    val id: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_reding_time

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  companion object {
    fun actionToRedingTime(id: Long): NavDirections = ActionToRedingTime(id)

    fun actionToBookExcerptList(id: Long, itemId: Long = 0L): NavDirections =
        ActionToBookExcerptList(id, itemId)

    fun actionToBook(
      id: Long,
      title: String = "",
      avatar: String = ""
    ): NavDirections = NavMainDirections.actionToBook(id, title, avatar)

    fun actionToVideo(
      id: Long,
      title: String = "",
      avatar: String = ""
    ): NavDirections = NavMainDirections.actionToVideo(id, title, avatar)

    fun actionToPayment(): NavDirections = NavMainDirections.actionToPayment()
  }
}
