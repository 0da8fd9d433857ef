/*
 * Lets the user edit a video excerpt's review text and episode number, then passes the saved
 * result to the parent fragment. On view creation it binds the layout, wires the app bar, starts
 * observing the view model and sends an Initial event with the listener's current excerpt. The
 * view model answers through two LiveData streams: viewState fills the fields, and actionState
 * drives the loading dialog, the success hand-off and error snackbars. Saving checks the review
 * locally before sending a Submit event.
 */
package com.tornevia.android.bookbox.videoexcerpteditor.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.DialogVideoExcerptEditorBinding
import com.tornevia.android.bookbox.loading.presentation.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoExcerptEditor : Hilt_VideoExcerptEditor() {
    /**
     * The parent fragment must implement this, because onViewCreated casts parentFragment to it;
     * any other host throws a ClassCastException.
     */
    interface Listener {
        fun onVideoExcerptEditorSuccess(data: VideoExcerpt)
        /**
         * This excerpt is used to prefill the form. It may be null, and null is passed straight
         * into the Initial event.
         */
        val videoExcerpt: VideoExcerpt?
    }

    private var _binding: DialogVideoExcerptEditorBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private lateinit var listener: Listener
    private val vm: EditorViewModel by viewModels()
    /**
     * Keeps the shown loading dialog so dismissLoading can close it; it is null while none is
     * shown.
     */
    private var loading: LoadingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogVideoExcerptEditorBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener = parentFragment as Listener

        setupUi()
        observeViewStateUpdates()
        // Starts the view model with the listener's excerpt, which may be null.
        vm.handleEvent(EditorEvent.Initial(listener.videoExcerpt))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        // Navigation asks for confirmation first; only the positive button dismisses the editor
        // and discards unsaved edits.
        binding.appBar.setNavigationOnClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(resources.getString(R.string.discard_message))
                .setNegativeButton(resources.getString(R.string.cancel), null)
                .setPositiveButton(resources.getString(R.string.discard)) { _, _ ->
                    dismiss()
                }
                .show()
        }
        binding.appBar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.save -> {
                    onSubmit()
                    true
                }
                else -> false
            }
        }
    }

    private fun observeViewStateUpdates() {
        vm.viewState.observe(this) { state -> updateViewState(state) }
        vm.actionState.observe(this) { state -> updateActionState(state) }
    }

    private fun updateViewState(state: EditorViewState) {
        // The fields are filled only when contentIfNotHandled returns non-null content for the
        // oneShot event.
        state.oneShot?.contentIfNotHandled?.let {
            binding.textReview.setText(it.review)
            binding.textPage.setText(it.episode)
        }
    }

    private fun updateActionState(state: EditorActionState) {
        // While loading is true, the dialog is shown and any result or failure in the same state
        // is left unprocessed.
        if (state.loading) {
            showLoading()
            return
        } else {
            dismissLoading()
        }

        // A non-null result takes priority over any failure: the parent is notified and the editor
        // closes.
        state.result?.let {
            listener.onVideoExcerptEditorSuccess(it)
            dismiss()
            return
        }

        handleFailures(state.failure)
    }

    private fun onSubmit() {
        hideKeyboard()

        val review = binding.textReview.text.toString()
        // Empty or non-numeric page text becomes 0; for example, "12a" gives 0 and "7" gives 7.
        val episode = binding.textPage.text.toString().toIntOrNull() ?: 0
        // A blank review is rejected here with a fixed message wrapped in an Event, so it goes
        // through the same snackbar path as view model failures.
        if (review.isBlank()) {
            handleFailures(Event(Exception("请输入想法")))
            return
        }
        vm.handleEvent(
            EditorEvent.Submit(review, episode)
        )
    }

    private fun showLoading() {
        loading = LoadingDialog()
        loading!!.show(childFragmentManager, "LoadingDialog")
    }

    private fun dismissLoading() {
        loading?.dismiss()
        loading = null
    }

    private fun handleFailures(failure: Event<out Throwable>?) {
        failure?.contentIfNotHandled?.let {
            // Fall back to a generic message when the error carries none
            var message = getString(R.string.an_error_occurred)
            // An exception whose message is null or "" shows the an_error_occurred string; one
            // whose message is "timeout" shows "timeout".
            if (!it.message.isNullOrEmpty()) {
                message = it.message!!
            }
            if (message.isNotEmpty()) {
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }
}
