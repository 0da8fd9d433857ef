package com.tornevia.android.bookbox.login

import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.FragmentContainerView
import com.tornevia.android.bookbox.R
import unnamed.ActivityComponentImpl
import unnamed.ActivityInjectListener
import unnamed.ClassReferences
import unnamed.CoroutineBuilders
import unnamed.HiltComponentActivity
import unnamed.LazyViewModel
import unnamed.LifecycleScopes
import unnamed.LoginActivityCollectLambda
import unnamed.LoginActivityInjector
import unnamed.LoginViewModel
import unnamed.LoginViewModelProducer
import unnamed.SettingsRepository
import unnamed.ThrowHelper
import unnamed.ViewFinder

/**
 * Activity hosting the login flow; its only view is the nav host fragment container, and injection
 * runs once through the context-available listener.
 */
class LoginActivity : HiltComponentActivity() {

    var injected = false
    val viewModel: LazyViewModel

    init {
        addContextAvailableListener(ActivityInjectListener(this, 7))
        val factoryProducer = LoginViewModelProducer(this, 0)
        // The view model is created on first access of value; the three producers are passed
        // separately so each is only invoked when the lazy is resolved.
        viewModel = LazyViewModel(
            ClassReferences.factory.kotlinClass(LoginViewModel::class.java),
            LoginViewModelProducer(this, 1),
            factoryProducer,
            LoginViewModelProducer(this, 2)
        )
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val view = layoutInflater.inflate(R.layout.activity_login, null, false)
        val layout = view as LinearLayout
        // The layout must contain the nav host container; if it is absent, setContentView is never
        // reached and the activity fails with the resource name in the message.
        if (ViewFinder.findChildViewById(view, R.id.nav_host_fragment) as FragmentContainerView? != null) {
            setContentView(layout)
            // Collection starts in the activity's lifecycle scope, so it is cancelled when the
            // activity is destroyed.
            CoroutineBuilders.launch(LifecycleScopes.scopeOf(this), null, null, LoginActivityCollectLambda(this, null, 1), 3)
            return
        }
        ThrowHelper.throwNullPointer(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.nav_host_fragment)
        )
    }

    override fun inject() {
        // Guard so settingsRepository is assigned once even if inject is called again.
        if (!injected) {
            injected = true
            settingsRepository = ((generatedComponent() as LoginActivityInjector) as ActivityComponentImpl)
                .singletonComponent.settingsRepositoryProvider.get() as SettingsRepository
        }
    }
}
