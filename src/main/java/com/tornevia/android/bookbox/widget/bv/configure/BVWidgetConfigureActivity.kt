/*
 * Configuration screen for one BVWidget instance. It first sets its result to cancelled and
 * finishes at once if the intent carries no widget id. Otherwise it launches ConfigureLoadAction
 * for that id in the view model's scope and sets its Compose content. The component manager is
 * created lazily under a lock and is told when the activity is created and destroyed. The view
 * model comes from a LazyViewModel built in init from three ConfigureViewModelSupplier producers.
 */
package com.tornevia.android.bookbox.widget.bv.configure

import android.appwidget.AppWidgetManager
import android.os.Bundle
import unnamed.ActivityInjector
import unnamed.ComposableContent
import unnamed.ComposeActivityKt
import unnamed.ComposeBaseActivity
import unnamed.ComposeLambda6
import unnamed.ConfigureComponentManager
import unnamed.ConfigureLoadAction
import unnamed.ConfigureViewModel
import unnamed.ConfigureViewModelSupplier
import unnamed.CoroutineLauncher2
import unnamed.LazyViewModel
import unnamed.ReviewListDisplay
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory
import unnamed.ViewModelScopes

class BVWidgetConfigureActivity : ComposeBaseActivity(), ReviewListDisplay {
    @Volatile
    var componentManager: ConfigureComponentManager? = null

    /**
     * Holds 0 until onCreate reads the intent extra.
     */
    var appWidgetId = 0
    val componentManagerLock = Any()
    var injected = false
    val viewModelLazy: LazyViewModel

    init {
        // Registered in init so the listener is already in place when onCreate makes the context
        // available.
        addContextAvailableListener(ActivityInjector(this, 1))
        val factoryProducer = ConfigureViewModelSupplier(this, 0)
        // Nothing is created here; the view model is first built when onCreate reads value after
        // the id check.
        viewModelLazy = LazyViewModel(
            ConfigureViewModel::class,
            ConfigureViewModelSupplier(this, 1),
            factoryProducer,
            ConfigureViewModelSupplier(this, 2)
        )
    }

    override fun generatedComponent(): Any {
        return activityComponentManager().generatedComponent()
    }

    override fun getDefaultViewModelFactory(): ViewModelFactory {
        // The base factory is wrapped, so view models get this activity's factory with the default
        // as fallback.
        return ViewModelFactories.activityFactory(this, super.getDefaultViewModelFactory())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base onCreate runs first, and only then is the component manager told the activity
        // was created.
        createWithComponent(savedInstanceState)
        // Under the app widget configure contract, a cancelled result makes the host drop the
        // widget, so leaving early without setting OK discards it.
        setResult(RESULT_CANCELED)
        // A null intent or missing extras both fall back to INVALID_APPWIDGET_ID.
        appWidgetId = intent?.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID
        // If this activity was started with an intent without an app widget ID, finish.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }
        // The view model is created here and only when the widget id is valid.
        val viewModel = viewModelLazy.value as ConfigureViewModel
        val widgetId = appWidgetId
        // The load runs in the view model's scope, so it is cancelled only when the view model is
        // cleared, and each onCreate launches a new load.
        CoroutineLauncher2.launch(ViewModelScopes.scopeOf(viewModel), null, null, ConfigureLoadAction(viewModel, widgetId, null, 1), 3)
        val content = ComposeLambda6(8, this)
        ComposeActivityKt.setContent(this, ComposableContent(-1752587683, true, content))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The manager is notified after the base onDestroy has run.
        activityComponentManager().onDestroyed()
    }

    /**
     * Double-checked creation: one thread builds the manager, and every later call returns the
     * same instance.
     */
    fun activityComponentManager(): ConfigureComponentManager {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ConfigureComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    fun createWithComponent(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called from onCreate in place of super.onCreate, so this order is the one the activity
        // relies on.
        activityComponentManager().onCreated()
    }
}
