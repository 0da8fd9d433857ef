/*
 * Builds the navigation requests that the book detail screen can issue. Each companion factory
 * wraps its arguments in a private NavDirections data class, which pairs a navigation action id
 * with a Bundle of named arguments. Callers see only the NavDirections interface, so the concrete
 * classes stay hidden. The private constructor keeps the outer class from being instantiated. The
 * Bundle keys must match the argument names the destination reads, and two factories forward to
 * NavMainDirections instead of a local class.
 */
package com.tornevia.android.bookbox.bookdetail.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class BookDetailFragmentDirections private constructor() {
    private data class ActionToBookReviewList(val id: Long) : NavDirections {
        override val actionId: Int = R.id.action_to_book_review_list

        /**
         * A new Bundle is built on every read, so a caller that changes the returned Bundle does
         * not affect later reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putLong("id", id) }
    }

    private data class ActionToBookReview(val id: Long) : NavDirections {
        override val actionId: Int = R.id.action_to_book_review

        override val arguments: Bundle
            get() = Bundle().apply { putLong("id", id) }
    }

    /**
     * Data class equality makes two requests with the same arguments equal, e.g.
     * ActionToBookshelf(3, "A") equals another ActionToBookshelf(3, "A").
     */
    private data class ActionToBookshelf(val id: Long, val title: String) : NavDirections {
        override val actionId: Int = R.id.action_to_bookshelf

        override val arguments: Bundle
            get() = Bundle().apply {
                putLong("id", id)
                putString("title", title)
            }
    }

    private data class ActionToUserTagBooks(val tag: String) : NavDirections {
        override val actionId: Int = R.id.action_to_user_tag_books

        override val arguments: Bundle
            get() = Bundle().apply { putString("tag", tag) }
    }

    private data class ActionToAuthorBooks(val id: Long, val name: String) : NavDirections {
        override val actionId: Int = R.id.action_to_author_books

        override val arguments: Bundle
            get() = Bundle().apply {
                putLong("id", id)
                putString("name", name)
            }
    }

    private data class ActionToPublisherBooks(val title: String) : NavDirections {
        override val actionId: Int = R.id.action_to_publisher_books

        override val arguments: Bundle
            get() = Bundle().apply { putString("title", title) }
    }

    private data class ActionToReadingTime(val id: Long) : NavDirections {
        override val actionId: Int = R.id.action_to_reading_time

        override val arguments: Bundle
            get() = Bundle().apply { putLong("id", id) }
    }

    private data class ActionToStatusTimeline(val id: Long) : NavDirections {
        override val actionId: Int = R.id.action_to_status_timeline

        override val arguments: Bundle
            get() = Bundle().apply { putLong("id", id) }
    }

    private data class ActionToBookExcerptList(val id: Long) : NavDirections {
        override val actionId: Int = R.id.action_to_book_excerpt_list

        override val arguments: Bundle
            get() = Bundle().apply { putLong("id", id) }
    }

    /**
     * Both arguments are Long and sit under separate keys, bookId and id, so the type system
     * cannot catch a caller that passes them in swapped order.
     */
    private data class ActionToBookExcerpt(val bookId: Long, val id: Long) : NavDirections {
        override val actionId: Int = R.id.action_to_book_excerpt

        override val arguments: Bundle
            get() = Bundle().apply {
                putLong("bookId", bookId)
                putLong("id", id)
            }
    }

    /**
     * Every factory is declared to return NavDirections, so callers never depend on the private
     * classes.
     */
    companion object {
        fun actionToBookReviewList(id: Long): NavDirections = ActionToBookReviewList(id)

        fun actionToBookReview(id: Long): NavDirections = ActionToBookReview(id)

        fun actionToBookshelf(id: Long, title: String): NavDirections = ActionToBookshelf(id, title)

        fun actionToUserTagBooks(tag: String): NavDirections = ActionToUserTagBooks(tag)

        fun actionToAuthorBooks(id: Long, name: String): NavDirections = ActionToAuthorBooks(id, name)

        fun actionToPublisherBooks(title: String): NavDirections = ActionToPublisherBooks(title)

        fun actionToReadingTime(id: Long): NavDirections = ActionToReadingTime(id)

        fun actionToStatusTimeline(id: Long): NavDirections = ActionToStatusTimeline(id)

        /**
         * The action id and arguments for this route come from NavMainDirections, not from a class
         * in this file.
         */
        fun actionToBook(id: Long): NavDirections = NavMainDirections.actionToBook(id)

        fun actionToBookExcerptList(id: Long): NavDirections = ActionToBookExcerptList(id)

        fun actionToBookExcerpt(bookId: Long, id: Long): NavDirections = ActionToBookExcerpt(bookId, id)

        fun actionToVideo(id: Long): NavDirections = NavMainDirections.actionToVideo(id)
    }
}
