/*
 * Immutable snapshot of what a book poster shows: book detail, authors, a marked flag, heat map
 * range and days, and activity counts.
 */
package com.tornevia.android.bookbox.bookposter

import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.presentation.HeatMapDayItem
import com.tornevia.android.bookbox.common.presentation.model.UiBookDetail
import java.time.LocalDate

data class BookPosterData(
  val uiDetail: UiBookDetail,
  val author: List<Author> = emptyList(),
  val marked: Boolean = false,
  val heatMapStartDate: LocalDate? = null,
  val heatMapEndDate: LocalDate? = null,
  val heatMapFirstVisibleMonth: LocalDate? = null,
  val heatMapItems: List<HeatMapDayItem> = emptyList(),
  val completedCount: Int = 0,
  val excerptCount: Int = 0,
  val reviewCount: Int = 0,
  val totalDuration: String = ""
)
