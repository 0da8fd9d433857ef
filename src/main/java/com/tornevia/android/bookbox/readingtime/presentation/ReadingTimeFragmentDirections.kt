package com.tornevia.android.bookbox.readingtime.presentation

import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.NavMainDirections

/**
 * Every action forwards to the shared main graph, so these destinations share its argument rules.
 */
class ReadingTimeFragmentDirections private constructor() {
  companion object {
    /**
     * @param id Argument(type=long)
     * @param title Argument(type=string, default="")
     * @param avatar Argument(type=string, default="")
     */
    public fun actionToBook(
      id: Long,
      title: String = "",
      avatar: String = "",
    ): NavDirections = NavMainDirections.actionToBook(
        id,
        title,
        avatar
    )

    /**
     * @param id Argument(type=long)
     * @param title Argument(type=string, default="")
     * @param avatar Argument(type=string, default="")
     */
    public fun actionToVideo(
      id: Long,
      title: String = "",
      avatar: String = "",
    ): NavDirections = NavMainDirections.actionToVideo(
        id,
        title,
        avatar
    )

    /**
     * Takes no arguments; the payment and genre square targets need nothing from this screen.
     */
    public fun actionToPayment(): NavDirections = NavMainDirections.actionToPayment()

    public fun actionToGenreSquare(): NavDirections = NavMainDirections.actionToGenreSquare()
  }
}
