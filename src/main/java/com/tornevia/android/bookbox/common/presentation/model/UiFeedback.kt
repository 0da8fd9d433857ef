/*
 * Immutable display record for one feedback entry, pairing preformatted text and flags with the
 * domain FeedbackResource it refers to.
 */
package com.tornevia.android.bookbox.common.presentation.model

import com.tornevia.android.bookbox.common.domain.model.FeedbackResource

data class UiFeedback (
    val id: Long,
    val title: String,
    val showRouteButton: Boolean,
    val content: String,
    val reply: String,
    val contentSummary: String = "",
    val fixed: Boolean,
    val time: String,
    val resource: FeedbackResource
)
