/*
 * Shows the home list of books and reacts to the user's input on it. A status chip group, the sort
 * button, a list-style menu, swipe-to-refresh and infinite scrolling each send events to
 * BookHomeViewModel through handleEvent. Three LiveData streams coming back from the view model
 * drive the Epoxy controller, the checked chip and error snackbars. Cell taps, action sheets and
 * child dialogs call back through listener interfaces, and the fragment then navigates or forwards
 * to the view model. Those dialogs also read the current book, sort, bookmark and list style from
 * the view model. The binding exists only between onCreateView and onDestroyView.
 */
package com.tornevia.android.bookbox.bookhome.presentation

import android.content.ClipData
import android.content.ClipDescription.MIMETYPE_TEXT_PLAIN
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookeditor.presentation.BookEditorDialog
import com.tornevia.android.bookbox.bookmark.presentation.BookMarkDialog
import com.tornevia.android.bookbox.bookmark.presentation.BookMarkProgressDialog
import com.tornevia.android.bookbox.common.ListStyle
import com.tornevia.android.bookbox.common.domain.model.ReadingTime
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.presentation.BooksEpoxyController
import com.tornevia.android.bookbox.common.presentation.EpoxyBookListState
import com.tornevia.android.bookbox.common.presentation.EpoxyHeadState
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.FullScreenDialog
import com.tornevia.android.bookbox.common.presentation.InfiniteScrollListener
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.databinding.FragmentBookHomeBinding
import com.tornevia.android.bookbox.liststyledialog.ListStyleDialog
import com.tornevia.android.bookbox.readingtimeeditor.presentation.ReadingTimeEditor
import com.tornevia.android.bookbox.resourcecellaction.ResourceCellAction
import com.tornevia.android.bookbox.sortdialog.presentation.SortDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookHomeFragment : Fragment(),
    BooksEpoxyController.Listener,
    BookHomeActionSheet.Listener,
    SortDialog.Listener,
    BookMarkDialog.Listener,
    BookMarkProgressDialog.Listener,
    BookEditorDialog.Listener,
    ResourceCellAction.Listener,
    ReadingTimeEditor.Listener,
    ListStyleDialog.Listener {
    /**
     * Always reports 0 as the book id to the listener interfaces that ask for it.
     */
    override val bookId: Long get() = 0

    /**
     * Holds the binding only while a view exists; onDestroyView clears it so the fragment does not
     * keep the destroyed view alive.
     */
    private var _binding: FragmentBookHomeBinding? = null
    /**
     * Kept so it can be detached from the list when the layout manager is replaced.
     */
    private var infiniteScrollListener: InfiniteScrollListener? = null
    internal val vm: BookHomeViewModel by viewModels()
    /**
     * Lazy, so the same controller outlives view recreation; setupUi attaches it to each new list.
     */
    private val controller: BooksEpoxyController by lazy {
        BooksEpoxyController()
    }
    private val args: BookHomeFragmentArgs by navArgs()
    private val menuProvider by lazy {
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.resource_home, menu)
            }
            /**
             * Consumes only the list-style and search items; returning false lets other providers
             * handle the rest.
             */
            override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
                R.id.list_style -> {
                    ListStyleDialog().show(childFragmentManager, "ListStyleDialog")
                    true
                }
                R.id.search -> {
                    findNavController().navigate(R.id.navigation_search)
                    true
                }
                else -> false
            }
        }
    }
    /**
     * Throws if read before onCreateView or after onDestroyView, so view callbacks must not touch
     * it outside that window.
     */
    private val binding get() = _binding!!
    private val argsStatus: Status get() = Status.build(args.status)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentBookHomeBinding.inflate(inflater, container, false)
        // Tied to viewLifecycleOwner with RESUMED, so the menu is shown only while the view is
        // resumed and is removed with the view.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        // Observers are attached before the Initial event is sent with the status from the
        // navigation arguments.
        observeViewStateUpdates()
        vm.handleEvent(BookHomeEvent.Initial(argsStatus))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Offers a snackbar to import a link only when the primary clip's first item is plain text
     * that matches Patterns.WEB_URL and also starts with "http". Text that matches WEB_URL but has
     * no scheme is rejected by the second check.
     */
    private fun setupClipboardListener() {
        val clipboardManager =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (clipboardManager.hasPrimaryClip()) {
            val clipDescription = clipboardManager.primaryClipDescription
            if (clipDescription?.hasMimeType(MIMETYPE_TEXT_PLAIN) == true) {
                val item = clipboardManager.primaryClip?.getItemAt(0)
                val checkText = item?.text?.toString()
                if (checkText != null &&
                    Patterns.WEB_URL.matcher(checkText).matches() &&
                    checkText.startsWith("http")
                ) {
                    Snackbar.make(
                        binding.root,
                        getString(R.string.import_link_from_clipboard, item?.text),
                        Snackbar.LENGTH_LONG
                    ).apply {
                        anchorView = binding.floatingButton
                        setAction(R.string.done) {
                            goToParsePage(checkText)
                        }.addCallback(object : Snackbar.Callback() {
                            // Runs on every dismissal, whether by timeout, swipe or the action,
                            // and replaces the primary clip with a new plain-text clip.
                            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                                super.onDismissed(transientBottomBar, event)
                                val clipData =
                                    ClipData.newPlainText("", "")
                                clipboardManager.setPrimaryClip(clipData)
                            }
                        })
                        show()
                    }
                }
            }
        }
    }

    private fun goToParsePage(uri: String = "") {
        findNavController().navigate(BookHomeFragmentDirections.actionToSearchBookBySource())
    }

    private fun setupUi() {
        binding.apply {
            floatingButton.setOnClickListener {
                findNavController().navigate(BookHomeFragmentDirections.actionToSearchBookBySource())
            }
            buttonSort.setOnClickListener {
                SortDialog().show(childFragmentManager, "SortDialog")
            }
            swipeRefresh.setOnRefreshListener { vm.handleEvent(BookHomeEvent.Refresh) }
            controller.setListener(this@BookHomeFragment)
            setEpoxyStyle(currentListStyle)
            // The listener keeps the layout manager it was given, so onSelectedListStyle replaces
            // the listener whenever it swaps the list's manager.
            infiniteScrollListener = createInfiniteScrollListener(list.layoutManager as LinearLayoutManager)
                .also { list.addOnScrollListener(it) }
            list.setController(this@BookHomeFragment.controller)
            setupChipGroup()
        }
    }

    /**
     * The listener is re-registered by updateChipGroup, so all chip wiring lives here.
     */
    private fun setupChipGroup() = binding.chipGroup.setOnCheckedStateChangeListener { _, ids ->
        // find the only id and build a status
        ids.first().run {
            // Maps the chip id to a status; for example, status_plan_to_watch maps to WANT_TO. An
            // id outside this mapping sends no event.
            val status = when (this) {
                R.id.status_all -> Status.NORMAL
                R.id.status_plan_to_watch -> Status.WANT_TO
                R.id.status_watching -> Status.WATCHING
                R.id.status_completed -> Status.COMPLETED
                R.id.status_paused -> Status.PAUSED
                else -> null
            }
            status?.let {
                vm.handleEvent(BookHomeEvent.SelectedStatus(it))
            }
        }
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so the callers' cast works for both styles.
     * The callback asks the view model whether another page can be requested before calling
     * requestMoreBooks.
     */
    private fun createInfiniteScrollListener(layoutManager: LinearLayoutManager) =
        object : InfiniteScrollListener(layoutManager, 15) {
            override fun loadMoreItems() {
                requestMoreBooks()
            }

            override fun canLoadMore(): Boolean = vm.canLoadMore
        }

    internal fun requestMoreBooks() {
        vm.handleEvent(BookHomeEvent.RequestMoreBooks)
    }

    private fun observeViewStateUpdates() {
        vm.listState.observe(viewLifecycleOwner) { updateScreenListState(it) }
        vm.headState.observe(viewLifecycleOwner) { updateHeadStates(it) }
        vm.actionState.observe(viewLifecycleOwner) { updateScreenActionState(it) }
    }

    /**
     * The spinner follows listHeadLoading. Items and the footer loading flag are set before
     * requestModelBuild so that one rebuild uses both.
     */
    private fun updateScreenListState(data: EpoxyBookListState) {
        binding.swipeRefresh.isRefreshing = data.listHeadLoading
        controller.apply {
            setItems(data.books)
            setFootLoading(data.listFootLoading)
            requestModelBuild()
        }
        handleFailures(data.failure)
    }

    private fun updateScreenActionState(data: BookHomeActionState) {
        handleFailures(data.failure)
    }

    private fun updateHeadStates(data: EpoxyHeadState) {
        updateChipGroup(data.currentStatus)
    }

    /**
     * The exhaustive when covers all five statuses. The listener is removed around check(id) so
     * that setting the chip from view-model state does not send SelectedStatus back to the view
     * model.
     */
    private fun updateChipGroup(status: Status) {
        val id = when (status) {
            Status.COMPLETED -> R.id.status_completed
            Status.PAUSED -> R.id.status_paused
            Status.WATCHING -> R.id.status_watching
            Status.WANT_TO -> R.id.status_plan_to_watch
            Status.NORMAL -> R.id.status_all
        }
        binding.chipGroup.setOnCheckedStateChangeListener(null)
        binding.chipGroup.check(id)
        setupChipGroup()
    }

    /**
     * Both list and action failures come here. When contentIfNotHandled gives null, nothing is
     * shown. A null or empty message becomes an_error_occurred; for example, an exception with
     * message null shows the generic error text.
     */
    private fun handleFailures(failure: Event<Throwable?>?) {
        failure?.contentIfNotHandled?.run {
            message.let {
                if (it.isNullOrEmpty())
                    getString(R.string.an_error_occurred)
                else
                    it
            }
        }?.let { message ->
            if (message.isNotEmpty())
                // -1 is Snackbar.LENGTH_SHORT. The snackbar is anchored above the floating button,
                // as the other snackbars here are.
                Snackbar.make(requireView(), message, -1)
                    .apply {
                        anchorView = binding.floatingButton
                    }.show()
        }
    }

    override fun onRetry() {
        vm.handleEvent(BookHomeEvent.Retry)
    }

    override fun onClickBookCell(book: UiBook) {
        val action = NavMainDirections.actionToBook(book.id)
        findNavController().navigate(action)
    }

    override fun onClickBookCellActionButton(book: UiBook) {
        // Stores the book before the sheet opens, because the dialogs started from it read the
        // target through getTargetBookId and getTargetBookMark.
        vm.setCurrentBook(book)
        ResourceCellAction().show(childFragmentManager, "ResourceCellAction")
    }

    override fun onClickBookCellFollowButton(book: UiBook) {
        vm.handleEvent(BookHomeEvent.FollowBook(book.id))
    }

    /**
     * ImportLink and InsertBook are handled; any other action is ignored.
     */
    override fun onSelectedBookHomeAction(action: BookHomeActionSheet.Action) {
        when (action) {
            BookHomeActionSheet.Action.ImportLink -> goToParsePage()
            BookHomeActionSheet.Action.InsertBook -> BookEditorDialog().show(
                childFragmentManager, "BookEditorDialog"
            )
            else -> Unit
        }
    }

    override fun getCurrentSort(): Sort = vm.currentSort
    override fun onSelectedSort(sort: Sort) {
        vm.handleEvent(BookHomeEvent.SelectedSort(sort))
    }

    override fun getTargetBookMark(): BookMark = vm.currentBookMark

    /**
     * Offers a View action that opens the book whose id the editor reported.
     */
    override fun onBookEditorFinished(bookId: Long) {
        Snackbar.make(binding.root, R.string.create_book_success, Snackbar.LENGTH_LONG).apply {
            anchorView = binding.floatingButton
            setAction(R.string.view) {
                val action = NavMainDirections.actionToBook(bookId)
                findNavController().navigate(action)
            }
            show()
        }
    }

    /**
     * Falls back to 0 when no book has been selected through the cell action button.
     */
    override fun getTargetBookId(): Long = vm.currentBook?.id ?: 0

    /**
     * The View action opens the reading-time screen for the book in the returned record.
     */
    override fun onReadingTimeEditorSuccess(data: ReadingTime) {
        Snackbar.make(binding.root, "添加成功", Snackbar.LENGTH_LONG).apply {
            anchorView = binding.floatingButton
            setAction(R.string.view) {
                val action = BookHomeFragmentDirections.actionToReadingTime(data.bookId)
                findNavController().navigate(action)
            }
            show()
        }
    }

    override fun onSelectedResourceCellAction(action: ResourceCellAction.Action) {
        // The when is exhaustive over the three actions, and every dialog it picks is shown under
        // the same tag.
        val dialog: FullScreenDialog = when (action) {
            ResourceCellAction.Action.UPDATE_PROGRESS -> BookMarkProgressDialog()
            ResourceCellAction.Action.UPDATE_MARK -> BookMarkDialog()
            ResourceCellAction.Action.READING_TIME_RECORDS -> ReadingTimeEditor()
        }
        dialog.show(childFragmentManager, "actionDialog")
    }

    /**
     * The grid uses two columns, and the controller is given spanCount 2 so its models match the
     * manager. Any other style leaves the current layout manager and span count as they are.
     */
    private fun setEpoxyStyle(style: ListStyle) {
        controller.listStyle = style
        when (style) {
            ListStyle.LINEAR -> binding.list.layoutManager =
                LinearLayoutManager(requireContext())
            ListStyle.GRID -> {
                binding.list.layoutManager = GridLayoutManager(requireContext(), 2)
                controller.spanCount = 2
            }
            else -> {

            }
        }
    }

    override val currentListStyle: ListStyle get() = vm.currentListStyle
    /**
     * The view model is always told about the new style. The list is rebuilt only when the style
     * differs from the one the controller already uses, so picking the current style again changes
     * nothing on screen.
     */
    override fun onSelectedListStyle(style: ListStyle) {
        vm.handleEvent(BookHomeEvent.SetListStyle(style))
        if (style != controller.listStyle) {
            setEpoxyStyle(style)
            // Removes the old listener before adding the new one; if both stayed attached, each
            // scroll could ask for more books twice.
            infiniteScrollListener?.let { binding.list.removeOnScrollListener(it) }
            infiniteScrollListener = createInfiniteScrollListener(binding.list.layoutManager as LinearLayoutManager)
                .also { binding.list.addOnScrollListener(it) }
            controller.requestModelBuild()
        }
    }
}
