/*
 * Produces NavDirections for leaving the import excerpt screen. One private data class packs a
 * book id and an item id into a Bundle for the excerpt list action, while every other companion
 * factory passes its arguments and defaults unchanged to NavMainDirections.
 */
package com.tornevia.android.bookbox.importbookexcerpt

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

/**
 * The private constructor means no instance can be made, so callers use only the companion
 * factories.
 */
class ImportBookExcerptFragmentDirections private constructor() {
    private data class ActionToBookExcerptList(
        val id: Long,
        val itemId: Long = 0L
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_book_excerpt_list

        /**
         * A fresh Bundle is built on every read, and item_id is always written, so leaving out
         * itemId sends 0 rather than dropping the key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("id", this.id)
                result.putLong("item_id", this.itemId)
                return result
            }
    }

    companion object {
        fun actionToBookExcerptList(
            id: Long,
            itemId: Long = 0L
        ): NavDirections = ActionToBookExcerptList(id, itemId)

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

        fun actionToGenreSquare(): NavDirections = NavMainDirections.actionToGenreSquare()

        fun actionToEditUserProfile(): NavDirections =
            NavMainDirections.actionToEditUserProfile()

        fun actionToBookReview(id: Long): NavDirections =
            NavMainDirections.actionToBookReview(id)

        fun actionToVideoReview(id: Long): NavDirections =
            NavMainDirections.actionToVideoReview(id)
    }
}
