/*
 * Shows a bottom sheet that compares a newly parsed video with the resources it conflicts with,
 * and reports the user's outcome back to the parent fragment. The parent fragment must implement
 * Listener. It supplies the conflict data, and the InitialVideo event is sent to
 * VideoConflictViewModel only after both state flows are being observed. List state updates the
 * Epoxy controller. Action state drives the loading dialog, error snackbars and the final
 * resourceConflictFixed callback, which is always followed by dismiss().
 */
package com.tornevia.android.bookbox.resourceconflict.presentation

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.Snackbar.LENGTH_SHORT
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.ParseVideoLinkResult
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiSourceResource
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeadCell
import com.tornevia.android.bookbox.common.utils.dpToPx
import com.tornevia.android.bookbox.databinding.DialogBookConflictBinding
import com.tornevia.android.bookbox.loading.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class VideoConflictDialog:
    BottomSheetDialogFragment(),
    ResourceConflictController.Listener {

    /**
     * Contract the parent fragment must fulfil. onViewCreated casts parentFragment to it, so any
     * other parent throws ClassCastException.
     */
    interface Listener {
        fun getConflictData(): ParseVideoLinkResult
        fun getCollectionsForAdd(): List<Long> = emptyList()
        /**
         * Receives the chosen resource id and mark. Closing from the app bar passes 0L and null.
         */
        fun resourceConflictFixed(videoId: Long, mark: VideoMark?)
    }

    private var _binding : DialogBookConflictBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView. Reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var listener: Listener
    private var loadingDialog: LoadingDialog? = null
    internal val vm: VideoConflictViewModel by viewModels()

    private val controller: ResourceConflictController by lazy {
        ResourceConflictController()
    }

    private val epoxyItemDecoration by lazy {
        object : EpoxyItemSpacingDecorator() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // The rectangle is cleared first, so every cell other than a section header gets
                // no spacing at all.
                outRect.setEmpty()
                // The 8dp spacing is converted to pixels with the view's own density, for example
                // 16px at density 2.
                val defaultSpace = view.context.dpToPx(8f).toInt()
                val adapter = parent.adapter
                val position = parent.getChildAdapterPosition(view)
                // Views that are being removed or animated can report NO_POSITION, and asking the
                // adapter for that position would fail.
                if (position == RecyclerView.NO_POSITION) return
                if (adapter is EpoxyControllerAdapter) {
                    // Only SectionHeadCell models get left, top and right spacing. The bottom edge
                    // stays at zero so the header sits close to its section.
                    val isSection = adapter.getModelAtPosition(position) is SectionHeadCell
                    when {
                        isSection -> {
                            outRect.left = defaultSpace
                            outRect.top = defaultSpace
                            outRect.right = defaultSpace
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogBookConflictBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener must be assigned before setupUi, because the navigation click handler and
        // the state callbacks use it.
        listener = parentFragment as Listener

        setupUi()
        // Collection starts before the initial event is sent, so the first states the ViewModel
        // emits reach the UI.
        observeViewStateUpdates()

        val conflictData = listener.getConflictData()

        vm.handleEvent(ResourceConflictEvent.InitialVideo(
            conflict = conflictData.conflictItems,
            newItem = conflictData.newItem,
            newItemCrew = conflictData.newItemCrew,
            newItemGenre = conflictData.newItemGenre,
            checkedCollection = listener.getCollectionsForAdd()
        ))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        binding.appBar.setNavigationOnClickListener {
            // Dismissing through the app bar counts as resolving the conflict without a chosen
            // resource.
            listener.resourceConflictFixed(0L, null)
            dismiss()
        }

        controller.listener = this

        binding.epoxy.addItemDecoration(epoxyItemDecoration)
        binding.epoxy.setController(controller)
    }


    private fun observeViewStateUpdates() {
        lifecycleScope.launch {
            // Both collectors are cancelled while the dialog is below STARTED and restart when it
            // returns. Snackbars and the loading dialog are therefore never shown on a stopped
            // fragment.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { vm.actionState.collectLatest(::updateActionState) }
                launch { vm.listState.collect(::updateListState) }
            }
        }
    }

    /**
     * Checks run in priority order: success wins over loading, and loading wins over failure. Any
     * state that is not loading first closes a loading dialog that is still open.
     */
    internal fun updateActionState(state: ActionUiState) {
        if (state.success) {
            listener.resourceConflictFixed(state.resourceId, state.videoMark)
            dismiss()
            return
        }
        if (state.actionLoading) {
            showLoading()
            return
        }
        dismissLoading()
        handleFailures(state.failure)
    }

    internal fun updateListState(state: ListUiState) {
        controller.conflict = state.conflictItems
        controller.newItem = state.newItem
        // Changing the controller's properties alone does not refresh the list. A model rebuild
        // must be requested.
        controller.requestModelBuild()
    }

    private fun showLoading() {
        // Each call creates and shows a new LoadingDialog and keeps only the newest one in
        // loadingDialog.
        LoadingDialog()
            .also { loadingDialog = it }
            .show(childFragmentManager, "loadingDialog")
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    private fun handleFailures(failure: Event<Throwable>?) {
        // Nothing is shown when failure is null or getContentIfNotHandled returns null. An empty
        // or null throwable message falls back to the generic error string.
        failure?.getContentIfNotHandled()?.let {
            val msg = it.message.takeUnless { m -> m.isNullOrEmpty() }
                ?: getString(R.string.an_error_occurred)
            if (msg.isNotEmpty()) {
                Snackbar.make(requireView(), msg, LENGTH_SHORT)
                    .show()
            }
        }
    }

    override fun onClickResource(item: UiSourceResource) {
        // A positive lejiId means the resource exists in the app, so navigation opens it by
        // item.id. Otherwise the source URL is opened with an external ACTION_VIEW intent.
        if (item.lejiId > 0L) {
            findNavController().navigate(NavMainDirections.actionToVideo(item.id))
        } else {
            if (item.sourceUrl.isNullOrBlank()) return
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.sourceUrl)))
            } catch (e: Exception) {
                // startActivity throws when no installed app can handle the URL. The exception
                // message, or fixed fallback text, is shown instead of crashing.
                Snackbar.make(binding.root, e.message ?: "出了点问题", LENGTH_SHORT).show()
            }
        }
    }
    override fun onClickFollow(item: UiSourceResource) {
        // Following is handled entirely by the ViewModel. Its outcome returns through actionState
        // to updateActionState.
        vm.handleEvent(ResourceConflictEvent.Follow(item))
    }
}
