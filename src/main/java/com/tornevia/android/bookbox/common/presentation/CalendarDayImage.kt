/*
 * Pairs an image URL with a completed flag for one calendar day.
 */
package com.tornevia.android.bookbox.common.presentation

data class CalendarDayImage(
    val url: String,
    val isCompleted: Boolean
)
