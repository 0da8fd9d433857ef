/*
 * Pairs a domain Status with its display title, subtitle and a list of avatar strings.
 */
package com.tornevia.android.bookbox.common.presentation.model

import com.tornevia.android.bookbox.common.domain.model.Status

data class UiStatus(
    val status: Status,
    val title: String,
    val subtitle: String,
    val avatar: List<String>
)
