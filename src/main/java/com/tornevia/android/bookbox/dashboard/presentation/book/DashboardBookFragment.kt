/*
 * Shows the dashboard's book list through an Epoxy controller and routes user input back to the
 * view model. Swipe-refresh and retry become view-model events, and book clicks navigate to the
 * book screen. List state observed on the view lifecycle is copied into the controller's fields,
 * followed by one model rebuild. Action failures appear as a short snackbar. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.tornevia.android.bookbox.dashboard.presentation.book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.dashboard.presentation.DashboardActionState
import com.tornevia.android.bookbox.databinding.FragmentDashboardChildBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DashboardBookFragment : Hilt_DashboardBookFragment(), DashboardBookController.Listener {

    private var _binding: FragmentDashboardChildBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it must be used only while the
     * view exists.
     */
    private val binding: FragmentDashboardChildBinding
        get() = _binding!!

    private val vm: DashboardBookViewModel by viewModels()

    /**
     * Created once per fragment instance and kept across view recreation, so setupUi reattaches
     * its listener and RecyclerView each time a view is built.
     */
    private val controller: DashboardBookController by lazy {
        DashboardBookController()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDashboardChildBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        // The controller is attached before the observers are registered, so the first delivered
        // state has a view to render into.
        observeViewState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference releases the destroyed view hierarchy.
        _binding = null
    }

    private fun setupUi() {
        binding.swipeRefresh.setOnRefreshListener { vm.handleEvent(DashboardBookEvent.Refresh) }
        controller.listener = this
        binding.epoxy.setController(controller)
    }

    private fun observeViewState() {
        vm.listState.observe(viewLifecycleOwner) { updateListState(it) }
        vm.actionState.observe(viewLifecycleOwner) { updateActionState(it) }
    }

    private fun updateListState(state: DashboardBookListState) {
        // The pull-to-refresh spinner follows the same loading flag that is handed to the footer.
        binding.swipeRefresh.isRefreshing = state.loading.loading

        controller.dashboard = state.dashboard
        controller.footLoading = state.loading
        controller.completedRank = state.completedRank
        controller.timeRank = state.timeRank
        // All four fields are assigned first so that one rebuild reflects the whole state.
        controller.requestModelBuild()
    }

    private fun updateActionState(state: DashboardActionState) {
        handleFailures(state.failure)
    }

    private fun handleFailures(failure: Event<Throwable?>?) {
        // A throwable with a null or empty message falls back to the generic error string.
        failure?.contentIfNotHandled?.let { throwable ->
            // Fall back to a generic message when the error carries none
            val errorMsg =
                throwable.message.takeUnless { it.isNullOrEmpty() }
                    ?: getString(R.string.an_error_occurred)
            if (errorMsg.isNotEmpty()) {
                Snackbar.make(
                    binding.root,
                    errorMsg,
                    Snackbar.LENGTH_SHORT
                ).show()
            }

        }
    }

    override fun onRetry() {
        vm.handleEvent(DashboardBookEvent.Retry)
    }

    override fun onClickBook(id: Long) {
        findNavController().navigate(NavMainDirections.actionToBook(id))
    }


}
