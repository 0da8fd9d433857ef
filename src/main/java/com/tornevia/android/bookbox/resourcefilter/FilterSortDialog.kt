/*
 * Shows a Compose sort picker in a dialog and reports the chosen Sort back to the parent fragment.
 * The parent, cast to Listener, supplies the starting sort and receives the pick, after which the
 * dialog dismisses itself.
 */
package com.tornevia.android.bookbox.resourcefilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import com.tornevia.android.bookbox.common.designsystem.theme.BbTheme
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.resourcefilter.ui.FilterSortScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FilterSortDialog : DialogFragment() {
    interface Listener {
        val targetFilterSort: Sort
        fun onSelectedFilterSort(sort: Sort)
    }

    /**
     * Assigned only inside the composition, so reading it before the first composition throws.
     */
    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // The cast below runs each time this content is composed, and throws if there is no parent
        // fragment or it isn't a Listener.
        setContent {
            // The hosting fragment must implement Listener.
            listener = parentFragment as Listener
            BbTheme {
                // The pick is reported before dismiss(), so the parent has the new sort by the
                // time the dialog closes.
                FilterSortScreen(
                    initialSort = listener.targetFilterSort,
                    onSelectedSort = {
                        listener.onSelectedFilterSort(it)
                        dismiss()
                    }
                )
            }
        }
    }
}
