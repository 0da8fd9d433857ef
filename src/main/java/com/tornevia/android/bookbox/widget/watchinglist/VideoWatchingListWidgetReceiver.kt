package com.tornevia.android.bookbox.widget.watchinglist

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import unnamed.AppComponent
import unnamed.BookBoxRepository
import unnamed.ComponentAccessor
import unnamed.CoreUtils
import unnamed.CoroutineLauncher2
import unnamed.CoroutineScopeFactory
import unnamed.CoroutineTask
import unnamed.HiltAppWidgetProvider
import unnamed.IoDispatcher
import unnamed.JobFactory
import unnamed.VideoWatchingListEntryPoint
import unnamed.VideoWatchingListGlanceWidget
import unnamed.WidgetStateOwner

class VideoWatchingListWidgetReceiver : HiltAppWidgetProvider() {

    lateinit var component: BookBoxRepository
    override val glanceAppWidget: WidgetStateOwner =
        VideoWatchingListGlanceWidget()

    val lock = Any()

    @Volatile
    var injected = false

    /**
     * Work runs on the IO dispatcher under its own job, apart from the broadcast thread.
     */
    val scope = CoroutineScopeFactory.create(CoreUtils.plus(JobFactory.newJob(), IoDispatcher.dispatcher))


    override fun onReceive(context: Context, intent: Intent) {
        ensureDependencies(context, intent)
        // Only the "updateAction" broadcast starts a refresh here; every other action is just
        // passed to the base receiver.
        when (intent.action) {
            "updateAction" -> {
                CoroutineLauncher2.launch(scope, null, null, CoroutineTask(context, this, null, 15), 3)
            }
        }
    }

    // Injects the repository on first use, then hands the broadcast to the base receiver.
    fun ensureDependencies(
        context: Context,
        intent: Intent,
    ) {
        // Double-checked so the repository is looked up once even if broadcasts overlap; injected
        // is volatile for the unlocked check.
        if (!injected) {
            synchronized(lock) {
                if (!injected) {
                    component =
                        (ComponentAccessor.generatedComponent(context) as VideoWatchingListEntryPoint as AppComponent)
                            .repositoryProvider.get()
                    injected = true
                }
            }
        }
        super.onReceive(context, intent)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Each system update launches a fresh refresh, with no guard against one already running.
        CoroutineLauncher2.launch(scope, null, null, CoroutineTask(context, this, null, 15), 3)
    }
}
