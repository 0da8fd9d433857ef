/*
 * Shows the delete-account screen and forwards a button click to the view model as a DoDelete
 * event. Every view state the view model emits either shows a loading dialog, or dismisses it and
 * then does nothing on success or shows the failure in a snackbar. The binding is valid only
 * between onCreateView and onDestroyView. The loading dialog is tracked both in a field and by the
 * tag "loadingDialog" in the child fragment manager. This lets a dialog restored after recreation
 * be found and dismissed.
 */
package com.tornevia.android.bookbox.deleteaccount.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.databinding.FragmentDeleteAccountBinding
import com.tornevia.android.bookbox.loading.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteAccountFragment : Fragment() {
    private val vm: DeleteAccountViewModel by viewModels()
    private var _binding: FragmentDeleteAccountBinding? = null
    /**
     * Throws if read outside the view's lifetime, so it must only be used after onCreateView and
     * before onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Can be null while a restored dialog is still showing, which is why the show and dismiss
     * methods also look the dialog up by tag.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDeleteAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not keep a destroyed view alive while
        // it sits on the back stack.
        _binding = null
    }

    private fun setupUi() {
        binding.buttonDelete.setOnClickListener {
            vm.handleEvent(DeleteAccountEvent.DoDelete)
        }
    }

    private fun observeViewState() {
        // Observing with viewLifecycleOwner stops updates after onDestroyView, when binding would
        // throw, and replays the latest state when the view is recreated.
        vm.state.observe(viewLifecycleOwner, ::updateScreenStates)
    }

    /**
     * Loading takes priority over everything else, so a state with loading true and a failure set
     * only shows the dialog. Success returns before any failure is looked at.
     */
    private fun updateScreenStates(state: DeleteAccountViewState) {
        if (state.loading) {
            showLoadingDialog()
            return
        }
        dismissLoadingDialog()

        if (state.success) {
            return
        }
        handleFailures(state.failure)
    }

    /**
     * A null failure, or an event whose contentIfNotHandled yields null, shows nothing. An
     * exception with a null or empty message falls back to R.string.an_error_occurred.
     */
    private fun handleFailures(failure: Event<Throwable>?) {
        failure?.contentIfNotHandled
            ?.let {
                val message = (it.message).let { msg ->
                    if (msg.isNullOrEmpty()) {
                        getString(R.string.an_error_occurred)
                    } else msg
                }
                val reason = message.takeIf { msg -> msg.isNotEmpty() }
                reason?.let { nonNullMsg ->
                    Snackbar.make(binding.root, nonNullMsg, Snackbar.LENGTH_SHORT).show()
                }
            }
    }

    private fun showLoadingDialog() {
        // Reuses a dialog already shown or restored by the fragment manager before creating a new
        // one.
        loadingDialog = loadingDialog
            ?: childFragmentManager.findFragmentByTag("loadingDialog") as? LoadingDialog
            ?: LoadingDialog().apply {
                // The tag must match the lookups in showLoadingDialog and dismissLoadingDialog.
                show(childFragmentManager, "loadingDialog")
            }
    }

    private fun dismissLoadingDialog() {
        (loadingDialog ?: childFragmentManager.findFragmentByTag("loadingDialog") as? LoadingDialog)
            ?.dismiss()
        // Cleared so that the next showLoadingDialog does not reuse the dismissed instance.
        loadingDialog = null
    }
}
