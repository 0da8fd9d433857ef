/*
 * Returns a suspend transform that overwrites the incoming UserTimerConfigProto's timer fields
 * with those from data.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.UserTimerConfigProto
import com.tornevia.android.bookbox.common.domain.model.UserTimerConfigData
import kotlin.time.DurationUnit

fun saveUserTimerConfigUpdate(data: UserTimerConfigData): suspend (UserTimerConfigProto) -> UserTimerConfigProto {
    return {
        // resourceType and controllerState are stored by their code, startDate as epoch seconds,
        // and the duration is rounded toward zero to whole seconds, so 90.7 seconds is stored as
        // 90.
        it.toBuilder()
            .setResourceType(data.resourceType.code)
            .setId(data.id)
            .setTitle(data.title)
            .setAvatar(data.avatar)
            .setStartEpochSecond(data.startDate.epochSecond)
            .setDurationSecond(data.durationSecond.toLong(DurationUnit.SECONDS))
            .setControllerState(data.controllerState.code)
            .build()
    }
}
