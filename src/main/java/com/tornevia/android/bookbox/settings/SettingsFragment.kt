/*
 * Hosts SettingsScreen in a ComposeView, themed by the brand held in the view model's state. Every
 * screen callback becomes either a navigation call or a SettingsEvent for SettingsViewModel. The
 * dark mode and theme brand events carry their own follow-up callbacks, applyDarkMode and activity
 * recreation. When those callbacks run is up to the view model.
 */
package com.tornevia.android.bookbox.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.tornevia.android.bookbox.common.domain.model.DarkThemeConfig
import com.tornevia.android.bookbox.common.ui.theme.BbTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The settings screen (listed in the built Hilt graph, its source written from SettingsScreen,
 * SettingsViewModel and SettingsFragmentDirections): each change goes to the view model, which
 * stores it; a new dark mode is applied at once, a new theme brand when the activity is recreated.
 */
@AndroidEntryPoint(Fragment::class)
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * Scoped to this fragment by viewModels(), so its state outlives configuration changes but not
     * the fragment.
     */
    private val vm: SettingsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, which
            // ties it to the fragment's view rather than the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val uiState by vm.uiState.collectAsStateWithLifecycle()
                BbTheme(uiState.appThemeBrand) {
                    // activity is nullable here, so a theme change arriving after detachment
                    // recreates nothing. finishAffinity closes this activity and those below it in
                    // the task that share its affinity.
                    SettingsScreen(
                        uiState = uiState,
                        onClickNavigationIcon = { findNavController().navigateUp() },
                        onClickDeleteAccount = { findNavController().navigate(SettingsFragmentDirections.actionToDeleteAccount()) },
                        onChangeDarkMode = { vm.handleEvent(SettingsEvent.ChangeDarkMode(it, ::applyDarkMode)) },
                        onChangeThemeBrand = { vm.handleEvent(SettingsEvent.ChangeThemeBrand(it) { activity?.recreate() }) },
                        onChangeUltraUiMode = { vm.handleEvent(SettingsEvent.ChangeUltraUiMode(it)) },
                        onHideBookRecent = { vm.handleEvent(SettingsEvent.HideBookRecentItems(it)) },
                        onHideVideoRecent = { vm.handleEvent(SettingsEvent.HideVideoRecentItems(it)) },
                        onHideMarkDialogAfterFollow = { vm.handleEvent(SettingsEvent.HideMarkDialogAfterFollow(it)) },
                        onClickVip = { findNavController().navigate(SettingsFragmentDirections.actionToPayment()) },
                        onClickExitApp = { requireActivity().finishAffinity() },
                    )
                }
            }
        }
    }

    /** The same mapping BookBoxApplication applies at start. */
    private fun applyDarkMode(config: DarkThemeConfig) {
        // Maps each of the three listed values to its AppCompatDelegate night mode.
        // setDefaultNightMode recreates started AppCompat activities, which is how the change
        // becomes visible.
        when (config) {
            DarkThemeConfig.LIGHT -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            DarkThemeConfig.DARK -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            DarkThemeConfig.FOLLOW_SYSTEM -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }
}
