package com.tornevia.android.bookbox.dashboard

import androidx.compose.ui.unit.dp

/**
 * Shared spacing for the dashboard screen. Keep section spacing consistent here.
 */
object DashboardScreenDefaults {
  val paddingSpace = 8.dp
  val sectionSpace = 8.dp
  val chipSectionHeight = 48.dp
  val sectionHeadStartSpace = 14.dp
  val sectionHeadTopSpace = 12.dp
}
