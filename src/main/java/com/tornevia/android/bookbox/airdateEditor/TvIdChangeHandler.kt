/*
 * Writes each new TV id text into the shared state that holds it.
 */
package com.tornevia.android.bookbox.airdateEditor

import androidx.compose.runtime.MutableState

class TvIdChangeHandler(private val tvId: MutableState<String>) : Function1<String, Unit> {
  override fun invoke(text: String): Unit {
    tvId.value = text
  }
}
