/*
 * Display model for one resource of a given ResourceType, with rating 0 and empty platform rating
 * by default.
 */
package com.tornevia.android.bookbox.common.presentation.model

import com.tornevia.android.bookbox.common.ResourceType
import java.time.LocalDate

/**
 * An unset created date is read from the system clock as each instance is built.
 */
data class UiResource(
    val type: ResourceType,
    val id: Long,
    val avatar: String,
    val title: String,
    val subtitle: String,
    val caption: String,
    val rating: Int = 0,
    val platformRating: String = "",
    val created: LocalDate = LocalDate.now(),
)
