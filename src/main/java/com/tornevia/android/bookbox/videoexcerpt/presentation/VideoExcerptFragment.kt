/*
 * Shows one video excerpt and its toolbar actions inside a Hilt-injected fragment whose view model
 * loads the excerpt from the two navigation-argument ids. The view model publishes two LiveData
 * streams: listState fills the detail views, and actionState drives the loading dialog, navigation
 * after a delete, and failure snackbars. Observers are registered before the Initial event is
 * sent. The menu copies the excerpt to the clipboard, opens the editor dialog, or asks for
 * confirmation before deleting. The editor reads the excerpt through the Listener property and
 * reports back, which makes the view model refresh its cached copy.
 */
package com.tornevia.android.bookbox.videoexcerpt.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiDetailState
import com.tornevia.android.bookbox.common.utils.setImage
import com.tornevia.android.bookbox.databinding.FragmentVideoExcerptBinding
import com.tornevia.android.bookbox.loading.presentation.LoadingDialog
import com.tornevia.android.bookbox.videoexcerpteditor.presentation.VideoExcerptEditor
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class VideoExcerptFragment : Hilt_VideoExcerptFragment(), VideoExcerptEditor.Listener {
    private var _binding: FragmentVideoExcerptBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val vm by viewModels<VideoExcerptViewModel>()
    private val args by navArgs<VideoExcerptFragmentArgs>()
    private var loading: LoadingDialog? = null

    /**
     * Exposes the view model's current excerpt to the editor through VideoExcerptEditor.Listener.
     */
    override val videoExcerpt: VideoExcerpt
        get() = vm.videoExcerpt

    /**
     * The menu is tied to viewLifecycleOwner at RESUMED, so it shows only while the fragment is
     * resumed and is removed when the view is destroyed.
     */
    private val menuProvider by lazy {
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.book_excerpt, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.copy_excerpt -> {
                        copyExcerpt()
                        true
                    }
                    R.id.update_excerpt -> {
                        updateExcerpt()
                        true
                    }
                    R.id.delete_excerpt -> {
                        deleteExcerpt()
                        true
                    }
                    else -> return false
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentVideoExcerptBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().addMenuProvider(
            menuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
        setupUi()
        observeViewStateUpdates()
        // Sent after the observers are registered, and again each time the view is recreated.
        vm.handleEvent(ExcerptEvent.Initial(args.videoId, args.id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun observeViewStateUpdates() {
        vm.actionState.observe(viewLifecycleOwner) { updateActionState(it) }
        vm.listState.observe(viewLifecycleOwner) { updateListState(it) }
    }

    private fun updateListState(it: ViewState) {
        // The excerpt fields below are written only when an excerpt is present, so an empty state
        // keeps the previously shown text.
        binding.notFound.root.isVisible = it.detail == UiDetailState.NOT_FOUND
        it.excerpt?.let { excerpt ->
            binding.imageAvatar.setImage(it.avatar)
            binding.textTitle.text = it.title
            binding.textCaption.text = it.caption
            binding.textReview.text = excerpt.review
            binding.textPage.text = excerpt.episode
            binding.textTime.text = excerpt.time
        }
    }

    private fun updateActionState(state: ActionState) {
        // While loading, the early return skips success and failure handling; those events are
        // read only from the next non-loading state.
        if (state.loading) {
            showLoading()
            return
        } else dismissLoading()
        handleActionSuccess(state.success)
        handleFailures(state.failure)
    }

    private fun handleActionSuccess(state: Event<ActionState.Success>?) {
        // Only a DELETE success acts here, by leaving the screen; any other success outcome is
        // ignored.
        when (state?.contentIfNotHandled) {
            ActionState.Success.DELETE -> {
                findNavController().navigateUp()
            }
            else -> {}
        }
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        failure?.contentIfNotHandled?.let {
            // A null or empty message falls back to the generic string, so an exception with
            // message "" still shows "an error occurred".
            val failureMessage = it.message.takeIf { msg -> !msg.isNullOrEmpty() }
                ?: getString(R.string.an_error_occurred)
            if (failureMessage.isNotEmpty()) {
                Snackbar.make(requireView(), failureMessage, Snackbar.LENGTH_SHORT)
                    .show()
            }
        }
    }

    private fun showLoading() {
        loading = LoadingDialog().also {
            // Hosted in childFragmentManager under a fixed tag, and the reference is kept so
            // dismissLoading can close it.
            it.show(childFragmentManager, "LoadingDialog")
        }
    }

    private fun dismissLoading() {
        loading?.dismiss()
        // Clearing the reference makes a later dismiss call do nothing.
        loading = null
    }

    private fun setupUi() {
    }

    fun deleteExcerpt() {
        // Nothing happens until the view model reports its data is ready.
        if (!vm.dataIsReady()) return
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.delete_video_excerpt_title)
            .setMessage(R.string.delete_video_excerpt_message)
            .setNegativeButton(resources.getString(R.string.cancel), null)
            .setPositiveButton(resources.getString(R.string.delete)) { _, _ ->
                vm.handleEvent(ExcerptEvent.Delete)
            }
            .show()
    }

    fun updateExcerpt() {
        if (!vm.dataIsReady()) return
        // The editor's result comes back through onVideoExcerptEditorSuccess.
        VideoExcerptEditor().show(childFragmentManager, "VideoExcerptEditor")
    }

    fun copyExcerpt() {
        val textToClipboard = vm.getExpertFullContent()
        // The clip label is the localized excerpt title, and the text is the view model's full
        // excerpt content.
        val clipboardData = ClipData.newPlainText(getString(R.string.video_excerpt), textToClipboard)
        (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
            setPrimaryClip(clipboardData)
        }
        Snackbar.make(
            binding.root,
            getString(R.string.copy_to_clipboard_success),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    override fun onVideoExcerptEditorSuccess(data: VideoExcerpt) {
        // The edited data passed in is not used; the view model reloads its cached excerpt, and
        // the new content arrives through listState.
        vm.handleEvent(ExcerptEvent.RefreshCachedExcerpt)
    }

}
