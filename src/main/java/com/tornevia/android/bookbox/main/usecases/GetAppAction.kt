/*
 * Injectable use case whose invoke returns a cold Flow typed to AppActionStore, so each collector
 * runs the flow builder's block separately.
 */
package com.tornevia.android.bookbox.main.usecases

import com.tornevia.android.bookbox.AppActionStore
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetAppAction @Inject constructor(private val repository: CommonRepository) {
    // Completes without emitting any value.
    operator fun invoke(): Flow<AppActionStore> = flow {

    }
}
