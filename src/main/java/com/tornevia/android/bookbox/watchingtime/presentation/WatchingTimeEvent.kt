/*
 * Models the inputs to the watching-time feature: start with an id, retry, delete a record by id,
 * or add a new record.
 */
package com.tornevia.android.bookbox.watchingtime.presentation

import com.tornevia.android.bookbox.common.domain.model.WatchingTime

sealed class WatchingTimeEvent {
    data class Initial(val id: Long) : WatchingTimeEvent()
    object Retry : WatchingTimeEvent()
    data class DeleteRecord(val id: Long) : WatchingTimeEvent()
    data class NewRecord(val data: WatchingTime) : WatchingTimeEvent()
}
