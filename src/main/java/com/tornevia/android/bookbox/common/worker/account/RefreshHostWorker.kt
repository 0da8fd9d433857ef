/*
 * Refreshes the signed-in account's data by calling fetchMe once. It reads only the first session
 * value the preferences emit. Every result carries the finish time in epoch seconds under
 * KEY_FINISH_TIME, and a failure adds an error message.
 */
package com.tornevia.android.bookbox.common.worker.account

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.time.Instant
import kotlinx.coroutines.flow.first
import com.tornevia.android.bookbox.common.data.preferences.Preferences
import com.tornevia.android.bookbox.common.data.repositories.CommonManager

@HiltWorker
class RefreshHostWorker @AssistedInject constructor(
    private val accountRepository: CommonManager,
    private val userSessionProvider: Preferences,
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val session = userSessionProvider.userData.first()
        // A signed-out session counts as success without calling the network, so nothing retries
        // or fails.
        if (!session.isLogin()) {
            return Result.success(workDataOf("KEY_FINISH_TIME" to Instant.now().epochSecond))
        }
        return try {
            accountRepository.fetchMe()
            Result.success(workDataOf("KEY_FINISH_TIME" to Instant.now().epochSecond))
        } catch (e: Exception) {
            Result.failure(
                workDataOf(
                    "KEY_FINISH_TIME" to Instant.now().epochSecond,
                    "KEY_ERROR_MESSAGE" to (e.message ?: "未知错误")
                )
            )
        }
    }
}
