/*
 * Exposes the stored timer config protos as a flow of domain data. Each call to collect starts a
 * fresh collection of the underlying proto flow and maps every element through
 * GetUserTimerConfigStreamCollector.
 */
package com.tornevia.android.bookbox.common.data.preferences

import com.tornevia.android.bookbox.UserTimerConfigProto
import com.tornevia.android.bookbox.common.domain.model.UserTimerConfigData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetUserTimerConfigStreamFlow(private val userTimerConfigProtoFlow: Flow<UserTimerConfigProto>) :
    Flow<UserTimerConfigData> {
    override suspend fun collect(collector: FlowCollector<UserTimerConfigData>) {
        // Wrapping the caller's collector avoids buffering, so each proto is converted only as it
        // arrives.
        userTimerConfigProtoFlow.collect(GetUserTimerConfigStreamCollector<UserTimerConfigProto>(collector))
    }
}
