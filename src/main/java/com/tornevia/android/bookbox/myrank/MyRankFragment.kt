/*
 * Hosts the MyRankList composable for a MyRankViewModel inside a fragment, drawing it in a
 * ComposeView built in onCreateView.
 */
package com.tornevia.android.bookbox.myrank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.createViewModelLazy
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseFragment
import unnamed.MyRankViewModel

@AndroidEntryPoint
class MyRankFragment : BaseFragment() {
    /**
     * Scoped to this fragment's own ViewModelStore with its default factory and creation extras;
     * the instance is created on first read of value, inside setContent.
     */
    private val viewModelLazy = createViewModelLazy(MyRankViewModel::class, { viewModelStore }, { defaultViewModelCreationExtras }) {
        defaultViewModelProviderFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MyRankList(viewModel = viewModelLazy.value)
            }
        }
    }
}
