/*
 * Holds a duration and a completed count, with an optional date range that defaults to null.
 */
package com.tornevia.android.bookbox.common.domain.model

import java.time.LocalDate

data class ResourceStatistics (
    val duration: Int,
    val completed: Int,
    val minDate: LocalDate? = null,
    val maxDate: LocalDate? = null
)
