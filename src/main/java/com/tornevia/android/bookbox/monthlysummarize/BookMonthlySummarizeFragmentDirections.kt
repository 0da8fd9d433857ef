/*
 * Builds navigation directions for the monthly summary screen by passing each call on to
 * NavMainDirections, so callers get the NavDirections that NavMainDirections returns.
 */
package com.tornevia.android.bookbox.monthlysummarize

import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections

@Suppress("UNUSED", "FunctionName", "RedundantVisibilityModifier", "RedundantUnitReturnType")
public class BookMonthlySummarizeFragmentDirections private constructor() {
  public companion object {
    /**
     * Only id is required; title and avatar default to empty strings.
     */
    public fun actionToBook(
      id: Long,
      title: String = "",
      avatar: String = "",
    ): NavDirections = NavMainDirections.actionToBook(id = id, title = title, avatar = avatar)

    public fun actionToVideo(
      id: Long,
      title: String = "",
      avatar: String = "",
    ): NavDirections = NavMainDirections.actionToVideo(id = id, title = title, avatar = avatar)

    public fun actionToPayment(): NavDirections = NavMainDirections.actionToPayment()

    public fun actionToGenreSquare(): NavDirections = NavMainDirections.actionToGenreSquare()
  }
}
