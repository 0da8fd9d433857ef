/*
 * Wraps a status-card click as a no-argument function that passes the held UiStatus's status to
 * onClickStatusCard.
 */
package com.tornevia.android.bookbox.videodashboard.ui

import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.presentation.model.UiStatus

internal class StatusCardClickAction(
    private val onClickStatusCard: (Status) -> Unit,
    private val ui: UiStatus
) : () -> Unit {
    override fun invoke() {
        onClickStatusCard(ui.status)
    }
}
