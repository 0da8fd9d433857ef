/*
 * Lists the navigation actions available from the monthly summary screen. Each one delegates to
 * the matching NavMainDirections action with the same arguments and defaults.
 */
package com.tornevia.android.bookbox.monthlysummarize.presentation

import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class MonthlySummarizeFragmentDirections private constructor() {
  companion object {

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
