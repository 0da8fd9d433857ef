/*
 * Uses the status property of a UiStatus as its grid item key.
 */
package com.tornevia.android.bookbox.videodashboard.ui

import com.tornevia.android.bookbox.common.presentation.model.UiStatus

internal object StatusKeySelector : (UiStatus) -> Any {
    override fun invoke(status: UiStatus) = status.status
}
