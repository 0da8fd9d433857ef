package com.tornevia.android.bookbox.widget.heatmap

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import unnamed.AppComponent
import unnamed.BookBoxRepository
import unnamed.ComponentAccessor
import unnamed.CoreUtils
import unnamed.CoroutineLauncher2
import unnamed.CoroutineScopeFactory
import unnamed.HeatMapEntryPoint
import unnamed.HeatMapGlanceWidget
import unnamed.HiltAppWidgetProvider
import unnamed.IoDispatcher
import unnamed.JobFactory
import unnamed.MultiStateCoroutine
import unnamed.WidgetDeleteAction
import unnamed.WidgetStateOwner

class HeatMapWidgetReceiver : HiltAppWidgetProvider() {

    lateinit var component: BookBoxRepository
    override val glanceAppWidget: WidgetStateOwner =
        HeatMapGlanceWidget()

    /**
     * Guards the one-time repository lookup in ensureDependencies; injected is volatile so the
     * unlocked first check sees a completed assignment.
     */
    val lock = Any()

    @Volatile
    var injected = false

    /**
     * Work runs on the IO dispatcher under its own job, apart from the broadcast thread.
     */
    val scope = CoroutineScopeFactory.create(CoreUtils.plus(JobFactory.newJob(), IoDispatcher.dispatcher))

    // Set once the first refresh has been launched for this receiver instance.
    var refreshStarted = false

    override fun onReceive(context: Context, intent: Intent) {
        ensureDependencies(context, intent)
        // Later broadcasts to the same instance are only passed to the base receiver and start no
        // new refresh.
        if (refreshStarted) {
            return
        }
        refreshStarted = true
        // A broadcast with no action still starts one refresh here, but only the first per
        // receiver instance.
        CoroutineLauncher2.launch(scope, null, null, MultiStateCoroutine(context, this, null, 12), 3)
    }

    // Injects the repository on first use, then hands the broadcast to the base receiver.
    fun ensureDependencies(
        context: Context,
        intent: Intent,
    ) {
        if (!injected) {
            synchronized(lock) {
                if (!injected) {
                    component =
                        (ComponentAccessor.generatedComponent(context) as HeatMapEntryPoint as AppComponent)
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
        // Marks the refresh as started so the same instance does not launch a second one from
        // onReceive.
        refreshStarted = true
        CoroutineLauncher2.launch(scope, null, null, MultiStateCoroutine(context, this, null, 12), 3)
    }

    override fun onDeleted(
        context: Context,
        appWidgetIds: IntArray,
    ) {
        super.onDeleted(context, appWidgetIds)
        // Runs cleanup for the removed widget ids off the main thread after the base class has
        // handled deletion.
        CoroutineLauncher2.launch(scope, null, null, WidgetDeleteAction(appWidgetIds, this, null, 2), 3)
    }
}
