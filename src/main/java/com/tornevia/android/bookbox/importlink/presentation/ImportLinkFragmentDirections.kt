/*
 * Lists the navigation targets reachable from the import-link screen: a feedback action with no
 * arguments, and book and video actions that hand the id to NavMainDirections.
 */
package com.tornevia.android.bookbox.importlink.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R

class ImportLinkFragmentDirections private constructor() {
    companion object {
        fun actionToFeedback(): NavDirections = ActionOnlyNavDirections(R.id.action_to_feedback)

        fun actionToBook(id: Long): NavDirections = NavMainDirections.actionToBook(id)

        fun actionToVideo(id: Long): NavDirections = NavMainDirections.actionToVideo(id)
    }
}
