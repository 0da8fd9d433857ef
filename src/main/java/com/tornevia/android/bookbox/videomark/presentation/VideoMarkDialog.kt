/*
 * Shows a dialog for editing a video's mark: status, rating, review and progress. User actions go
 * to VideoMarkViewModel as VideoMarkEvent values. When the view is created, the dialog takes the
 * target mark from its parent fragment, which must implement Listener, and then sends Initial.
 * From then on the view model's state drives a loading overlay, a one-time form fill, error
 * snackbars and closing on success. The form values are sent as Save on submit and again whenever
 * the view is destroyed. The dialog also acts as the episode picker's Listener: it supplies
 * episode data from the view model and receives the picked episode.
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
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.DialogVideoMarkBinding
import com.tornevia.android.bookbox.loading.presentation.LoadingDialog
import com.tornevia.android.bookbox.videoepisodes.presentation.VideoEpisodesDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoMarkDialog : Hilt_VideoMarkDialog(), VideoEpisodesDialog.Listener{

    /**
     * Implemented by the parent fragment. It supplies the mark to edit and is told when the view
     * model reports success.
     */
    interface Listener {
        val targetVideoMark: VideoMark
        fun onVideoMarkDialogFinished() { }
    }

    // Injected
    private val vm: VideoMarkViewModel by viewModels()
    // Content
    private lateinit var listener: Listener
    /**
     * Non-null only while an overlay created by showLoading is showing. dismissLoading clears it.
     */
    private var loadingDialog: LoadingDialog? = null

    // Binding
    private var _binding: DialogVideoMarkBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DialogVideoMarkBinding.inflate(inflater, container, false).run {
        _binding = this
        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if there is no parent fragment or if the parent does not implement Listener. This
        // must run before Initial is sent, because the target mark comes from the listener.
        listener = parentFragment as Listener
        setupUi()
        // Observing starts before Initial is sent, so the state that Initial produces is rendered.
        observeViewStateUpdates()
        vm.handleEvent(VideoMarkEvent.Initial(listener.targetVideoMark))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Sends the current form values as Save while the binding still exists, so this must come
        // before _binding is cleared. It also runs when the dialog closes through Discard.
        saveData()
        _binding = null
    }

    private fun setupUi() {
        binding.appBar.setNavigationOnClickListener {
            // Cancel leaves the dialog open. Discard dismisses it, which still passes through
            // onDestroyView.
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(resources.getString(R.string.discard_message))
                .setNegativeButton(resources.getString(R.string.cancel), null)
                .setPositiveButton(resources.getString(R.string.discard)) { _, _ ->
                    dismiss()
                }
                .show()
        }
        // Returns true only for the two handled items, so any other item is reported as not
        // consumed.
        binding.appBar.setOnMenuItemClickListener {
            when(it.itemId) {
                R.id.save_mark -> { onSubmit(); true }
                R.id.delete_mark -> { onDelete(); true }
                else -> false
            }
        }
        binding.buttonEpisode.setOnClickListener {
            VideoEpisodesDialog().show(childFragmentManager, "VideoEpisodesDialog")
        }
    }

    private fun observeViewStateUpdates() {
        // Uses the fragment itself as the lifecycle owner, not its view.
        vm.state.observe(this) { state -> updateScreenState(state) }
    }

    private fun updateScreenState(state: VideoMarkViewState) {
        // Loading takes precedence. Otherwise any overlay is closed first. Then success ends the
        // dialog, or pending form data and failures are applied.
        when {
            state.loading -> { showLoading() }
            else -> {
                dismissLoading()
                if (state.success) {
                    // The listener is notified before dismiss.
                    listener.onVideoMarkDialogFinished()
                    Toast.makeText(
                        context, R.string.action_success, Toast.LENGTH_SHORT
                    ).show()
                    dismiss()
                }
                else {
                    handleOneShotData(state.oneShot)
                    handleFailures(state.failure)
                }
            }
        }
    }

    private fun handleOneShotData(state: Event<OneShotData>?) {
        // Only content returned by getContentIfNotHandled is applied. A null event or null content
        // leaves the form untouched.
        state?.getContentIfNotHandled()?.let {
            // WATCHING, and any status without its own chip, selects the watching chip.
            binding.chipGroup.check(when (it.status) {
                Status.WANT_TO -> R.id.status_plan_to_watch
                Status.COMPLETED -> R.id.status_completed
                Status.PAUSED -> R.id.status_paused
                else -> R.id.status_watching
            })
            binding.rating.rating = it.rating.toFloat()
            binding.textReview.setText(it.review)
            binding.textProgress.setText(it.progressCustom)
            binding.progressPercent.value = it.progressPercent.toFloat()
        }
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        failure?.getContentIfNotHandled()?.let {
            // Falls back to the generic error string when the message is null or empty.
            val text = it.message.takeIf { it.isNullOrEmpty().not() } ?: getString(R.string.an_error_occurred)
            if (text.isNotEmpty()) {
                Snackbar.make(requireView(), text, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun saveData(): Boolean {
        // If the checked chip id matches none of the four, the method returns false and no Save is
        // sent.
        val status = when(binding.chipGroup.checkedChipId) {
            R.id.status_plan_to_watch -> Status.WANT_TO
            R.id.status_watching -> Status.WATCHING
            R.id.status_paused -> Status.PAUSED
            R.id.status_completed -> Status.COMPLETED
            else -> return false
        }
        // toInt truncates, so a rating of 3.5 is sent as 3, and a percent of 42.7 becomes 42.
        val rating = binding.rating.rating.toInt()
        val review = binding.textReview.text.toString()
        // Only the custom progress is trimmed. The review is sent as typed.
        val progressCustom = binding.textProgress.text.toString().trim()
        val progressPercent = binding.progressPercent.value.toInt()
        vm.handleEvent(VideoMarkEvent.Save(status, rating, review, progressCustom, progressPercent))
        return true
    }

    private fun onSubmit() {
        // Submit is sent only after Save has gone out, so the view model holds the latest values
        // first. With no status chip checked, nothing is sent.
        if (saveData()) {
            hideKeyboard()
            vm.handleEvent(VideoMarkEvent.Submit)
        }
    }

    /**
     * DeleteMark is sent only if the user confirms.
     */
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
        // Shown through childFragmentManager, so the overlay is owned by this dialog.
        loadingDialog = LoadingDialog()
        loadingDialog?.show(childFragmentManager, "LoadingDialog")
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * The episode picker reads its starting values from the view model.
     */
    override fun getSelectedEpisode(): String = vm.selectedEpisode

    override fun getTotalEpisode(): Int = vm.totalEpisode

    override fun onVideoEpisodesFinished(
        selectedEpisode: String,
        totalEpisode: Int,
        percent: Int
    ) {
        // Updates the visible fields directly and forwards the same values to the view model. For
        // example, a percent of 50 sets the slider to 50.0.
        binding.textProgress.setText(selectedEpisode)
        binding.progressPercent.value = percent.toFloat()
        vm.handleEvent(VideoMarkEvent.SelectedEpisode(selectedEpisode, totalEpisode, percent))
    }
}
