/*
 * Keeps the timer's stored state in step with start intents, as a started service that cannot be
 * bound. onCreate registers a low-importance notification channel and arms a one-time resume. Each
 * onStartCommand launches repository pause or resume calls on a main-thread coroutine scope,
 * stamped with the current wall-clock millis. Cancelling that scope in onDestroy cancels any call
 * still running.
 */
package com.tornevia.android.bookbox.common.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.TimerRepository

@AndroidEntryPoint
class TimerService : Service() {

    @Inject
    lateinit var timerRepository: TimerRepository
    /**
     * SupervisorJob keeps one failing launched call from cancelling the scope or the calls
     * launched after it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Set in onCreate; the first start that carries an intent resumes the timer. */
    private var resumeOnFirstStart = false

    /**
     * Lazy, so getSystemService first runs in onCreate, once the service's Context is attached.
     */
    private val notificationManagerLazy by lazy {
        getSystemService(NotificationManager::class.java)
    }

    /**
     * Returning null refuses binding, so the service is only driven through start intents.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        NotificationChannel(
            "timer_channel",
            "计时器",
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = "显示当前的阅读/观影计时状态"
        }.also {
            notificationManagerLazy.createNotificationChannel(it)
        }
        // The resume waits for onStartCommand, so that a sticky restart, which passes a null
        // intent, keeps the stored paused state.
        resumeOnFirstStart = true
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // This resume and any action below are launched in that order on Dispatchers.Main, and
        // they are dispatched in the same order.
        if (resumeOnFirstStart && intent != null) {
            scope.launch {
                timerRepository.resume(System.currentTimeMillis())
            }
        }
        // The flag is cleared on every start, so only the first start after onCreate can trigger
        // it, even when that start had a null intent.
        resumeOnFirstStart = false
        when (intent?.action) {
            "com.tornevia.android.bookbox.action.PAUSE" -> {
                scope.launch {
                    timerRepository.pause(System.currentTimeMillis())
                }
            }
            "com.tornevia.android.bookbox.action.RESUME" -> {
                scope.launch {
                    timerRepository.resume(System.currentTimeMillis())
                }
            }
        }
        // After a kill, START_STICKY recreates the service with a null intent, which matches no
        // action and skips the one-time resume.
        return START_STICKY
    }
}
