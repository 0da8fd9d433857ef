/*
 * Hosts a two-column grid of videolists that the user can pull to refresh, page through, open, or
 * add to through a creation dialog. User actions become VideolistSquareEvent values sent to the
 * view model. Its listState and actionState LiveData come back through updateScreenListState and
 * handleFailures. Failures arrive wrapped in Event and are shown as a Snackbar anchored to the
 * floating button.
 */
package com.tornevia.android.bookbox.videolistsquare.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteGridScrollListener
import com.tornevia.android.bookbox.common.presentation.VideolistsEpoxyController
import com.tornevia.android.bookbox.common.presentation.model.UiVideolist
import com.tornevia.android.bookbox.createvideolist.presentation.CreateVideolistDialog
import com.tornevia.android.bookbox.databinding.FragmentVideolistSquareBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideolistSquareFragment :
    Fragment(),
    CreateVideolistDialog.Listener,
    VideolistsEpoxyController.Listener {

    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is only
     * set between those calls.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentVideolistSquareBinding? = null

    private val vm: VideolistSquareViewModel by viewModels()
    /**
     * Created once per fragment instance and reused when the view is recreated.
     */
    private val controller by lazy { VideolistsEpoxyController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentVideolistSquareBinding.inflate(inflater, container, false)
            .also { _binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept while the fragment
        // lives on, for example on the back stack.
        _binding = null
    }

    private fun setupUi() {
        binding.floatingButton.setOnClickListener {
            CreateVideolistDialog().show(childFragmentManager, "CreateVideolistDialog")
        }
        binding.swipeRefresh.setOnRefreshListener { vm.handleEvent(VideolistSquareEvent.Refresh) }

        controller.setListener(this)
        binding.list.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.list.setHasFixedSize(true)
        // The cast works only because a GridLayoutManager is assigned just above, so these two
        // steps must stay in this order.
        binding.list.addOnScrollListener(createInfiniteScrollListener(binding.list.layoutManager as GridLayoutManager))
        binding.list.setController(controller)
    }

    private fun createInfiniteScrollListener(layoutManager: GridLayoutManager): RecyclerView.OnScrollListener {
        return object: InfiniteGridScrollListener(layoutManager, 15) {
            override fun loadMoreItems() {
                vm.handleEvent(VideolistSquareEvent.RequestMoreItems)
            }

            /**
             * Paging requests stop whenever the view model reports canLoadMore as false.
             */
            override fun canLoadMore() = vm.canLoadMore
        }
    }

    private fun observeViewStateUpdates() {
        // Using viewLifecycleOwner stops updates with the view, so the binding is not read after
        // onDestroyView.
        vm.listState.observe(viewLifecycleOwner, ::updateScreenListState)
        vm.actionState.observe(viewLifecycleOwner) { handleFailures(it.failure) }
    }

    private fun updateScreenListState(state: VideolistSquareListState) {
        binding.swipeRefresh.isRefreshing = state.listHeadLoading
        controller.setItems(state.items)
        controller.setFootLoading(state.listFootLoading)
        // The setters above do not redraw the grid by themselves; this call applies them together.
        controller.requestModelBuild()
        handleFailures(state.failure)
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        // A failure is shown only when its Event still yields content; a null failure is ignored.
        failure?.contentIfNotHandled?.let {
            // A null or empty exception message falls back to the generic error string.
            val message = it.message?.takeIf { it.isNotEmpty() }
                ?: getString(R.string.an_error_occurred)

            if (message.isNotEmpty()) {
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT)
                    .setAnchorView(binding.floatingButton)
                    .show()
            }
        }
    }

    override fun onRetry() {
        vm.handleEvent(VideolistSquareEvent.Retry)
    }

    override fun onClickVideolist(item: UiVideolist) {
        findNavController().navigate(
            VideolistSquareFragmentDirections.actionToVideolist(
                item.id, item.title
            )
        )
    }

    override fun onCreateVideolistSuccess(item: Videolist) {
    }
}
