package com.tornevia.android.bookbox

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.tornevia.android.bookbox.common.worker.account.RefreshHostWorker
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.Collections
import unnamed.AccountScheduler
import unnamed.AppCompatDelegate
import unnamed.AppComponentImpl
import unnamed.AppLogTree
import unnamed.AppLogging
import unnamed.ApplicationInjector
import unnamed.AutoBackupScheduler
import unnamed.ClientSupplierLambda
import unnamed.CollectionUtils
import unnamed.ComponentManager
import unnamed.ComponentRegistry
import unnamed.ComponentSupplierLambda
import unnamed.CrossfadeTransitionFactory
import unnamed.ExistingWorkPolicy
import unnamed.ExtrasBuilder
import unnamed.FetcherFactoryLambda
import unnamed.GeneratedComponentManager
import unnamed.HiltWorkerFactory
import unnamed.HttpClient
import unnamed.HttpClientBuilder
import unnamed.HttpUtils
import unnamed.ImageLoader
import unnamed.ImageLoaderBuilder
import unnamed.ImageLoaderFactory
import unnamed.ImageLoaderKeys
import unnamed.LogTree
import unnamed.Logs
import unnamed.NetworkClientLambda
import unnamed.NetworkFetcherFactory
import unnamed.NotificationHelper
import unnamed.PeriodicWorkRequest
import unnamed.PeriodicWorkRequestBuilder
import unnamed.ProviderMapBuilder
import unnamed.SettingsRepository
import unnamed.StringMapper
import unnamed.ThemeMode
import unnamed.TmdbInterceptor
import unnamed.Uri
import unnamed.WorkRequestBuilder

class BookBoxApplication : Application(),
    ImageLoaderFactory,
    GeneratedComponentManager {
    lateinit var workerFactory: HiltWorkerFactory

    lateinit var backupScheduler: AutoBackupScheduler

    lateinit var accountScheduler: AccountScheduler

    lateinit var appearanceRepository: SettingsRepository

    companion object {
        lateinit var wxApi: IWXAPI
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()
    /**
     * The component is built lazily on first use, so injection happens in onCreate, not during
     * construction.
     */
    val componentManager = ComponentManager(ComponentSupplierLambda(4, this))
    var isAppearanceRepositoryInitialized = false

    override fun newImageLoader(context: Context): ImageLoader {
        val clientBuilder = HttpClientBuilder()
        val interceptor = TmdbInterceptor()
        // Every image request goes through this interceptor, since the loader is handed only this
        // client.
        clientBuilder.interceptors.add(interceptor)
        // 15 s connect timeout, 20 s read timeout
        clientBuilder.connectTimeoutMillis = HttpUtils.secondsToMillis(15L)
        clientBuilder.readTimeoutMillis = HttpUtils.secondsToMillis(20L)
        val client = HttpClient(clientBuilder)
        val builder = ImageLoaderBuilder(context)
        val interceptors = ArrayList<Any>()
        val mappers = ArrayList<Any>()
        val keyers = ArrayList<Any>()
        val fetcherFactories = ArrayList<Any>()
        val decoderFactories = ArrayList<Any>()
        val mapper = StringMapper(1)
        // Strings are mapped first so a plain string address can reach the fetcher registered for
        // Uri.
        mappers.add(Pair(mapper, String::class))
        val clientSupplier = ClientSupplierLambda(18, client)
        val fetcherFactory = NetworkFetcherFactory(NetworkClientLambda(12, clientSupplier))
        fetcherFactories.add(FetcherFactoryLambda(2, fetcherFactory, Uri::class))
        builder.components = ComponentRegistry(
            CollectionUtils.toImmutableList(interceptors),
            CollectionUtils.toImmutableList(mappers),
            CollectionUtils.toImmutableList(keyers),
            CollectionUtils.toImmutableList(fetcherFactories),
            CollectionUtils.toImmutableList(decoderFactories)
        )
        // Loaded images fade in over 200 ms.
        val crossfade = CrossfadeTransitionFactory(200)
        (builder.extras as ExtrasBuilder).set(ImageLoaderKeys.transitionFactory, crossfade)
        return builder.build()
    }

    // Injects the singleton dependencies once, then runs the platform onCreate.
    fun ensureAppearanceRepositoryReady() {
        // The flag is set before any injection so a re-entrant call cannot inject twice;
        // super.onCreate still runs on every call.
        if (!isAppearanceRepositoryInitialized) {
            isAppearanceRepositoryInitialized = true
            val component = componentManager.generatedComponent() as ApplicationInjector as AppComponentImpl
            appearanceRepository = component.settingsRepositoryProvider.get() as SettingsRepository
            val workerProviders = ProviderMapBuilder(2)
            workerProviders.put(
                "com.tornevia.android.bookbox.common.worker.backup.BackupWorker",
                component.backupWorkerFactoryProvider
            )
            workerProviders.put(
                "com.tornevia.android.bookbox.common.worker.account.RefreshHostWorker",
                component.refreshHostWorkerFactoryProvider
            )
            // Keys must match the fully qualified worker class names, because the worker factory
            // looks providers up by that name.
            val entries = workerProviders.entries
            // An empty provider map becomes the shared empty map; otherwise the view is read-only
            // so the worker factory cannot change the set of known workers.
            val workers = if (entries.isEmpty()) Collections.EMPTY_MAP else Collections.unmodifiableMap(entries)
            workerFactory = HiltWorkerFactory(workers)
            accountScheduler = component.accountSchedulerProvider.get() as AccountScheduler
            backupScheduler = component.backupSchedulerProvider.get() as AutoBackupScheduler
        }
        super.onCreate()
    }

    override fun onCreate() {
        // Injection must come first: every later step reads fields assigned there.
        ensureAppearanceRepositoryReady()

        val tree: LogTree = AppLogging.tree.value as AppLogTree
        val forest = Logs.forest
        // Planting the forest into itself would make every log call recurse through it.
        require(tree !== forest) { "Cannot plant Timber into itself." }
        val trees = Logs.trees
        // The tree list is shared with logging calls on other threads, so it is changed only under
        // its own lock.
        synchronized(trees) {
            trees.add(tree)
            val treeArray = trees.toTypedArray()
        }

        // KEEP leaves an already scheduled backup in place, so restarting the app does not push it
        // back.
        backupScheduler.schedule(0L, ExistingWorkPolicy.KEEP)

        // REPLACE swaps any existing refresh schedule for this one on every launch, so a change to
        // the 6-unit period takes effect at once.
        val conflictStrategy = ExistingWorkPolicy.REPLACE
        val requestBuilder: WorkRequestBuilder = PeriodicWorkRequestBuilder(RefreshHostWorker::class.java, 6L)
        (requestBuilder.tags as LinkedHashSet<String>).add("RefreshHostWorker")
        val workRequest = requestBuilder.build() as PeriodicWorkRequest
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
        val notificationHelper = NotificationHelper(this)
        notificationHelper.notificationManager.createNotificationChannels(listOf(channel))

        // The handle is kept in the companion so code without this instance can reach it; it is
        // set only here, so reading it before onCreate throws.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        wxApi.registerApp("YOUR_WECHAT_APP_ID")

        // Applying the stored mode before any activity is created means the first screen opens in
        // the right theme.
        val theme = appearanceRepository.appearance.themeMode.value
        when (theme) {
            ThemeMode.LIGHT -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            ThemeMode.DARK -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            ThemeMode.FOLLOW_SYSTEM -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }
}
