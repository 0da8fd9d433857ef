package com.tornevia.android.bookbox.welcome

import android.os.Bundle
import unnamed.ActivityGraph
import unnamed.ActivityInjector
import unnamed.ComposeActivityKt
import unnamed.ComposeKeys
import unnamed.CoroutineLauncher2
import unnamed.HiltComponentActivity
import unnamed.LazyViewModel
import unnamed.PollingViewModel
import unnamed.SettingsRepository
import unnamed.SlotUtilsKt
import unnamed.ViewModelStoreSupplier
import unnamed.WelcomeEntryPoint
import unnamed.WelcomeStartupCoroutine

/**
 * Start screen: shows the welcome content and starts a startup coroutine in the activity's
 * lifecycle scope.
 */
class WelcomeActivity : HiltComponentActivity() {
    var injected = false
    val viewModelLazy: LazyViewModel

    init {
        // Injection runs once a context is available, before onCreate needs the settings
        // repository.
        addContextAvailableListener(ActivityInjector(this, 11))
        val factoryProducer = ViewModelStoreSupplier(this, 0)
        viewModelLazy = LazyViewModel(
            PollingViewModel::class,
            ViewModelStoreSupplier(this, 1),
            factoryProducer,
            ViewModelStoreSupplier(this, 2)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ComposeActivityKt.setContent(this, ComposeKeys.welcomeContent)
        // The coroutine is tied to the lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        CoroutineLauncher2.launch(SlotUtilsKt.lifecycleScope(this), null, null, WelcomeStartupCoroutine(this, null, 1), 3)
    }

    override fun inject() {
        // The injected flag keeps the repository from being resolved again on later calls.
        if (!injected) {
            injected = true
            settingsRepository = ((generatedComponent() as WelcomeEntryPoint) as ActivityGraph)
                .appGraph.settingsRepositoryProvider.get() as SettingsRepository
        }
    }
}
