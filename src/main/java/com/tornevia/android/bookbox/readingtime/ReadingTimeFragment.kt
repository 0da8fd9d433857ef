package com.tornevia.android.bookbox.readingtime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.createViewModelLazy
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BackupTask
import unnamed.BaseFragment
import unnamed.ChaptersListener

@AndroidEntryPoint
class ReadingTimeFragment : BaseFragment(), ChaptersListener {
    private val viewModelLazy = createViewModelLazy(BackupTask::class, { viewModelStore }, { defaultViewModelCreationExtras }) {
        defaultViewModelProviderFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both editor and batch insert results trigger the same refresh, and their bundles are
        // ignored, so any success from either dialog reloads the list.
        parentFragmentManager.setFragmentResultListener("ReadingTimeEditor:SUCCESS_RESULT", this) {
            _, _->
                viewModelLazy.value.setRefreshTarget()
        }
        parentFragmentManager.setFragmentResultListener("BatchInsertReadingTimeDialog:SUCCESS_RESULT", this) {
            _, _->
            viewModelLazy.value.setRefreshTarget()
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
                ReadingTimeList(viewModelLazy.value)
            }
        }
    }

    /**
     * The toolbar state is read from the view model, so calling this first creates the view model
     * if it has not been accessed yet.
     */
    override fun getToolbarState() = viewModelLazy.value.share
}
