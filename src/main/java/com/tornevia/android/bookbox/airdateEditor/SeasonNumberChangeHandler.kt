/*
 * Writes each new season number text into the shared state that holds it.
 */
package com.tornevia.android.bookbox.airdateEditor

import androidx.compose.runtime.MutableState

class SeasonNumberChangeHandler(private val seasonNumber: MutableState<String>) : Function1<String, Unit> {
  override fun invoke(text: String): Unit {
    seasonNumber.value = text
  }
}
