/*
 * Gives the dashboard screen navigation actions to book and video destinations by id by forwarding
 * to the main graph's directions. The private constructor leaves only the companion functions
 * usable.
 */
package com.tornevia.android.bookbox.dashboard.presentation

import androidx.navigation.NavDirections

import com.tornevia.android.bookbox.NavMainDirections

class DashboardFragmentDirections private constructor() {
    companion object {
        fun actionToBook(id: Long): NavDirections = NavMainDirections.actionToBook(id)
        fun actionToVideo(id: Long): NavDirections = NavMainDirections.actionToVideo(id)
    }
}
