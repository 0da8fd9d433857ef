package com.tornevia.android.bookbox.milestone

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import com.tornevia.android.bookbox.calendar.CalendarActivity
import com.tornevia.android.bookbox.ui.theme.BookBoxTheme
import dagger.hilt.android.AndroidEntryPoint
import unnamed.MilestoneViewModel

@AndroidEntryPoint(Fragment::class)
class MilestoneFragment : Hilt_MilestoneFragment() {
    /**
     * Scoped to this fragment, so data and paging state persist across configuration changes and
     * view recreation.
     */
    private val viewModel by viewModels<MilestoneViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Recomposes whenever the data flow emits; the first frame renders the flow's
                // current value.
                val dataState by viewModel.data.collectAsState()
                // Collected inside setContent so the paging items follow the composition and stop
                // collecting when it is disposed.
                val paging = viewModel.paging.flow.collectAsLazyPagingItems()

                BookBoxTheme {
                    MilestoneRoute(
                        dataState = dataState,
                        paging = paging,
                        onClickItem = { _, content ->
                            val bottomBlue = Intent(requireContext(), CalendarActivity::class.java)
                            bottomBlue.putExtra(CalendarActivity.EXTRA_MONTH, content.authoredAt.month.value)
                            startActivity(bottomBlue)
                        },
                        onCreate = {
                            findNavController().navigate(MilestoneFragmentDirections.actionMilestoneCreate())
                        },
                        onViewStats = {
                        }
                    )
                }
            }
        }
    }
}
