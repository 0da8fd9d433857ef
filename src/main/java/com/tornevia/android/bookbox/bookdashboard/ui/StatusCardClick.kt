/*
 * Binds one UiStatus to the status-card callback, giving a no-argument handler that passes the
 * wrapped domain Status when it is invoked.
 */
package com.tornevia.android.bookbox.bookdashboard.ui

import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.presentation.model.UiStatus

internal class StatusCardClick(
    private val onClickStatusCard: (Status) -> Unit,
    private val status: UiStatus,
) : () -> Unit {
    override fun invoke() {
        onClickStatusCard.invoke(status.status)
    }
}
