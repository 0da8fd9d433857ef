/*
 * Shows the reset-password form through Compose inside a fragment and turns each input into a
 * ResetPasswordEvent for the view model. The screen takes its state from uiState, collected only
 * while the view is at least started. Email, code, new password and confirmation edits, sending
 * the code, submit and snackbar dismissal all go to handleEvent. The navigation icon pops back to
 * the previous screen.
 */
package com.tornevia.android.bookbox.login.resetpwd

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
 * Reset-password screen of the login flow, rendered by Compose.
 */
@AndroidEntryPoint(Fragment::class)
class ResetPasswordFragment : Hilt_ResetPasswordFragment() {
    /**
     * Fragment-scoped, so the typed values survive rotation but are dropped when this destination
     * is left.
     */
    private val vm: ResetPasswordViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        // The composition is disposed along with the fragment's view, not when the ComposeView is
        // detached.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            // Collection runs only while the view is started, and any new state recomposes
            // ResetPasswordScreen.
            val uiState by vm.uiState.collectAsStateWithLifecycle()
            BbTheme {
                ResetPasswordScreen(
                    uiState = uiState,
                    onClickNavigationIcon = { findNavController().navigateUp() },
                    onEmailTextChange = { vm.handleEvent(ResetPasswordEvent.EmailChange(it)) },
                    onCodeTextChange = { vm.handleEvent(ResetPasswordEvent.CodeChange(it)) },
                    onSendCodeClick = { vm.handleEvent(ResetPasswordEvent.SendCode) },
                    onPwdChange = { vm.handleEvent(ResetPasswordEvent.PwdChange(it)) },
                    onConfirmPwdChange = { vm.handleEvent(ResetPasswordEvent.ConfirmPwdChange(it)) },
                    onSubmit = { vm.handleEvent(ResetPasswordEvent.Submit) },
                    onDismissSnackbar = { vm.handleEvent(ResetPasswordEvent.DismissSnackbar) },
                )
            }
        }
        // Content is set before returning, so the screen is ready once the fragment attaches the
        // view.
        return composeView
    }
}
