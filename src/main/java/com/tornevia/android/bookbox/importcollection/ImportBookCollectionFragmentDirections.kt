/*
 * Gives this screen its own navigation entry points, each forwarding its arguments unchanged to
 * the matching NavMainDirections factory and returning the NavDirections that factory builds.
 */
package com.tornevia.android.bookbox.importcollection

import androidx.navigation.NavDirections

import com.tornevia.android.bookbox.NavMainDirections

/**
 * The private constructor means callers reach these functions only through the companion object,
 * never through an instance.
 */
class ImportBookCollectionFragmentDirections private constructor() {
    companion object {
        /**
         * Title and avatar default to empty strings, so a caller that knows only the id still gets
         * a direction; actionToVideo follows the same rule.
         */
        fun actionToBook(id: Long, title: String = "", avatar: String = ""): NavDirections {
            return NavMainDirections.actionToBook(id, title, avatar)
        }

        fun actionToVideo(id: Long, title: String = "", avatar: String = ""): NavDirections {
            return NavMainDirections.actionToVideo(id, title, avatar)
        }

        fun actionToPayment(): NavDirections {
            return NavMainDirections.actionToPayment()
        }

        fun actionToGenreSquare(): NavDirections {
            return NavMainDirections.actionToGenreSquare()
        }

        fun actionToEditUserProfile(): NavDirections {
            return NavMainDirections.actionToEditUserProfile()
        }

        fun actionToBookReview(id: Long): NavDirections {
            return NavMainDirections.actionToBookReview(id)
        }

        fun actionToVideoReview(id: Long): NavDirections {
            return NavMainDirections.actionToVideoReview(id)
        }
    }
}
