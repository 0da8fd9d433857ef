/*
 * Supplies the NavDirections used to leave the mine screen. Deletion, payment and feedback are
 * argument-free action IDs, while the book and video actions take an id and delegate to
 * NavMainDirections. The private constructor leaves only the companion functions callable.
 */
package com.tornevia.android.bookbox.mine.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class MineFragmentDirections private constructor() {
    companion object {
        fun actionToDeleteAccount(): NavDirections = ActionOnlyNavDirections(R.id.action_to_delete_account)
        fun actionToPayment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_payment)
        fun actionToFeedback(): NavDirections = ActionOnlyNavDirections(R.id.action_to_feedback)
        fun actionToBook(id: Long): NavDirections = NavMainDirections.actionToBook(id)
        fun actionToVideo(id: Long): NavDirections = NavMainDirections.actionToVideo(id)
    }
}
