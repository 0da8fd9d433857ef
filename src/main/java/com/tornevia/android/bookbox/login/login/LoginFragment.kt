package com.tornevia.android.bookbox.login.login

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.ComposableContent
import unnamed.ComposeHostView
import unnamed.CompositionStrategies
import unnamed.InjectableFragment
import unnamed.LoginContentLambda

/**
 * Login screen rendered entirely by Compose inside a host view rather than an inflated layout.
 */
class LoginFragment : InjectableFragment(1) {

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        val composeView = ComposeHostView(requireHostContext())
        composeView.setViewCompositionStrategy(CompositionStrategies.defaultStrategy)
        val content = LoginContentLambda(15, this)
        // The numeric key identifies this composable group and must stay stable for the content it
        // wraps.
        composeView.setContent(ComposableContent(-1485927737, true, content))
        return composeView
    }
}
