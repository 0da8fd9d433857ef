/*
 * Wraps a recent-resource callback in its own function object, which passes each UiRecentResource
 * on to it unchanged.
 */
package com.tornevia.android.bookbox.videodashboard.ui

import com.tornevia.android.bookbox.common.presentation.model.UiRecentResource

internal class RecentVideoActionAdapter(
    private val onClickRecentVideoAction: (UiRecentResource) -> Unit
) : (UiRecentResource) -> Unit {
    override fun invoke(recent: UiRecentResource) {
        onClickRecentVideoAction.invoke(recent)
    }
}
