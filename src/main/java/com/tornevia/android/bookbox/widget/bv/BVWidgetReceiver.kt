/*
 * Home-screen widget receiver for BVWidget. It fetches BookBoxRepository from the application
 * component on the first broadcast, then passes every broadcast to the base provider. onReceive
 * starts one update coroutine per receiver instance, onUpdate starts another on each call, and
 * onDeleted launches a delete action for the removed ids. All of these run in a scope built from a
 * new job and an IO dispatcher.
 */
package com.tornevia.android.bookbox.widget.bv

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import unnamed.AppComponent
import unnamed.BVWidget
import unnamed.BVWidgetReceiverEntryPoint
import unnamed.BookBoxRepository
import unnamed.ComponentLookup
import unnamed.ContextUtils
import unnamed.CoroutineLauncher2
import unnamed.CoroutineScopeFactory
import unnamed.HiltAppWidgetProvider
import unnamed.IoDispatcher
import unnamed.Jobs
import unnamed.WidgetContent
import unnamed.WidgetDeleteAction
import unnamed.WidgetUpdateCoroutine
import unnamed.WorkScope

class BVWidgetReceiver : HiltAppWidgetProvider() {
    /**
     * Assigned only in injectReceiver, which runs first in onReceive; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var widgetRepository: BookBoxRepository

    /**
     * onUpdate sets this flag too, so a later onReceive on the same instance does not start a
     * second update.
     */
    var updateStarted = false

    /**
     * Volatile so the unlocked check in injectReceiver sees a flag that another thread set.
     */
    @Volatile
    var injected = false
    val componentLock = Any()
    val scope: WorkScope = CoroutineScopeFactory.create(ContextUtils.combine(Jobs.createJob(), IoDispatcher.instance))
    val widget = BVWidget()

    override fun getWidget(): WidgetContent {
        return widget
    }

    /**
     * The first check skips the lock once injection has happened. The second check, inside the
     * lock, stops a thread that was waiting on the lock from fetching the repository again. The
     * broadcast is then passed on in every case.
     */
    fun injectReceiver(context: Context, intent: Intent) {
        if (!injected) {
            synchronized(componentLock) {
                if (!injected) {
                    widgetRepository = ((ComponentLookup.fromContext(context) as BVWidgetReceiverEntryPoint) as AppComponent)
                        .bookBoxRepositoryProvider.get() as BookBoxRepository
                    injected = true
                }
            }
        }
        super.onReceive(context, intent)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        val action = WidgetDeleteAction(appWidgetIds, this, null, 0)
        // The action is launched and not awaited, so onDeleted returns at once.
        CoroutineLauncher2.launch(scope, null, null, action, 3)
    }

    override fun onReceive(context: Context, intent: Intent) {
        injectReceiver(context, intent)
        // The flag is checked after the base class has handled the broadcast, so anything that set
        // it during that call prevents a second launch here.
        if (!updateStarted) {
            updateStarted = true
            val update = WidgetUpdateCoroutine(context, this, null, 3)
            CoroutineLauncher2.launch(scope, null, null, update, 3)
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // The flag is set before launching, so a later onReceive on this instance does not launch
        // again.
        updateStarted = true
        val update = WidgetUpdateCoroutine(context, this, null, 3)
        CoroutineLauncher2.launch(scope, null, null, update, 3)
    }
}
