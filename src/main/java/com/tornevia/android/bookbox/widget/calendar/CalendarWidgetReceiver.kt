package com.tornevia.android.bookbox.widget.calendar

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.updateAll
import com.tornevia.android.bookbox.widget.heatmap.StatisticWidgetEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class CalendarWidgetReceiver : GlanceAppWidgetReceiver() {

    lateinit var component: StatisticWidgetEntryPoint
    override val glanceAppWidget: GlanceAppWidget =
        CalendarGlanceWidget()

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
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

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
        scope.launch { glanceAppWidget.updateAll(context) }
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
                        EntryPointAccessors.fromApplication(context, StatisticWidgetEntryPoint::class.java)
                    injected = true
                }
            }
        }
        // The base receiver runs after injection, so any callback it dispatches already has the
        // repository.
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
        scope.launch { glanceAppWidget.updateAll(context) }
    }

    override fun onDeleted(
        context: Context,
        appWidgetIds: IntArray,
    ) {
        super.onDeleted(context, appWidgetIds)
        // The removed widgets kept no settings of their own (they have no configure screen), so
        // the base class's cleanup is all there is.
    }
}
