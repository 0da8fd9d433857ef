/*
 * Hosts the video dashboard: it inflates a view binding, wires swipe-to-refresh and the Epoxy
 * controller, then observes two LiveData streams from the Hilt-provided view model. List state is
 * copied into the controller's fields before a rebuild is requested. Action state carries failures
 * that are shown as a Snackbar. The fragment is itself the controller's listener, turning retry
 * taps into view model events and video taps into navigation.
 */
package com.tornevia.android.bookbox.dashboard.presentation.video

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
class DashboardVideoFragment : Hilt_DashboardVideoFragment(), DashboardVideoController.Listener {
    private var _binding: FragmentDashboardChildBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it at any other time throws,
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private val vm: DashboardVideoViewModel by viewModels()
    /**
     * Created once per fragment instance and kept across view recreation; setupUi reattaches it to
     * each new RecyclerView.
     */
    private val controller: DashboardVideoController by lazy {
        DashboardVideoController()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDashboardChildBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held between onDestroyView and the next
        // onCreateView.
        _binding = null
    }

    private fun setupUi() {
        binding.swipeRefresh.setOnRefreshListener {
            vm.handleEvent(DashboardVideoEvent.Refresh)
        }
        // Set before the controller is attached, so cells from the first build already have a
        // listener.
        controller.listener = this
        binding.epoxy.setController(controller)
    }

    private fun observeViewState() {
        // Tied to viewLifecycleOwner so updates stop once the view is destroyed, which keeps
        // binding non-null inside these callbacks.
        vm.listState.observe(viewLifecycleOwner) {
            updateListState(it)
        }
        vm.actionState.observe(viewLifecycleOwner) {
            updateActionState(it)
        }
    }

    private fun updateListState(state: DashboardVideoListState) {
        binding.swipeRefresh.isRefreshing = state.loading.loading
        controller.dashboard = state.dashboard
        controller.footLoading = state.loading
        controller.completedRank = state.completedRank
        controller.timeRank = state.timeRank
        // All four fields are assigned first, so the single rebuild sees one consistent snapshot.
        controller.requestModelBuild()
    }

    private fun updateActionState(state: DashboardActionState) {
        state.failure.handleFailures()
    }

    private fun Event<out Throwable>?.handleFailures() {
        this?.contentIfNotHandled?.let { throwable ->
            val message = throwable.message.takeUnless {
                it.isNullOrEmpty()
            } ?: getString(R.string.an_error_occurred)
            if (message.isNotEmpty()) {
                Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    override fun onRetry() {
        vm.handleEvent(DashboardVideoEvent.Retry)
    }

    override fun onClickVideo(id: Long) {
        findNavController().navigate(NavMainDirections.actionToVideo(id))
    }
}
