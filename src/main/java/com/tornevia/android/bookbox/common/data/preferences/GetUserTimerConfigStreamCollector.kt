/*
 * Converts stored timer config protos into domain timer data as they flow past. Each value handed
 * to emit is mapped field by field into UserTimerConfigData and passed straight to the wrapped
 * downstream collector in the same coroutine. Resource type and controller state are resolved
 * through their from functions, and the duration is read as whole seconds.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.UserTimerConfigProto
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.TimerControllerState
import com.tornevia.android.bookbox.common.domain.model.UserTimerConfigData

import java.time.Instant

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.flow.FlowCollector

internal class GetUserTimerConfigStreamCollector<T>(private val downstream: FlowCollector<UserTimerConfigData>) :
    FlowCollector<UserTimerConfigProto> {
    override suspend fun emit(value: UserTimerConfigProto) {
        value.run UserTimerConfigData@{
            // Instant.ofEpochSecond throws when the seconds fall outside Instant's range, so such
            // a stored value falls back to the current time and does not end the stream.
            val startDate = try {
                Instant.ofEpochSecond(startEpochSecond)
            } catch (e: Exception) {
                Instant.now()
            }
            val data = UserTimerConfigData(
                resourceType = ResourceType.from(resourceType),
                id = id,
                title = title,
                avatar = avatar,
                startDate = startDate,
                durationSecond = durationSecond.toDuration(DurationUnit.SECONDS),
                controllerState = TimerControllerState.from(controllerState)
            )
            // This call suspends until the downstream consumer has handled the item, so conversion
            // and consumption run in step.
            downstream.emit(data)
        }
    }
}
