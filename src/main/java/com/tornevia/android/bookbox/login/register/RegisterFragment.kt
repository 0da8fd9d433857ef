/*
 * Shows the registration form through Compose inside a fragment and forwards each user action to
 * the view model. onCreateView builds a ComposeView that observes uiState with lifecycle awareness
 * and renders RegisterScreen with it. Email, code and password edits, sending the code, the
 * agreement checkbox, submit and snackbar dismissal each become a RegisterEvent for handleEvent.
 * The privacy and agreement links open outside the app through goToWeb.
 */
package com.tornevia.android.bookbox.login.register

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Registration screen, rendered by Compose; back and "login" return to the login screen.
 */
@AndroidEntryPoint(Fragment::class)
class RegisterFragment : Hilt_RegisterFragment() {
    /**
     * Fragment-scoped, so the form keeps its input across configuration changes until the user
     * leaves this destination.
     */
    private val vm: RegisterViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        // Disposal follows the fragment's view lifecycle, so the composition is released when the
        // view is destroyed, even if the fragment itself stays on the back stack.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            // Recomposes RegisterScreen on each new state, and collection stops while the view is
            // below STARTED.
            val uiState by vm.uiState.collectAsStateWithLifecycle()
            BbTheme {
                // Both the navigation icon and the login link use navigateUp, so they pop this
                // screen rather than push a new login destination.
                RegisterScreen(
                    uiState = uiState,
                    onClickNavigationIcon = { findNavController().navigateUp() },
                    onEmailTextChange = { vm.handleEvent(RegisterEvent.EmailChange(it)) },
                    onCodeTextChange = { vm.handleEvent(RegisterEvent.CodeChange(it)) },
                    onSendCodeClick = { vm.handleEvent(RegisterEvent.SendCode) },
                    onPwdChange = { vm.handleEvent(RegisterEvent.PwdChange(it)) },
                    onCheckAgree = { vm.handleEvent(RegisterEvent.CheckAgree(it)) },
                    onPrivacyClick = { goToWeb("https://docs.example/privacy") },
                    onAgreementClick = { goToWeb("https://docs.example/agreement") },
                    onSubmit = { vm.handleEvent(RegisterEvent.Submit) },
                    onLoginClick = { findNavController().navigateUp() },
                    onDismissSnackbar = { vm.handleEvent(RegisterEvent.DismissSnackbar) },
                )
            }
        }
        return composeView
    }

    /**
     * Sends an implicit ACTION_VIEW intent, so the user's default handler for the link opens it
     * outside the app.
     */
    private fun goToWeb(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
