/*
 * Carries a resource's duration and completed figures as preformatted display strings.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiResourceStatistics(
    val duration: String,
    val completed: String,
)
