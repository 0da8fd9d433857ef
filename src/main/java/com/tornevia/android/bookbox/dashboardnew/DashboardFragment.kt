/*
 * Hosts the dashboard Compose screen in a Hilt-injected fragment that renders the view model's
 * viewState and sends Initialized once the view exists.
 */
package com.tornevia.android.bookbox.dashboardnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import dashboard.DashboardScreen
import dashboard.DashboardViewModel
import dashboard.ViewIntent

@AndroidEntryPoint
class DashboardFragment: Fragment() {

	private val viewModel by viewModels<DashboardViewModel>()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return ComposeView(requireContext()).apply {
			// The composition ends with the fragment's view rather than with the fragment, so a
			// retained fragment builds a fresh one.
			setViewCompositionStrategy(
				ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
			)
			setContent {
				DashboardScreen(viewModel.viewState.collectAsState())
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Runs for each new view, so returning from the back stack sends Initialized again to the
		// same view model.
		viewModel.process(ViewIntent.Initialized)
	}

}
