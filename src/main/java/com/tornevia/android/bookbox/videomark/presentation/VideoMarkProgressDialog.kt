/*
 * Edits a video mark's progress. It takes the target mark from the parent fragment, sends user
 * actions to the view model as events and draws each view state it emits. Progress can be typed,
 * set with the percent control, or picked in a child episodes dialog, whose choice is copied into
 * both fields and sent on as an event. Submitting sends the current field values and then Submit.
 * On success it tells the parent, shows a toast and closes.
 */
package com.tornevia.android.bookbox.videomark.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.DialogVideoMarkProgressBinding
import com.tornevia.android.bookbox.loading.presentation.LoadingDialog
import com.tornevia.android.bookbox.videoepisodes.presentation.VideoEpisodesDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoMarkProgressDialog : Hilt_VideoMarkProgressDialog(), VideoEpisodesDialog.Listener {
    interface Listener {
        val targetVideoMark: VideoMark
        fun onVideoMarkProgressSuccess() = Unit
    }

    private lateinit var listener: Listener

    private val vm: VideoMarkViewModel by viewModels()
    /**
     * Throws IllegalStateException if used before onCreateView or after onDestroyView clears the
     * backing field.
     */
    private val binding get() = checkNotNull(_binding)
    private var _binding: DialogVideoMarkProgressBinding? = null

    private var loadingDialog: LoadingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogVideoMarkProgressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parent fragment must implement Listener, otherwise this cast throws when the view is
        // created.
        listener = parentFragment as Listener
        setupUi()
        observeViewStateUpdates()
        // Sent after the observer is attached, and again each time the view is recreated.
        vm.handleEvent(VideoMarkEvent.Initial(listener.targetVideoMark))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This must run before the binding is cleared, because saveData reads the fields. As a
        // result, closing the dialog any way, including the discard button, still sends a
        // SaveProgress event with the current values.
        saveData()
        _binding = null
    }

    private fun setupUi() {
        binding.appBar.setNavigationOnClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(resources.getString(R.string.discard_message))
                .setNegativeButton(resources.getString(R.string.cancel), null)
                .setPositiveButton(resources.getString(R.string.discard)) { _, _ ->
                    dismiss()
                }
                .show()
        }
        binding.appBar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.save -> {
                    onSubmit()
                    true
                }
                else -> false
            }
        }
        // progress
        binding.buttonEpisode.setOnClickListener {
            VideoEpisodesDialog().show(childFragmentManager, "VideoEpisodesDialog")
        }
    }

    private fun observeViewStateUpdates() {
        vm.state.observe(this) { viewState ->
            updateScreenState(viewState)
        }
    }

    private fun updateScreenState(state: VideoMarkViewState) {
        // While the state is loading, the loading dialog is shown and the rest of the state is
        // ignored until a state that is not loading arrives.
        if (state.loading) {
            showLoading()
            return
        } else {
            dismissLoading()
        }
        // Success skips one-shot data and failures, because the dialog closes right away.
        if (state.success) {
            listener.onVideoMarkProgressSuccess()
            Toast.makeText(context, R.string.action_success, Toast.LENGTH_SHORT).show()
            dismiss()
            return
        }
        handleOneShotData(state.oneShot)
        handleFailures(state.failure)
    }

    private fun handleOneShotData(state: Event<OneShotData>?) {
        // Nothing is applied if there is no event or it yields no content.
        val data = state?.getContentIfNotHandled() ?: return
        binding.textProgress.setText(data.progressCustom)
        binding.progressPercent.value = data.progressPercent
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        failure?.getContentIfNotHandled()?.let {
            // A null or empty message falls back to the generic error text. The check below only
            // skips the snackbar if that text is empty too.
            val s = it.message?.takeIf { m -> m.isNotEmpty() } ?: getString(R.string.an_error_occurred)
            if (s.isNotEmpty())
                Snackbar.make(requireView(), s, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun saveData(): Boolean {

        // progress
        val newProgress = binding.textProgress.text.toString().trim()
        // The float is truncated toward zero, so 42.9 becomes 42.
        val newProgressPercent = binding.progressPercent.value.toInt()
        vm.handleEvent(VideoMarkEvent.SaveProgress(newProgress, newProgressPercent))
        // Always returns true, so onSubmit always goes on to hide the keyboard and send Submit.
        return true
    }

    private fun onSubmit() {
        if (saveData()) {
            hideKeyboard()
            vm.handleEvent(VideoMarkEvent.Submit)
        }
    }

    private fun onDelete() {
        hideKeyboard()
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.delete_mark_title)
            .setMessage(R.string.delete_video_mark_message)
            .setNegativeButton(resources.getString(R.string.cancel), null)
            .setPositiveButton(resources.getString(R.string.done)) { _, _ ->
                vm.handleEvent(VideoMarkEvent.DeleteMark)
            }
            .show()
    }

    private fun showLoading() {
        loadingDialog = LoadingDialog().apply {
            show(this@VideoMarkProgressDialog.childFragmentManager, "LoadingDialog")
        }
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * The episodes dialog reads its starting values from the view model through this dialog.
     */
    override fun getSelectedEpisode() = vm.getSelectedEpisode()

    override fun getTotalEpisode() = vm.getTotalEpisode()

    override fun onVideoEpisodesFinished(selectedEpisode: String, totalEpisode: Int, percent: Int) {
        binding.textProgress.setText(selectedEpisode)
        // The integer percent from the episodes dialog is shown as a float, so 50 becomes 50.0.
        binding.progressPercent.value = percent.toFloat()
        vm.handleEvent(VideoMarkEvent.SelectedEpisode(selectedEpisode, totalEpisode, percent))
    }
}
