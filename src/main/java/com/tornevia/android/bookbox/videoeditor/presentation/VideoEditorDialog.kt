/*
 * Runs a two-page video editor inside a dialog and reports the saved video id back to its parent
 * fragment. The parent supplies the video id through Listener, and that id starts the view model
 * with an Initial event. The view model's action state is collected while the view is started, and
 * it drives the error mask, the loading dialog, snackbars and closing on success. Save has both
 * page fragments run doSave before the view model is asked whether saving may go on. Back steps
 * from the second page to the first, then asks before discarding.
 */
package com.tornevia.android.bookbox.videoeditor.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.DialogVideoEditorBinding
import com.tornevia.android.bookbox.loading.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VideoEditorDialog: Hilt_VideoEditorDialog() {
    /**
     * Implemented by the parent fragment: videoId selects the video to load and sets the title,
     * and onVideoEditorFinished receives the id once saving succeeds.
     */
    interface Listener {
        val videoId: Long
        fun onVideoEditorFinished(videoId: Long)
    }

    private var _binding: DialogVideoEditorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    internal val binding get() = _binding!!
    internal val vm : VideoEditorViewModel by viewModels()
    private lateinit var listener: Listener
    private var loadingDialog: LoadingDialog? = null
    /**
     * Cached by PagerAdapter.createFragment and cleared in onDestroyView. They can be null when
     * the pager brings back its pages without calling createFragment, which is why onSave falls
     * back to searching childFragmentManager.
     */
    private var mainFragment: VideoEditorMainFragment? = null
    private var extraFragment : VideoEditorExtraFragment? = null

    /**
     * Each tab button is disabled on the page it leads to: at position 0 Main is disabled and
     * Extra enabled, and at position 1 the reverse.
     */
    private val pageChangeCallback by  lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.buttonMain.isEnabled = position == 1
                binding.buttonExtra.isEnabled = position == 0
            }
        }
    }

    private var isNotFound: Boolean = false

    private val backPressedCallback by lazy {
        // Enabled from the start, so it takes every back press while it is registered. It is tied
        // to viewLifecycleOwner in onViewCreated, so it goes away with the view.
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPressed()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogVideoEditorBinding.inflate(inflater, container, false)
        // The cast throws ClassCastException if the parent fragment does not implement Listener.
        listener = parentFragment as Listener
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? ComponentDialog)?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, backPressedCallback
        )
        setupUi()
        observeViewStateUpdates()
        // Sent after the state collector is launched, so the states that follow loading are
        // observed.
        vm.handleEvent(VideoEditorEvent.Initial(listener.videoId))
    }

    override fun onStart() {
        super.onStart()
        // A positive id means an existing video is edited; zero or a negative id means a new one.
        binding.appBar.title =
            if (listener.videoId > 0) getString(R.string.video_editor_edit) else getString(R.string.video_editor_new)
    }
    internal fun handleBackPressed() {
        // When the item is marked not found, back closes at once with no discard prompt.
        if (isNotFound) {
            dismiss()
            return
        }
        if (binding.pager.currentItem == 1) {
            binding.pager.currentItem = 0
        } else {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(resources.getString(R.string.discard_message))
                .setNegativeButton(resources.getString(R.string.cancel), null)
                .setPositiveButton(resources.getString(R.string.discard)) { _, _ -> dismiss() }
                .show()
        }
    }

    private fun setupUi() {
        setupPager()
        binding.appBar.setNavigationOnClickListener { handleBackPressed() }
        // Only the save item is consumed; any other item returns false so it is handled elsewhere.
        binding.appBar.setOnMenuItemClickListener { item: MenuItem ->
            if (item.itemId == R.id.save) {
                onSave()
                true
            } else {
                false
            }
        }
        binding.pageMask.addRetryListener {
            vm.handleEvent(VideoEditorEvent.Retry)
        }
        binding.buttonMain.setOnClickListener {
            binding.pager.currentItem = 0
        }
        binding.buttonExtra.setOnClickListener {
            binding.pager.currentItem = 1
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before _binding is cleared, because binding would throw afterwards.
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
        mainFragment = null
        extraFragment = null
        _binding = null
    }

    private fun setupPager() {
        binding.pager.adapter = PagerAdapter(this)
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
    }

    private fun observeViewStateUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // STARTED pauses collecting while the dialog is stopped, and the latest state is
            // handled again once it is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    vm.actionState.collect {
                        handleScreenActionState(it)
                    }
                }
            }
        }
    }

    internal fun handleScreenActionState(state: VideoEditorActionUiState) {
        // The mask is shown exactly when the state carries a pageMask.
        binding.pageMask.isVisible = state.pageMask != null
        state.pageMask?.let {
            binding.pageMask.setup(it)
        }
        // A name error always brings the first page forward.
        if (state.nameError) {
            binding.pager.currentItem = 0
        }
        // While loading, success and failure are not looked at; the method returns after showing
        // the loader.
        if (state.loading) {
            showLoading()
            return
        } else {
            dismissLoading()
        }
        // A failure is only handled when the state is not a success.
        if (state.success) {
            listener.onVideoEditorFinished(state.videoId)
            dismiss()
            return
        } else {
            handleFailures(state.failure)
        }
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        // A null failure or a null contentIfNotHandled shows nothing. A null or empty message
        // falls back to the generic error string, and the empty check guards against that string
        // itself being empty.
        failure?.contentIfNotHandled?.let {
            val msg = it.message.takeIf { message -> !message.isNullOrEmpty() }
                ?: getString(R.string.an_error_occurred)
            if (msg.isNotEmpty()) Snackbar.make(requireView(), msg, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun onSave() {
        (mainFragment ?: childFragmentManager.fragments.filterIsInstance<VideoEditorMainFragment>().firstOrNull())?.doSave()
        (extraFragment ?: childFragmentManager.fragments.filterIsInstance<VideoEditorExtraFragment>().firstOrNull())?.doSave()
        // When saving is refused, the keyboard stays and no Save event is sent.
        if (!vm.isOkToSave()) {
            return
        }
        hideKeyboard()
        vm.handleEvent(VideoEditorEvent.Save)
    }

    private fun showLoading() {
        // The loading state comes again each time collecting restarts, so a dialog already held
        // is kept rather than a second one shown.
        if (loadingDialog != null) return
        loadingDialog = LoadingDialog().also { it.show(childFragmentManager, "LoadingDialog") }
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
        // Clearing the reference lets the next loading state show a fresh dialog.
        loadingDialog = null
    }

    private inner class PagerAdapter(fragment: Fragment): FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment = when (position) {
            // A cached page is reused rather than created again; any position other than 0 or 1
            // throws.
            0 -> mainFragment ?: VideoEditorMainFragment().also { mainFragment = it }
            1 -> extraFragment ?: VideoEditorExtraFragment().also { extraFragment = it }
            else -> throw Exception("only 2 fragment")
        }

    }
}
