/*
 * Shows a dialog for editing a resource's list of links. It gets the resource from its parent
 * fragment, sends user actions to SetResourceLinkViewModel as events, and redraws itself from two
 * LiveData streams. The view state keeps the chip group in step with the link list. The action
 * state drives the loading dialog, the success callback and error snackbars. To add or edit a
 * link, it first sets the view model's current link and then opens LinkEditorDialog, which reads
 * that link through getLink and reports back through linkEditorFinished.
 */
package com.tornevia.android.bookbox.setresourcelink.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.Link
import com.tornevia.android.bookbox.common.domain.model.ResourceLink
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.DialogSetResourceLinkBinding
import com.tornevia.android.bookbox.linkeditor.presentation.LinkEditorDialog
import com.tornevia.android.bookbox.loading.presentation.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SetResourceLinkEditor : DialogFragment(), LinkEditorDialog.Listener {

    /**
     * The parent fragment must implement this: it supplies the resource to edit and is told when a
     * save succeeds.
     */
    interface Listener {
        val resourceLink: ResourceLink
        fun onSetResourceLinkFinished()
    }

    private var _binding: DialogSetResourceLinkBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    private lateinit var listener: Listener
    private var loadingDialog: LoadingDialog? = null
    private val vm: SetResourceLinkViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogSetResourceLinkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This cast throws if the parent fragment does not implement Listener.
        listener = parentFragment as Listener
        setupUi()
        observeViewStates()
        vm.handleEvent(SetResourceLinkEvent.Initial(listener.resourceLink))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        binding.appBar.setNavigationOnClickListener {
            dismiss()
        }
        binding.appBar.setOnMenuItemClickListener {
            // Returns true only for the save item, so other menu clicks are left unhandled.
            if (it.itemId == R.id.save) {
                hideKeyboard()
                vm.handleEvent(SetResourceLinkEvent.Save)
                true
            }
            else false
        }
        binding.chipAddLink.setOnClickListener {
            // Clearing the current link makes getLink return null to LinkEditorDialog, so its
            // result arrives with a null oldLink and is added as a new link.
            vm.handleEvent(SetResourceLinkEvent.SetCurrentLink(null))
            showLinkEditor()
        }
    }

    private fun observeViewStates() {
        vm.actionState.observe(this) { state ->
            updateScreenActionState(state)
        }
        vm.viewState.observe(this) { state ->
            updateScreenViewState(state)
        }
    }

    private fun updateScreenViewState(state: SetResourceLinkViewState) {
        handleLink(state.linkCount, state.links)
        state.linkError?.let {
            // A new Event is built on each view-state update, so a non-blank error is shown each
            // time such a state is delivered.
            if (it.isNotBlank()) handleFailures(Event(Throwable(state.linkError)))
        }
    }

    private fun updateScreenActionState(state: SetResourceLinkActionState) {
        val (loading, success, failure) = state
        // While loading, the rest of the state is ignored; the loading dialog stays up until a
        // state without loading arrives.
        if (loading) {
            showLoading()
            return
        }
        dismissLoading()
        // On success the parent is notified and this dialog closes; the failure is only checked
        // when success is false.
        if (success) {
            listener.onSetResourceLinkFinished()
            dismiss()
            return
        }
        handleFailures(failure)
    }

    private fun handleLink(linkCount: String, links: List<String>) {
        binding.textLinkCount.text = linkCount
        // The first child of the group is skipped; link chips are inserted after it
        val oLink = binding.chipGroupLink.children
            .filterIndexed { index, v -> v is Chip && index > 0 }
            .map { (it as Chip).text.toString() }
            .toList()
        // Set differences between the chip texts and the wanted links. For example, chips [a, b]
        // and links [b, c] give nLink {c} and rLink {a}, so chip a is removed and chip c is added.
        val nLink = links.subtract(oLink.toSet())
        val rLink = oLink.subtract(links.toSet())
        binding.chipGroupLink.children.forEach { view ->
            if (view is Chip && rLink.contains(view.text.toString())) {
                binding.chipGroupLink.removeView(view)
            }
        }
        nLink.forEach {
            addLinkChip(it)
        }
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        // Returns without showing anything when there is no event or contentIfNotHandled yields
        // null.
        val throwable = failure?.contentIfNotHandled ?: return
        // Uses the generic error string when the throwable has a null or empty message.
        var failureMsg = getString(R.string.an_error_occurred)
        if (!throwable.message.isNullOrEmpty()) {
            failureMsg = throwable.message!!
        }
        if (failureMsg.isNotEmpty()) {
            Snackbar.make(requireView(), failureMsg, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun addLinkChip(value: String) {
        val chip = Chip(requireContext(), null, R.attr.chipStyleInput)
        chip.text = value
        chip.id = View.generateViewId()
        chip.isCheckable = false
        // Both listeners capture the chip's text, so removal and editing identify the link by that
        // value.
        chip.setOnCloseIconClickListener {
            vm.handleEvent(SetResourceLinkEvent.RemoveLink(value))
        }
        chip.setOnClickListener {
            vm.handleEvent(SetResourceLinkEvent.SetCurrentLink(value))
            showLinkEditor()
        }
        // Each chip is inserted at index 1, after the fixed first child, so the most recently
        // added chip comes first among the links.
        binding.chipGroupLink.addView(chip, 1)
    }

    private fun showLoading() {
        (loadingDialog ?: childFragmentManager.findFragmentByTag("loadingDialog") as? LoadingDialog)?.dismiss()
        loadingDialog = LoadingDialog()
        loadingDialog?.show(childFragmentManager, "loadingDialog")
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    private fun showLinkEditor() {
        LinkEditorDialog().show(childFragmentManager, "LinkEditorDialog")
    }

    /**
     * Lets LinkEditorDialog read the view model's current link, which is null when the add chip
     * started the edit.
     */
    override fun getLink(): Link? {
        return vm.currentLink
    }

    override fun linkEditorFinished(oldLink: Link?, newName: String, newUrl: String) {
        // A non-null oldLink means an existing link was edited; the view model gets that link's
        // old name along with the new values.
        if (oldLink != null) {
            vm.handleEvent(SetResourceLinkEvent.EditLink(oldLink.name, newName, newUrl))
        }else {
            vm.handleEvent(SetResourceLinkEvent.AddLink(newName, newUrl))
        }
    }
}
