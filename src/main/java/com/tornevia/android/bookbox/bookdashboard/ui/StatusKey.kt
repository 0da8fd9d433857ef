/*
 * Keys a UiStatus by its status field, so two equal statuses give equal keys.
 */
package com.tornevia.android.bookbox.bookdashboard.ui

import com.tornevia.android.bookbox.common.presentation.model.UiStatus

internal object StatusKey : (UiStatus) -> Any {
    override fun invoke(status: UiStatus): Any = status.status
}
