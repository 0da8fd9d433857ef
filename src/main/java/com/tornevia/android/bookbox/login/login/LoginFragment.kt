/*
 * Shows the login screen through Compose inside a fragment and sends every user action to the
 * screen's view model or to navigation. onCreateView builds a ComposeView that reads the view
 * model's uiState as lifecycle-aware state and passes it to LoginScreen. Text edits, submit,
 * snackbar dismissal and privacy agreement become LoginEvent values for handleEvent.
 * Reset-password, register and feedback clicks navigate to other destinations of the login graph.
 * The privacy and agreement links open in an outside browser through goToWeb.
 */
package com.tornevia.android.bookbox.login.login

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

@AndroidEntryPoint(Fragment::class)
class LoginFragment : Hilt_LoginFragment() {
    /**
     * Scoped to this fragment, so the entered email and password survive rotation but not leaving
     * the screen.
     */
    private val vm: LoginViewModel by viewModels()

    /**
     * The inflater and container are unused because the whole view is a ComposeView built in code.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        // Keeps the composition alive until the fragment's view lifecycle is destroyed, not only
        // until the view is detached, so it follows the fragment's view rather than the window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            // Collection pauses while the fragment's view is below STARTED, and every new uiState
            // value recomposes LoginScreen.
            val uiState by vm.uiState.collectAsStateWithLifecycle()
            BbTheme {
                LoginScreen(
                    uiState = uiState,
                    onForgetPasswordClick = { findNavController().navigate(LoginFragmentDirections.actionToResetPassword()) },
                    onRegisterClick = { findNavController().navigate(LoginFragmentDirections.actionToRegister()) },
                    onHelperClick = { findNavController().navigate(LoginFragmentDirections.actionToFeedback()) },
                    onEmailTextChange = { vm.handleEvent(LoginEvent.EmailChange(it)) },
                    onPasswordTextChange = { vm.handleEvent(LoginEvent.PasswordChange(it)) },
                    onSubmit = { vm.handleEvent(LoginEvent.Submit) },
                    onDismissSnackbar = { vm.handleEvent(LoginEvent.DismissSnackbar) },
                    onPrivacyClick = { goToWeb("https://docs.example/privacy") },
                    onAgreementClick = { goToWeb("https://docs.example/agreement") },
                    // Login cannot proceed without agreement, so declining closes the activity.
                    onDisagreePrivacy = { activity?.finish() },
                    onAgreePrivacy = { vm.handleEvent(LoginEvent.AgreePrivacy) },
                )
            }
        }
        // The view is returned with its content already set, and composition begins once it is
        // attached.
        return composeView
    }

    /**
     * Uses ACTION_VIEW with no target package, so the system picks the app that opens the link,
     * such as a browser.
     */
    private fun goToWeb(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
