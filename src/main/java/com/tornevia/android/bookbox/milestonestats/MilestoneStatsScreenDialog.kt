/*
 * Models the dialogs the milestone stats screen can show; its single case, Items, pairs a title
 * with milestone rows to list.
 */
package com.tornevia.android.bookbox.milestonestats

import com.tornevia.android.bookbox.common.presentation.model.UiMilestoneData

sealed interface MilestoneStatsScreenDialog {

    data class Items(
        val title: String,
        val items: List<UiMilestoneData>,
    ) : MilestoneStatsScreenDialog
}
