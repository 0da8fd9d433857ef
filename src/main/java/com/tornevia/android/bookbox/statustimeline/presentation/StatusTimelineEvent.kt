/*
 * Lists the inputs to the status timeline screen: load by id, retry, delete a record by id, or add
 * a new StatusTimeline record.
 */
package com.tornevia.android.bookbox.statustimeline.presentation

import com.tornevia.android.bookbox.common.domain.model.StatusTimeline

sealed class StatusTimelineEvent{
    data class Initial(val id: Long) : StatusTimelineEvent()
    object Retry : StatusTimelineEvent()
    data class DeleteRecord(val id: Long) : StatusTimelineEvent()
    data class NewRecord(val data: StatusTimeline) : StatusTimelineEvent()
}
