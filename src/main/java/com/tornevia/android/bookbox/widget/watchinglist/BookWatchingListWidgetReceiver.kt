/*
 * Glance receiver for the book watching list widget. Every broadcast first goes through
 * ensureDependencies, which fetches BookWatchingListEntryPoint from the application once under a
 * lock and then passes the intent to the base receiver. A broadcast with action "updateAction",
 * and every onUpdate call, then launches updateAll for this widget on an IO scope.
 */
package com.tornevia.android.bookbox.widget.watchinglist

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.updateAll
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class BookWatchingListWidgetReceiver : GlanceAppWidgetReceiver() {

    lateinit var component: BookWatchingListEntryPoint
    override val glanceAppWidget: GlanceAppWidget =
        BookWatchingListGlanceWidget()

    val lock = Any()

    @Volatile
    var injected = false

    /**
     * SupervisorJob keeps one failed redraw from cancelling the scope, so later launches on it
     * still run.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)


    override fun onReceive(context: Context, intent: Intent) {
        ensureDependencies(context, intent)
        // Other actions get only the base receiver's handling, already done in ensureDependencies.
        when (intent.action) {
            "updateAction" -> {
                scope.launch { glanceAppWidget.updateAll(context) }
            }
        }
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
                        EntryPointAccessors.fromApplication(context, BookWatchingListEntryPoint::class.java)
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
        scope.launch { glanceAppWidget.updateAll(context) }
    }
}
