/*
 * Exports all backup data to the chosen storage location as foreground work, then posts a
 * notification with the outcome. doWork first reads one snapshot of the backup status and refuses
 * to run unless four conditions hold: a storage URI is set, the frequency is not None, the last
 * finish is over five minutes old or missing, and no target is in progress. The export runs only
 * after setForeground succeeds, on the repository's dispatcher. Success and failure results both
 * report the finish time in epoch seconds.
 */
package com.tornevia.android.bookbox.common.worker.backup

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BackupFrequency
import unnamed.BackupStatus
import unnamed.ExcelExporter

@HiltWorker
class BackupWorker @AssistedInject constructor(
    private val backupRepository: ExcelExporter,
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val backupStatus = backupRepository.treeUriStatus.first()
        val isOverdueOrDidNeedBackup = backupStatus.finishTime?.let {
            // Five minutes is 300000 ms. A finish 240000 ms ago gives false and the worker fails,
            // while 360000 ms ago gives true. A null finishTime also counts as due.
            System.currentTimeMillis() - it.toEpochMilli() > 5 * 60 * 1000
        } ?: true
        // Targets are map entries, and one entry still InProgress blocks a new export.
        val isAnyFileInInProgress = backupStatus.targets.any { it.value.backupStatus == BackupStatus.InProgress }
        val canBackup = backupStatus.storageUri != null &&
                      backupStatus.frequency != BackupFrequency.None &&
                      isOverdueOrDidNeedBackup &&
                      !isAnyFileInInProgress

        if (!canBackup) {
            // This check failure uses a fixed message and shows no notification.
            return Result.failure(
                workDataOf(
                    "KEY_FINISH_TIME" to Instant.now().epochSecond,
                    "KEY_ERROR_MESSAGE" to "无法导出(未设置存储位置或当前有任务进行中)"
                )
            )
        }

        return try {
            // Promoting to foreground before the export keeps the long export running as a
            // foreground task. If this call throws, the catch branch reports it like an export
            // error.
            setForeground(createForegroundInfo())
            // The export runs on the repository's dispatcher
            withContext(backupRepository.dispatcher) {
                backupRepository.exportAll(null)
            }
            showNotification("导出完成", "")
            Result.success(workDataOf("KEY_FINISH_TIME" to Instant.now().epochSecond))
        } catch (e: Exception) {
            // An empty or null exception message is replaced by a hint that points to the export
            // page.
            showNotification("备份失败", e.message.orEmpty().ifEmpty { "请到导出页面查看具体信息" })
            Result.failure(
                workDataOf(
                    "KEY_FINISH_TIME" to Instant.now().epochSecond,
                    "KEY_ERROR_MESSAGE" to (e.message ?: "未知错误")
                )
            )
        }
    }

    /**
     * Builds the ongoing progress notification under id 1, using the app's own icon resource as
     * the small icon.
     */
    private fun createForegroundInfo(): ForegroundInfo {
        val notification = NotificationCompat.Builder(applicationContext, "backup_channel")
            .setContentTitle("数据备份")
            .setContentText("正在导出...")
            .setSmallIcon(applicationContext.packageManager.getApplicationInfo(applicationContext.packageName,0).icon)
            .setOngoing(true)
            .build()
        // The data-sync service type is passed only from API 34 (UPSIDE_DOWN_CAKE) onward, and
        // earlier versions get type 0.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ForegroundInfo(
                1,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            ForegroundInfo(
                1,
                notification,
                0
            )
        }
    }

    private fun showNotification(title: String, text: String) {
        val notification = NotificationCompat.Builder(applicationContext, "backup_channel")
            .setContentTitle(title)
            .setContentText(text)
            .setSmallIcon(applicationContext.packageManager.getApplicationInfo(applicationContext.packageName,0).icon)
            .setAutoCancel(true)
            .build()
        // The result notification uses id 2, apart from the foreground id 1, so it does not
        // replace the progress notification. Auto-cancel removes it when tapped.
        NotificationManagerCompat.from(applicationContext).notify(2, notification)
    }
}
