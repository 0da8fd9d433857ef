/*
 * Shows the delete-account screen and moves to the login activity once the view model calls back.
 * Submit carries toLogin inside the event, so the view model decides when it runs. Snackbar
 * dismissal is sent as a ShowSnackbar event carrying null.
 */
package com.tornevia.android.bookbox.deleteaccount

import android.content.Intent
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
import com.tornevia.android.bookbox.login.LoginActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the delete-account Compose screen; a finished deletion (the account deleted on the server
 * and the token dropped) leads to the login screen.
 */
@AndroidEntryPoint(Fragment::class)
class DeleteAccountFragment : Hilt_DeleteAccountFragment() {

    private val vm: DeleteAccountViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            BbTheme {
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                DeleteAccountScreen(
                    uiState = uiState,
                    onClickNavigation = { findNavController().navigateUp() },
                    onDismissSnackbar = { vm.handleEvent(DeleteAccountEvent.ShowSnackbar(null)) },
                    onSubmit = { vm.handleEvent(DeleteAccountEvent.Submit(::toLogin)) }
                )
            }
        }
        return composeView
    }

    private fun toLogin() {
        // A callback that arrives after the fragment has left its activity does nothing.
        val activity = activity ?: return
        // The current activity is finished and login is started in its place, so this activity is
        // not left beneath the login screen.
        activity.finish()
        startActivity(Intent(activity, LoginActivity::class.java))
    }
}
