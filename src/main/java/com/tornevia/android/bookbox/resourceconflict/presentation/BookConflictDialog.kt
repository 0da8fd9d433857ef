/*
 * A dialog that lets the user resolve a conflict between an incoming book and existing resources.
 * When the view is created it reads the conflict data from its parent fragment and sends it to the
 * view model as an initial event. It then renders the view model's list state through the Epoxy
 * controller and reacts to its action state. Clicks in the list come back through
 * ResourceConflictController.Listener. Either a successful action or closing from the app bar
 * reports back through resourceConflictFixed and dismisses the dialog.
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
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.ParseBookLinkResult
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiSourceResource
import com.tornevia.android.bookbox.common.presentation.widget.SectionHeadCell
import com.tornevia.android.bookbox.common.utils.dpToPx
import com.tornevia.android.bookbox.databinding.DialogBookConflictBinding
import com.tornevia.android.bookbox.loading.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BookConflictDialog : Hilt_BookConflictDialog(), ResourceConflictController.Listener {
    /**
     * Contract the hosting parent fragment must implement: it supplies the conflict input and
     * receives the outcome.
     */
    interface Listener {
        val conflictData: ParseBookLinkResult
        /**
         * Defaults to an empty list, so hosts that do not add to collections need not override it.
         */
        val collectionsForAdd: List<Long>
            get() = listOf()

        fun resourceConflictFixed(bookId: Long, mark: BookMark?)
    }

    private var _binding: DialogBookConflictBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is nulled when the view
     * is destroyed.
     */
    private val binding get() = _binding!!
    private val vm by viewModels<BookConflictViewModel>()
    private lateinit var listener: Listener
    private var loadingDialog: LoadingDialog? = null


    private val controller by lazy {
        ResourceConflictController()
    }


    private val epoxyItemDecoration by lazy {
        // Adds spacing around section headers only
        object : EpoxyItemSpacingDecorator() {
            /**
             * Clears the rect first, so every item gets zero offsets except section headers. Those
             * get 8dp on the left, top and right and nothing at the bottom. Views without an
             * adapter position are skipped.
             */
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.setEmpty()

                val defaultSpacing = view.context.dpToPx(8f).toInt()
                val adapter = parent.adapter
                when (val position = parent.getChildAdapterPosition(view)) {
                    RecyclerView.NO_POSITION -> return
                }
                if(adapter is EpoxyControllerAdapter){
                    when (adapter.getModelAtPosition(parent.getChildAdapterPosition(view))) {
                        is SectionHeadCell -> {
                            outRect.left = defaultSpacing
                            outRect.top = defaultSpacing
                            outRect.right = defaultSpacing
                        }
                        else -> {}
                    }
                }
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogBookConflictBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog must be shown as a child of a fragment implementing Listener; otherwise this
        // cast throws.
        listener = parentFragment as Listener
        setupUi()
        observeViewStateUpdates()
        val conflictData = listener.conflictData
        // Sent after observation starts, so the list state it produces is rendered by the
        // collectors already set up.
        vm.handleEvent(
            ResourceConflictEvent.InitialBook(
                conflictData.conflictItems,
                conflictData.newItem,
                conflictData.newItemAuthor,
                conflictData.newItemGenre,
                listener.collectionsForAdd
            )
        )

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        binding.appBar.setNavigationOnClickListener {
            // A bookId of 0 with no mark tells the host the dialog was closed without resolving
            // the conflict.
            listener.resourceConflictFixed(0, null)
            dismiss()
        }
        controller.listener = this
        binding.epoxy.addItemDecoration(epoxyItemDecoration)
        binding.epoxy.setController(controller)
    }

    private fun observeViewStateUpdates() {
        lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted on return. collectLatest also
            // drops an unfinished action update when a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    vm.actionState.collectLatest {
                        updateActionState(it)
                    }
                }
                launch {
                    vm.listState.collect {
                        updateListState(it)
                    }
                }
            }
        }
    }

    private fun updateActionState(state: ActionUiState) {
        // Success takes precedence over the loading flag. Any state that is neither clears the
        // loading dialog and then checks for a failure.
        when {
            state.success -> {
                listener.resourceConflictFixed(state.resourceId, state.bookMark)
                dismiss()
            }
            state.actionLoading -> {
                showLoading()
            }
            else -> {
                dismissLoading()
                handleFailures(state.failure)
            }
        }
    }

    private fun updateListState(state: ListUiState) {
        controller.conflict = state.conflictItems
        controller.newItem = state.newItem
        controller.requestModelBuild()
    }


    private fun showLoading() {
        loadingDialog = LoadingDialog().also {
            it.show(childFragmentManager, "loadingDialog")
        }
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    private fun handleFailures(failure: Event<Throwable?>?) {
        // Only a non-null result from getContentIfNotHandled produces a message. A null or empty
        // exception message falls back to the generic error string.
        val error = failure?.getContentIfNotHandled()
        error?.let {
            val message = it.message?.takeIf { msg -> msg.isNotEmpty() } ?: getString(R.string.an_error_occurred)
            if (message.isNotEmpty()) Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onClickResource(item: UiSourceResource) {
        // A positive lejiId means the resource exists in the app, so it opens the book screen
        // using item.id. Otherwise the source URL is opened externally.
        if (item.lejiId > 0) {
            findNavController().navigate(
                NavMainDirections.actionToBook(item.id)
            )
        } else {
            if (item.sourceUrl.isBlank()) return
            try {
                val uri = Uri.parse(item.sourceUrl)
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        uri
                    )
                )
            } catch (e: Exception) {
                // Catches launch failures such as having no activity to handle the URI, and shows
                // the exception message or a fixed fallback text.
                Snackbar.make(binding.root, e.message ?: "出了点问题", Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    override fun onClickFollow(item: UiSourceResource) {
        // The outcome arrives asynchronously through actionState, which drives loading, failure or
        // the success callback.
        vm.handleEvent(ResourceConflictEvent.Follow(item))
    }
}
