/*
 * Provides the payment screen's navigation actions, each of which forwards to NavMainDirections,
 * so this screen builds the same NavDirections for the book, video, payment and genre-square
 * targets.
 */
package com.tornevia.android.bookbox.payment.presentation

import androidx.navigation.NavDirections

import com.tornevia.android.bookbox.NavMainDirections

class PaymentFragmentDirections private constructor() {
    companion object {

        /**
         * Title and avatar default to empty strings, so a caller may pass only the id.
         */
        fun actionToBook(id: Long, title: String = "", avatar: String = ""): NavDirections = NavMainDirections.actionToBook(id, title, avatar)

        fun actionToVideo(id: Long, title: String = "", avatar: String = ""): NavDirections = NavMainDirections.actionToVideo(id, title, avatar)

        fun actionToPayment(): NavDirections = NavMainDirections.actionToPayment()

        fun actionToGenreSquare(): NavDirections = NavMainDirections.actionToGenreSquare()
    }
}
