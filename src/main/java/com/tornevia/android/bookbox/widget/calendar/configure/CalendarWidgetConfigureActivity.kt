/*
 * Shows the setup screen for one calendar widget. onCreate runs the base creation and component
 * setup, marks the result cancelled, and finishes at once when the launch intent carries no widget
 * id. Otherwise it takes CalendarConfigureViewModel from the lazy delegate, launches a load for
 * that id in the view model's scope and sets the Compose content. One component manager per
 * activity is built on demand, serves generatedComponent, and is cleared in onDestroy.
 */
package com.tornevia.android.bookbox.widget.calendar.configure

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.os.Bundle
import unnamed.ActivityInjector
import unnamed.CalendarConfigureViewModel
import unnamed.ComponentManagerHolder
import unnamed.ComposableContent
import unnamed.ComposeActivityKt
import unnamed.ComposeBaseActivity
import unnamed.ConfigureComponentManager
import unnamed.ConfigureLoadAction
import unnamed.ContentLambda4
import unnamed.CoroutineLauncher2
import unnamed.KClassFactory
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory
import unnamed.ViewModelLazyDelegate
import unnamed.ViewModelProducer
import unnamed.ViewModelScopes

class CalendarWidgetConfigureActivity : ComposeBaseActivity(), ComponentManagerHolder {

    /**
     * Volatile so the unlocked null check in componentManager() sees an instance another thread
     * stored.
     */
    @Volatile
    var componentManagerInstance: ConfigureComponentManager? = null
    var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID
    val componentManagerLock = Any()
    var injected = false
    val viewModelLazy: ViewModelLazyDelegate

    init {
        addOnContextAvailableListener(ActivityInjector(this, 5))
        val factoryProducer = ViewModelProducer(this, 0)
        viewModelLazy = ViewModelLazyDelegate(
            KClassFactory.instance.kotlinClass(CalendarConfigureViewModel::class.java),
            ViewModelProducer(this, 1),
            factoryProducer,
            ViewModelProducer(this, 2),
        )
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun defaultViewModelFactory(): ViewModelFactory =
        ViewModelFactories.activityFactory(this, super.defaultViewModelFactory())

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Runs super.onCreate and initializes the component manager before the view model is
        // requested below.
        initializeComponent(savedInstanceState)
        // Set before any exit, so finishing early, as for a missing id, reports RESULT_CANCELED to
        // the caller.
        setResult(Activity.RESULT_CANCELED)

        // A missing intent, extras bundle or key all fall back to INVALID_APPWIDGET_ID.
        appWidgetId = intent?.extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }

        val viewModel = viewModelLazy.value as CalendarConfigureViewModel
        CoroutineLauncher2.launch(
            ViewModelScopes.scopeOf(viewModel),
            null,
            null,
            ConfigureLoadAction(viewModel, appWidgetId, null, 8),
            3,
        )
        ComposeActivityKt.setContent(this, ComposableContent(888453531, true, ContentLambda4(6, this)))
    }

    override fun onDestroy() {
        super.onDestroy()
        // If the manager was never built, componentManager() creates one here only to clear it.
        componentManager().clear()
    }

    // Lazily creates the component manager, guarded by double-checked locking.
    fun componentManager(): ConfigureComponentManager {
        if (componentManagerInstance == null) {
            synchronized(componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = ConfigureComponentManager(this)
                }
            }
        }
        return componentManagerInstance!!
    }

    fun initializeComponent(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentManager().initialize()
    }
}
