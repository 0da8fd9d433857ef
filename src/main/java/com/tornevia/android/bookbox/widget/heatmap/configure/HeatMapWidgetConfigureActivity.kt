/*
 * Drives the setup screen for a single heat map widget. onCreate performs base creation and
 * component setup, records a cancelled result, and closes straight away when the launch intent
 * lacks a widget id. With an id it gets HeatMapConfigureViewModel from the lazy delegate, starts a
 * load for that id in the view model's scope, and sets the Compose content. The activity builds
 * its component manager on first demand, uses it for generatedComponent, and clears it on destroy.
 */
package com.tornevia.android.bookbox.widget.heatmap.configure

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.os.Bundle
import unnamed.ActivityInjector
import unnamed.ComponentManagerHolder
import unnamed.ComposableContent
import unnamed.ComposeActivityKt
import unnamed.ComposeBaseActivity
import unnamed.ComposeLambda7
import unnamed.ConfigureComponentManager
import unnamed.ConfigureLoadAction
import unnamed.CoroutineLauncher2
import unnamed.HeatMapConfigureViewModel
import unnamed.HeatMapViewModelProducer
import unnamed.KClassFactory
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory
import unnamed.ViewModelLazyDelegate
import unnamed.ViewModelScopes

class HeatMapWidgetConfigureActivity : ComposeBaseActivity(), ComponentManagerHolder {

    /**
     * Volatile so the unlocked null check in componentManager() can see an instance written by
     * another thread.
     */
    @Volatile
    var componentManagerInstance: ConfigureComponentManager? = null
    var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID
    val componentManagerLock = Any()
    var injected = false
    val viewModelLazy: ViewModelLazyDelegate

    init {
        addOnContextAvailableListener(ActivityInjector(this, 6))
        val factoryProducer = HeatMapViewModelProducer(this, 0)
        viewModelLazy = ViewModelLazyDelegate(
            KClassFactory.instance.kotlinClass(HeatMapConfigureViewModel::class.java),
            HeatMapViewModelProducer(this, 1),
            factoryProducer,
            HeatMapViewModelProducer(this, 2),
        )
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun defaultViewModelFactory(): ViewModelFactory =
        ViewModelFactories.activityFactory(this, super.defaultViewModelFactory())

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Calls super.onCreate and initializes the component manager before the view model lookup
        // below.
        initializeComponent(savedInstanceState)
        // Recorded before any early return, so closing for a missing id leaves RESULT_CANCELED as
        // the outcome.
        setResult(Activity.RESULT_CANCELED)

        // An absent intent, extras bundle or key each yield INVALID_APPWIDGET_ID.
        appWidgetId = intent?.extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }

        val viewModel = viewModelLazy.value as HeatMapConfigureViewModel
        CoroutineLauncher2.launch(
            ViewModelScopes.scopeOf(viewModel),
            null,
            null,
            ConfigureLoadAction(viewModel, appWidgetId, null, 12),
            3,
        )
        ComposeActivityKt.setContent(this, ComposableContent(-1109646401, true, ComposeLambda7(7, this)))
    }

    override fun onDestroy() {
        super.onDestroy()
        // When no manager exists yet, componentManager() builds one here just so it can be
        // cleared.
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
