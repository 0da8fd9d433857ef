/*
 * Shows a RankList for a TypedItemViewModel and refreshes a single rank when the rank editor
 * reports success through a fragment result.
 */
package com.tornevia.android.bookbox.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.createViewModelLazy
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseFragment
import unnamed.TypedItemViewModel

@AndroidEntryPoint
class RankFragment : BaseFragment() {
    /**
     * Scoped to this fragment, so the result listener and the list share one instance.
     */
    private val viewModelLazy = createViewModelLazy(TypedItemViewModel::class, { viewModelStore }, { defaultViewModelCreationExtras }) {
        defaultViewModelProviderFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Refreshes only the rank whose id the result bundle carries under EXTRA_RANK_ID; a result
        // without that string does nothing.
        parentFragmentManager.setFragmentResultListener("RankEditor:SUCCESS_RESULT", this) {
            _, bundle ->
                bundle.getString(Constants.Extra.EXTRA_RANK_ID)?.let {
                    viewModelLazy.value.refresh(it)
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The navigate callback does not use the nav controller; it passes its argument to
                // the view model's update.
                RankList(viewModel = viewModelLazy.value, navigate = {
                    viewModelLazy.value.update(it)
                })
            }
        }
    }
}
