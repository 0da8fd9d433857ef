/*
 * Shows a full-screen bottom dialog listing support sites, drawn by an Epoxy controller that is
 * fed from a view model. While the dialog is at least started, it collects two flows from the view
 * model: list state rebuilds the controller's models, and action state toggles a progress bar. The
 * controller calls back into the dialog for retry, which becomes a view-model event, and for site
 * taps, which open the site's URL in another app. Failures from both flows and from opening a URL
 * all end up as a short snackbar.
 */
package com.tornevia.android.bookbox.supportsitelist.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiSupportSite
import com.tornevia.android.bookbox.databinding.DialogSupportSiteListBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SupportSiteListDialog : BottomPopupFullDialogFragment(),
    SupportSiteListEpoxyController.Listener {

    private var _binding: DialogSupportSiteListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val vm: SupportSiteListViewModel by viewModels()
    /**
     * Lazy on the fragment, so the same controller is kept if the view is recreated, and setupUi
     * attaches it again each time.
     */
    private val controller: SupportSiteListEpoxyController by lazy { SupportSiteListEpoxyController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogSupportSiteListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    private fun setupUi() {
        binding.appBar.setNavigationOnClickListener { dismiss() }
        controller.setListener(this)
        binding.list.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.list.setController(controller)
    }

    override fun onRetry() {
        vm.handleEvent(SupportSiteListEvent.Retry)
    }

    override fun onClickSite(site: UiSupportSite) {
        try {
            // If no installed app can handle the URL, startActivity throws; the exception is
            // wrapped in an Event so it reuses the snackbar path.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(site.url)))
        } catch (t: Exception) {
            handleFailures(Event(t))
        }
    }

    private fun observeViewStateUpdates() {
        lifecycleScope.launch {
            // Collection is cancelled below STARTED and relaunched on each return to it. Two child
            // launches let both flows collect at the same time.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    vm.listState.collect {
                        updateScreenListState(it)
                    }
                }
                launch {
                    vm.actionState.collect {
                        updateActionState(it)
                    }
                }
            }
        }
    }

    private fun updateScreenListState(state: SupportSiteListListState) {
        controller.items = state.items
        controller.loadingState = state.loadingState
        // One rebuild is requested after both fields are set, so the models reflect items and
        // loading state together.
        controller.requestModelBuild()
        handleFailures(state.failure)
    }

    private fun updateActionState(state: SupportSiteListActionState) {
        binding.progress.visibility = if (state.headLoading) View.VISIBLE else View.INVISIBLE
        handleFailures(state.failure)
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        failure?.contentIfNotHandled?.let { t ->
            var errorMessage = t.message
            // A null or empty message falls back to the generic text, while a message of only
            // spaces is shown as is.
            if (errorMessage.isNullOrEmpty()) {
                errorMessage = getString(R.string.an_error_occurred)
            }
            errorMessage?.let { msg ->
                if (msg.isNotEmpty()) {
                    Snackbar.make(requireView(), msg, Snackbar.LENGTH_SHORT).show()
                }
            }
        }
    }

}
