package com.tornevia.android.bookbox.dashboard

import androidx.compose.ui.unit.dp

/**
 * Shared spacing for the dashboard screen. Keep section spacing consistent here.
 */
object DashboardScreenDefaults {
  val PaddingSpace = 8.dp
  val SectionSpace = 8.dp
  val ChipSectionHeight = 48.dp
  val SectionHeadStartSpace = 14.dp
  val SectionHeadTopSpace = 12.dp
}
