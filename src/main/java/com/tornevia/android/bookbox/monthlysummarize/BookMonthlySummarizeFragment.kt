/*
 * Shows the monthly book summary in a Compose view and turns user actions into view-model events.
 * The Compose content collects the view model's list and action states. A second collector, tied
 * to the view's lifecycle, copies the action state's bar title onto the host activity's app bar.
 * The options menu opens a year-month picker or a poster dialog. Those dialogs call back through
 * the listener methods here to read the current month or poster data and to report a chosen month.
 * The Initial event is sent only after the menu and the collector are set up.
 */
package com.tornevia.android.bookbox.monthlysummarize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.MenuProvider
import androidx.fragment.app.findNavController
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.designsystem.theme.BbTheme
import com.tornevia.android.bookbox.datepicker.YearMonthPicker
import com.tornevia.android.bookbox.main.MainActivity
import com.tornevia.android.bookbox.monthlysummarize.ui.MonthlySummarizeScreen
import dagger.hilt.android.AndroidEntryPoint
import java.time.YearMonth
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BookMonthlySummarizeFragment : Hilt_BookMonthlySummarizeFragment(),
    YearMonthPicker.Listener, MonthlySummarizePosterDialog.Listener {

    /**
     * The Compose callbacks, the menu actions and the dialog listener methods below all read from
     * and send to this one instance.
     */
    internal val vm by viewModels<BookMonthlySummarizeViewModel>()

    /**
     * Built on first use, so each new view registers this same provider object again.
     */
    private val menuProvider: MenuProvider by lazy {
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.monthly_summarize_menu, menu)
            }

            /**
             * Returns false for unknown ids so that other menu providers can handle the item.
             */
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    R.id.select_date -> onClickChangeDate()
                    R.id.share -> MonthlySummarizePosterDialog().show(childFragmentManager, "MonthlySummarizePosterDialog")
                    else -> return false
                }
                return true
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireContext().let { context ->
        ComposeView(context).apply {
            // Disposes the composition when the view's lifecycle owner is destroyed, not when the
            // fragment is. A view recreated after back navigation therefore gets a new
            // composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BbTheme {
                    val listState by vm.listState.collectAsStateWithLifecycle()
                    val actionState by vm.actionState.collectAsStateWithLifecycle()
                    MonthlySummarizeScreen(
                        list = listState,
                        actionState = actionState,
                        resourceType = ResourceType.BOOK,
                        onRefresh = { vm.handleEvent(MonthlySummarizeEvent.Refresh) },
                        onClickDismissSnackbar = { vm.handleEvent(MonthlySummarizeEvent.DismissSnackbar) },
                        onClickResource = { onClickResource(it.id, it.title) }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner and RESUMED, so the menu items show only while the view is
        // resumed and are removed when it is destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        observeViewState()
        vm.handleEvent(MonthlySummarizeEvent.Initial)
    }

    private fun observeViewState() {
        viewLifecycleOwner.run {
            lifecycleScope.launch {
                // Collection runs while the view is at least CREATED, stops when the view is
                // destroyed and starts again for a recreated view.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    launch {
                        vm.actionState.collect { actionUiState ->
                            updateActionUiState(actionUiState)
                        }
                    }
                }
            }
        }
    }

    /**
     * If the host is not MainActivity, the cast yields null and the title is left unchanged.
     */
    internal fun updateActionUiState(state: MonthSummarizeActionUiState) {
        (activity as? MainActivity)?.setAppBarTitle(state.barTitle)
    }

    internal fun onClickChangeDate() {
        YearMonthPicker().show(childFragmentManager, "YearMonthPicker")
    }

    internal fun onClickResource(id: Long, title: String) {
        findNavController().navigate(
            NavMainDirections.actionToBook(id, title)
        )
    }

    /**
     * The picker calls this to preselect the month the view model currently holds.
     */
    override fun getTargetDate(): YearMonth = vm.yearMonth
    /**
     * The chosen month is passed to the view model as an event, and the view model decides how to
     * reload.
     */
    override fun onDatePickerSuccess(date: YearMonth) {
        vm.handleEvent(MonthlySummarizeEvent.ChangeYearMonth(date))
    }

    /**
     * Read from the view model each time the dialog asks, so it reflects the currently selected
     * month.
     */
    override fun getPosterData(): MonthlySummarizePosterData = vm.posterData
}
