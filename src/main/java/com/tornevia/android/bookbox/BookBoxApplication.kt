package com.tornevia.android.bookbox

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.tornevia.android.bookbox.common.data.preferences.Preferences
import com.tornevia.android.bookbox.common.domain.model.DarkThemeConfig
import com.tornevia.android.bookbox.common.worker.account.RefreshHostWorker
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.HiltAndroidApp
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import timber.log.Timber
import unnamed.AccountScheduler
import unnamed.TmdbInterceptor

@HiltAndroidApp(Application::class)
class BookBoxApplication : Hilt_BookBoxApplication(),
    ImageLoaderFactory,
    Configuration.Provider {
    // Declared first: Hilt injects fields in this order, and the scheduler below starts WorkManager,
    // which asks this application for its configuration (and so for the worker factory).
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var accountScheduler: AccountScheduler

    @Inject
    lateinit var appearanceRepository: Preferences

    companion object {
        lateinit var wxApi: IWXAPI
    }

    // Workers are created by Hilt's factory, which looks their assisted factories up by the fully
    // qualified worker class name (BackupWorker, RefreshHostWorker).
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun newImageLoader(): ImageLoader {
        val client = OkHttpClient.Builder()
            // Every image request goes through this interceptor, since the loader is handed only
            // this client.
            .addInterceptor(TmdbInterceptor())
            // 15 s connect timeout, 20 s read timeout
            .connectTimeout(15L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS)
            .build()
        return ImageLoader.Builder(this)
            .okHttpClient(client)
            // Loaded images fade in over 200 ms.
            .crossfade(200)
            .build()
    }

    override fun onCreate() {
        // Injection must come first: every later step reads fields assigned there.
        super.onCreate()

        Timber.plant(Timber.DebugTree())

        // CANCEL_AND_REENQUEUE swaps any existing refresh schedule for this one on every launch, so
        // a change to the 6-hour period takes effect at once.
        val conflictStrategy = ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE
        val workRequest = PeriodicWorkRequestBuilder<RefreshHostWorker>(6L, TimeUnit.HOURS)
            .addTag("RefreshHostWorker")
            .build()
        accountScheduler.workManager.enqueueUniquePeriodicWork(
            "REFRESH_HOST_WORK_NAME",
            conflictStrategy,
            workRequest
        )

        // Channels must exist before any notification is posted on them; creating one that already
        // exists is harmless.
        val channel = NotificationChannel(
            "backup_channel",
            "数据导出通知",
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = "用于显示数据导出的进度和结果"
        }
        val notificationHelper = NotificationManagerCompat.from(this)
        notificationHelper.createNotificationChannels(listOf(channel))

        // The handle is kept in the companion so code without this instance can reach it; it is
        // set only here, so reading it before onCreate throws.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        wxApi.registerApp("YOUR_WECHAT_APP_ID")

        // Applying the stored mode before any activity is created means the first screen opens in
        // the right theme.
        val theme = runBlocking { appearanceRepository.uiConfigData.first().darkThemeConfig }
        when (theme) {
            DarkThemeConfig.LIGHT -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            DarkThemeConfig.DARK -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            DarkThemeConfig.FOLLOW_SYSTEM -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }
}
