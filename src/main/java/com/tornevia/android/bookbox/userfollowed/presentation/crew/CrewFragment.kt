/*
 * Shows a paged, pull-to-refresh list of crew of the type a subclass picks, turning user actions
 * into CrewEvent values for CrewViewModel and drawing its state. On view creation it sets up the
 * list and listeners, observes listState and actionState, then sends Initial with crewType. List
 * state drives the refresh spinner, the Epoxy controller's data and failure snackbars, while
 * action state only reports failures. The controller's callbacks turn retry and follow into events
 * and crew clicks into navigation.
 */
package com.tornevia.android.bookbox.userfollowed.presentation.crew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType
import com.tornevia.android.bookbox.common.presentation.CrewEpoxyController
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.databinding.FragmentCelebritySquareBinding
import com.tornevia.android.bookbox.userfollowed.presentation.UserFollowedFragmentDirections

abstract class CrewFragment : Fragment(), CrewEpoxyController.Listener {

	private var _binding: FragmentCelebritySquareBinding? = null
	/**
	 * Throws if used before onCreateView or after onDestroyView, when _binding is null.
	 */
	private val binding get() = _binding!!

	/**
	 * Scoped to this fragment, so each subclass instance gets its own CrewViewModel.
	 */
	internal val vm by viewModels<CrewViewModel>()

	abstract val crewType: VideoCrewType

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		_binding = FragmentCelebritySquareBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupUi()
		observeViewStateUpdates()
		// Initial is sent last, once the list and both observers are in place.
		vm.handleEvent(CrewEvent.Initial(crewType))
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Cleared so the fragment does not keep the destroyed view hierarchy.
		_binding = null
	}

	private fun setupUi() {
		binding.swipeRefresh.setOnRefreshListener { vm.handleEvent(CrewEvent.Refresh) }
		// The fragment receives the controller's retry, crew click and follow callbacks.
		controller.listener = this
		binding.list.layoutManager = LinearLayoutManager(requireContext())
		// The cast holds because the layout manager was just set to a LinearLayoutManager.
		binding.list.addOnScrollListener(
			createInfiniteScrollListener(binding.list.layoutManager as LinearLayoutManager)
		)
		binding.list.setController(controller)
	}

	private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
		return object : InfiniteScrollListener(layoutManager, 15) {
			override fun loadMoreItems() {
				requestMoreItems()
			}

			/**
			 * Paging stops whenever the view model reports canLoadMore as false.
			 */
			override fun canLoadMore(): Boolean {
				return vm.canLoadMore
			}
		}
	}

	internal fun requestMoreItems() {
		vm.handleEvent(CrewEvent.RequestMoreItems)
	}

	private fun observeViewStateUpdates() {
		vm.listState.observe(viewLifecycleOwner) { state ->
			updateScreenListState(state)
		}
		vm.actionState.observe(viewLifecycleOwner) { state ->
			updateScreenActionState(state)
		}
	}

	private fun updateScreenListState(state: CrewListState) {
		binding.swipeRefresh.isRefreshing = state.listHeadLoading
		controller.totals = state.totals
		controller.items = state.items
		controller.isFootLoading = state.listFootLoading
		// A rebuild is requested once, after every controller field is set.
		controller.requestModelBuild()
		handleFailures(state.failure)
	}

	private fun updateScreenActionState(state: CrewActionState) {
		handleFailures(state.failure)
	}

	private fun handleFailures(failure: Event<Throwable>?) {
		failure?.contentIfNotHandled?.let { err ->
			val errorMessage = err.message.takeIf { !it.isNullOrEmpty() } ?: getString(R.string.an_error_occurred)
			if (errorMessage.isNotEmpty()) Snackbar.make(requireView(), errorMessage, Snackbar.LENGTH_SHORT)
				.show()
		}
	}

	/**
	 * Lazy and tied to the fragment, not its view, so the same controller is reused when the view
	 * is recreated.
	 */
	private val controller: CrewEpoxyController by lazy { CrewEpoxyController() }

	override fun onRetry() {
		vm.handleEvent(CrewEvent.Retry)
	}

	override fun onClickCrew(data: VideoCrew) {
		// Passes the crew id and name to the crew videos destination.
		val action = UserFollowedFragmentDirections.actionToCrewVideos(data.id, data.name)
		findNavController().navigate(action)
	}

	override fun onFollowCrew(data: VideoCrew, follow: Boolean) {
		vm.handleEvent(CrewEvent.FollowCrew(data.id, follow))
	}
}
