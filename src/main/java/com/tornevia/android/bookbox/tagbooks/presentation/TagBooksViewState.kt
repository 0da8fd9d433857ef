/*
 * Immutable snapshot the tag-books screen renders, starting empty with no totals, nothing loading
 * and no failure; a failure is wrapped in Event.
 */
package com.tornevia.android.bookbox.tagbooks.presentation

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading

data class TagBooksViewState(
  val totals: Int = 0,
  val headLoading: Boolean = false,
  val footLoading: UiFootLoading = UiFootLoading(),
  val items: List<UiBook> = emptyList(),
  val failure: Event<Throwable>? = null
)
