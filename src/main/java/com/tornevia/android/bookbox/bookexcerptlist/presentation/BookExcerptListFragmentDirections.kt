/*
 * Supplies navigation directions out of the excerpt list. Book and video reuse the shared
 * NavMainDirections actions, and excerpt detail uses a local NavDirections that carries both ids.
 */
package com.tornevia.android.bookbox.bookexcerptlist.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class BookExcerptListFragmentDirections private constructor() {
    companion object {
        fun actionToBook(id: Long) = NavMainDirections.actionToBook(id)
        fun actionToVideo(id: Long) = NavMainDirections.actionToVideo(id)
        fun actionToBookExcerpt(bookId: Long, id: Long): NavDirections = ActionToBookExcerpt(bookId, id)
    }

    private data class ActionToBookExcerpt(
        val bookId: Long,
        val id: Long,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_to_book_excerpt

        override val arguments: Bundle
            get() {
                val args = Bundle()

                // The keys must match the argument names the destination reads, and each read of
                // arguments builds a new Bundle.
                args.putLong("bookId", bookId)
                args.putLong("id", id)

                return args
            }
    }
}
