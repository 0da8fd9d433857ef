/*
 * Shows one book's detail screen by rendering the list, action and menu state from
 * BookDetailViewModel into a list controller, a loading dialog, snackbars and the options menu.
 * Most input takes a round trip: clicks in the list, the menu or the floating button become
 * BookDetailEvent calls on the view model. The view model answers with one-shot Event values in
 * the action state, and this fragment turns those into dialogs, navigation or messages. The
 * fragment is also the listener and data source for the child dialogs it opens, and it sends their
 * results back to the view model as refresh events. onViewCreated attaches the controller and the
 * observers before sending the Initial event.
 */
package com.tornevia.android.bookbox.bookdetail.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.MenuProvider
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.bookbookshelves.presentation.BookBookshelvesDialog
import com.tornevia.android.bookbox.bookchapters.presentation.ChaptersDialog
import com.tornevia.android.bookbox.bookeditor.presentation.BookEditorDialog
import com.tornevia.android.bookbox.bookexcerpteditor.presentation.BookExcerptEditor
import com.tornevia.android.bookbox.bookmark.presentation.BookMarkDialog
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.model.Link
import com.tornevia.android.bookbox.common.domain.model.ResourceLink
import com.tornevia.android.bookbox.common.domain.model.ResourceTag
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.model.book.Bookshelf
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.FullScreenDialog
import com.tornevia.android.bookbox.common.presentation.ResourceDetailHelper
import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt
import com.tornevia.android.bookbox.common.presentation.model.UiDetailState
import com.tornevia.android.bookbox.common.presentation.model.UiReview
import com.tornevia.android.bookbox.databinding.FragmentBookDetailBinding
import com.tornevia.android.bookbox.descdialog.DescDialog
import com.tornevia.android.bookbox.loading.presentation.LoadingDialog
import com.tornevia.android.bookbox.main.presentation.MainActivity
import com.tornevia.android.bookbox.metadatadialog.MetadataDialog
import com.tornevia.android.bookbox.resourceprimaryaction.ResourcePrimaryAction
import com.tornevia.android.bookbox.revieweditor.presentation.ReviewEditor
import com.tornevia.android.bookbox.setresourcelink.presentation.SetResourceLinkEditor
import com.tornevia.android.bookbox.setresourcetag.presentation.SetResourceTagEditor
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime

@AndroidEntryPoint
class BookDetailFragment :
    Hilt_BookDetailFragment(),
    BookDetailController.Listener,
    MetadataDialog.Listener,
    DescDialog.Listener,
    BookMarkDialog.Listener,
    BookBookshelvesDialog.Listener,
    BookEditorDialog.Listener,
    ChaptersDialog.Listener,
    SetResourceTagEditor.Listener,
    SetResourceLinkEditor.Listener,
    ResourcePrimaryAction.Listener,
    ReviewEditor.Listener,
    BookExcerptEditor.Listener {
    /**
     * Holds the book id that every navigation action, the review parent and the excerpt template
     * read.
     */
    private val args: BookDetailFragmentArgs by navArgs()
    private val vm: BookDetailViewModel by viewModels()
    /**
     * Set only between onCreateView and onDestroyView, so the binding getter throws if it is used
     * outside the view's lifetime.
     */
    private var _binding: FragmentBookDetailBinding? = null
    private val binding get() = _binding!!
    /**
     * Created on first use with this fragment as its listener, and kept on the fragment instance,
     * so a recreated view attaches the same controller again.
     */
    private val controller by lazy { BookDetailController(this) }
    private var loadingDialog: LoadingDialog? = null
    /**
     * Held so that updateMenuState can remove the previous provider before adding a new one.
     */
    private var menuProvider: MenuProvider? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBookDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        // Sent after the observers are registered, so the state that this event produces reaches
        // the live views.
        vm.handleEvent(BookDetailEvent.Initial(bookId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, because the fragment instance can outlive its view.
        _binding = null
    }

    private fun setupUi() {
        // Until the first menu state arrives, a provider for a user who is not the owner is held
        // but not yet added to the activity.
        menuProvider = getMenuProvider(false)
        binding.epoxy.setController(controller)
        binding.buttonFloating.setOnClickListener {
            vm.handleEvent(BookDetailEvent.ShowPrimaryActionDialog)
        }
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and is
     * registered again with the next view.
     */
    private fun observeViewStateUpdates() {
        vm.listState.observe(viewLifecycleOwner) {
            updateListState(it)
        }
        vm.actionState.observe(viewLifecycleOwner) {
            updateActionState(it)
        }
        vm.menuState.observe(viewLifecycleOwner) {
            updateMenuState(it)
        }
    }

    /**
     * The progress bar follows listLoading on its own, independently of the blocking dialog driven
     * by actionLoading.
     */
    private fun updateActionState(state: BookDetailActionState) {
        binding.loadingBar.isInvisible = !state.listLoading
        // While an action is loading, the method returns before reading any Event, so success,
        // dialog and failure events stay unhandled until a later state arrives with actionLoading
        // false.
        if (state.actionLoading) {
            showLoading()
            return
        }
        // The loading dialog is dismissed before any result is shown, so a dialog or snackbar
        // opened by the handlers below is not covered by it.
        dismissLoading()
        handleActionSuccess(state.success)
        handleActionDialog(state.dialog)
        handleFailures(state.failure)
    }

    /**
     * The title and the not-found view are updated on every state, whatever the detail status.
     */
    private fun updateListState(state: BookDetailListState) {
        (activity as? MainActivity)?.setAppBarTitle(state.bookTitle)
        binding.notFound.root.isVisible = state.detail == UiDetailState.NOT_FOUND
        controller.failure = state.detail == UiDetailState.FAILURE
        // Only a SUCCESS state replaces the controller data and requests a model build, so
        // NOT_FOUND and FAILURE states leave the previous items in the controller.
        if (state.detail == UiDetailState.SUCCESS) {
            controller.items = state.items
            controller.statistics = state.statistics
            controller.excerpt = state.experts
            controller.reviews = state.reviews
            controller.requestModelBuild()
        }
    }

    /**
     * Removing the old provider first keeps menu items from piling up when the ownership flag
     * changes more than once.
     */
    private fun updateMenuState(state: BookDetailMenuState) {
        menuProvider?.let {
            requireActivity().removeMenuProvider(it)
        }
        menuProvider = getMenuProvider(state.isOwner)
        // Because the provider is tied to viewLifecycleOwner and RESUMED, the menu appears only
        // while the fragment is resumed and is removed when the view is destroyed.
        requireActivity().addMenuProvider(
            menuProvider!!,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    /**
     * Each Dialog value opens at most once, because getContentIfNotHandled returns null after the
     * first read.
     */
    private fun handleActionDialog(
        state: Event<BookDetailActionState.Dialog>?
    ) =
        state?.getContentIfNotHandled()?.let {
            when (it) {
                BookDetailActionState.Dialog.EDIT_BOOK ->
                    onShowBookEditor()
                BookDetailActionState.Dialog.ADD_TO_BOOKSHELF ->
                    onShowAddToBookshelvesDialog()
                BookDetailActionState.Dialog.PRIMARY_ACTION ->
                    onShowPrimaryActionDialog()
                BookDetailActionState.Dialog.TAG_EDITOR ->
                    onShowTagEditor()
                BookDetailActionState.Dialog.LINK_EDITOR ->
                    onShowLinkEditor()
                BookDetailActionState.Dialog.REFRESH_PLATFORM_RATING_PROMPT ->
                    onShowRefreshPlatformRatingPrompt()
            }
        }

    private fun handleActionSuccess(
        state: Event<BookDetailActionState.Success>? = null
    ) = state?.getContentIfNotHandled()?.let {
        when (it) {
            // After the book is deleted, the screen pops itself because there is nothing left to
            // show.
            BookDetailActionState.Success.DELETE_BOOK ->
                findNavController().navigateUp()
            BookDetailActionState.Success.REFRESH_PLATFORM_RATING ->
                Snackbar.make(requireView(), R.string.action_success, Snackbar.LENGTH_SHORT)
                    .show()
        }
    }

    /**
     * A null or empty exception message falls back to the generic error string, so a failure
     * always produces a visible snackbar.
     */
    private fun handleFailures(
        failure: Event<Throwable>?
    ) = failure?.getContentIfNotHandled()?.let {
        val message = it.message
            .run { if (!this.isNullOrEmpty()) this else getString(R.string.an_error_occurred) }
        if (message.isNotEmpty()) {
            Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Owners get a different menu resource; both resources share the item ids handled below, and
     * any other id returns false so that other providers can handle it.
     */
    private fun getMenuProvider(isOwner: Boolean) = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            val menuResource =
                if (isOwner) R.menu.bookdetail_owner_menu else R.menu.bookdetail_menu
            menuInflater.inflate(menuResource, menu)
        }
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                R.id.book_edit -> {
                    vm.handleEvent(BookDetailEvent.ShowEditBookDialog)
                    return true
                }
                // Delete is the one menu item that opens a confirmation dialog first; the other
                // items go to the view model, which sends back the matching dialog event.
                R.id.book_delete -> {
                    onShowDeleteDialog()
                    return true
                }
                R.id.add_to_bookshelf -> {
                    vm.handleEvent(BookDetailEvent.ShowAddToBookshelfDialog)
                    return true
                }
                R.id.helper -> {
                    ResourceDetailHelper().show(childFragmentManager, "ResourceDetailHelper")
                    return true
                }
                R.id.refresh_rating -> {
                    vm.handleEvent(BookDetailEvent.ShowRefreshPlatformRatingPrompt)
                    return true
                }
            }
            return false
        }
    }

    private fun onShowDeleteDialog() {
        // The DeleteBook event is sent only from the positive button, and the cancel button does
        // nothing beyond closing the dialog.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.delete_book_title)
            .setMessage(resources.getString(R.string.delete_book_message))
            .setNegativeButton(resources.getString(R.string.cancel)) { _, _ -> }
            .setPositiveButton(resources.getString(R.string.delete)) { _, _ ->
                vm.handleEvent(BookDetailEvent.DeleteBook)
            }
            .show()
    }

    private fun onShowBookEditor() {
        BookEditorDialog().show(childFragmentManager, "BookEditorDialog")
    }

    private fun onShowAddToBookshelvesDialog() {
        BookBookshelvesDialog().show(childFragmentManager, "BookBookshelvesDialog")
    }

    private fun onShowPrimaryActionDialog() {
        ResourcePrimaryAction().show(childFragmentManager, "ResourcePrimaryAction")
    }

    private fun onShowTagEditor() {
        SetResourceTagEditor().show(childFragmentManager, "SetResourceTagEditor")
    }

    private fun onShowLinkEditor() {
        SetResourceLinkEditor().show(childFragmentManager, "SetResourceLinkEditor")
    }

    private fun onShowRefreshPlatformRatingPrompt() {
        // Only the positive button sends RefreshPlatformRating, so dismissing the prompt any other
        // way sends nothing.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.refresh_platform_rating)
            .setMessage(R.string.dialog_refresh_platform_rating_message)
            .setPositiveButton(R.string.i_know) { _, _ ->
                vm.handleEvent(BookDetailEvent.RefreshPlatformRating)
            }
            .show()
    }

    private fun showLoading() {
        // Each loading phase creates a new dialog, and a repeat call while one is held reuses it.
        // The reference is cleared on dismiss, so a later dismiss with nothing showing is a no-op.
        if (loadingDialog != null) return
        loadingDialog = LoadingDialog()
        loadingDialog?.show(childFragmentManager, "loadingDialog")
    }

    /**
     * Clearing the reference lets the next showLoading create a new dialog.
     */
    private fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun onClickAuthor(author: Author) {
        val action =
            BookDetailFragmentDirections
                .actionToAuthorBooks(author.id, author.name)
        findNavController().navigate(action)
    }

    override fun onClickPublisher(name: String) {
        val action =
            BookDetailFragmentDirections
                .actionToPublisherBooks(name)
        findNavController().navigate(action)
    }

    /**
     * The reading-time and status-timeline screens take the id from the navigation arguments, not
     * from the loaded book.
     */
    override fun onClickReadingData() {
        val action =
            BookDetailFragmentDirections
                .actionToReadingTime(args.id)
        findNavController().navigate(action)
    }

    override fun onClickStatusData() {
        val action =
            BookDetailFragmentDirections
                .actionToStatusTimeline(args.id)
        findNavController().navigate(action)
    }

    override fun onClickMoreMetadata() {
        MetadataDialog.display(childFragmentManager)
    }

    override fun onClickDesc() {
        DescDialog.display(childFragmentManager)
    }

    override fun onClickBookshelf(data: Bookshelf) {
        val action =
            BookDetailFragmentDirections
                .actionToBookshelf(data.id, data.title)
        findNavController().navigate(action)
    }

    override fun onClickTag(tag: String) {
        val action =
            BookDetailFragmentDirections
                .actionToUserTagBooks(tag)
        findNavController().navigate(action)
    }

    override fun onCreateTag() {
        vm.handleEvent(BookDetailEvent.ShowTagEditor)
    }

    /**
     * Values handed to child dialogs are read from the view model at call time, so they reflect
     * whatever detail state was last loaded.
     */
    override fun getDesc(): String = vm.desc

    override fun onClickChapters() {
        ChaptersDialog().show(childFragmentManager, "ChaptersDialog")
    }

    /**
     * Precondition: the view model must already hold a bookmark when the bookmark dialog asks for
     * it, or the non-null assertion throws.
     */
    override fun getTargetBookMark(): BookMark = vm.bookMark!!

    override fun onClickMarkButton() {
        BookMarkDialog.display(childFragmentManager)
    }

    override fun getBookId(): Long = args.id

    /**
     * Returns the view model's current progress text as the chapter to show in the chapters
     * dialog.
     */
    override fun getCurrentChapter(): String = vm.progressCustom

    override fun onSelectedChapter(chapter: String, percent: Int) {
    }

    override fun onBookMarkDialogFinished() {
    }

    override fun onClickLink(link: Link) {
        goToWeb(link.url)
    }

    override fun onCreateLink() {
        vm.handleEvent(BookDetailEvent.ShowLinkEditor)
    }

    override fun onRetry() {
        vm.handleEvent(BookDetailEvent.Retry)
    }

    override fun onClickReview(data: UiReview) {
        goToReview(data.id)
    }

    override fun onShowAllReviews() {
        val action = BookDetailFragmentDirections.actionToBookReviewList(args.id)
        findNavController().navigate(action)
    }

    override fun onClickExcerpt(data: UiBookExcerpt) {
        goToExcerpt(args.id, data.id)
    }

    override fun onShowAllExcerpt() {
        val action = BookDetailFragmentDirections.actionToBookExcerptList(args.id)
        findNavController().navigate(action)
    }

    override fun onClickFollowButton() {
        vm.handleEvent(BookDetailEvent.FollowBook)
    }

    /**
     * A finished edit reloads the whole detail through Retry, because any displayed field may have
     * changed.
     */
    override fun onBookEditorFinished(bookId: Long) {
        Toast.makeText(requireContext(), R.string.action_success, Toast.LENGTH_SHORT).show()
        vm.handleEvent(BookDetailEvent.Retry)
    }

    /**
     * Changes to bookshelves refresh only the collections, and changes to tags or links refresh
     * the cached data, so these are lighter than a full Retry.
     */
    override fun onBookBookshelvesDialogFinished() {
        vm.handleEvent(BookDetailEvent.RefreshCollections)
    }

    /**
     * Any exception from parsing the URL or starting the activity, such as no app being able to
     * open it, turns into an invalid-URI snackbar.
     */
    private fun goToWeb(url: String) {
        try {
            val webpage: Uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            startActivity(intent)
        } catch (e: Exception) {
            Snackbar.make(binding.root, R.string.invalid_uri, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun getResourceType(): ResourceType = ResourceType.BOOK
    override fun getMetadataItems(): List<Pair<String, String>> = vm.bookMetadata

    override fun getResourceTag(): ResourceTag = vm.bookTag
    override fun onSetResourceTagFinished() {
        vm.handleEvent(BookDetailEvent.RefreshCached)
    }

    override fun getResourceLink(): ResourceLink? = vm.bookLink
    override fun onSetResourceLinkFinished() {
        vm.handleEvent(BookDetailEvent.RefreshCached)
    }

    override fun onCheckedResourcePrimaryAction(action: ResourcePrimaryAction.Action) {
        // Both editors are shown under the same tag, and their results return through
        // onReviewEditorFinished and onBookExcerptEditorSuccess, which this fragment implements.
        val dialog: FullScreenDialog = when (action) {
            ResourcePrimaryAction.Action.WRITE_REVIEW ->
                ReviewEditor()
            ResourcePrimaryAction.Action.WRITE_EXCERPT ->
                BookExcerptEditor()
        }
        dialog.show(childFragmentManager, "editorDialog")
    }

    override fun getReviewId(): Long = 0L

    /**
     * The review editor gets this book as its parent, paired with the fixed review id of 0 above.
     */
    override fun getReviewParent(): Pair<ResourceType, Long> =
        Pair(ResourceType.BOOK, args.id)

    override fun onReviewEditorFinished(reviewId: Long) {
        // The snackbar is anchored to the floating button so that it appears above the button, and
        // its action opens the review by the id that the editor returned.
        Snackbar.make(
            requireView(), getString(R.string.create_review_success), Snackbar.LENGTH_SHORT
        ).apply {
            anchorView = binding.buttonFloating
        }.setAction(R.string.view) {
            goToReview(reviewId)
        }.show()
    }

    private fun goToReview(reviewId: Long) {
        findNavController().navigate(BookDetailFragmentDirections.actionToBookReview(reviewId))
    }

    /**
     * Gives the excerpt editor a template in which only bookId comes from the arguments: ids of 0,
     * empty excerpt and note, progress 0 and the current time.
     */
    override fun getBookExcerpt(): BookExcerpt =
        BookExcerpt(
            id = 0L,
            userId = 0L,
            bookId = args.id,
            excerpt = "",
            note = "",
            progress = 0,
            createdAt = LocalDateTime.now()
        )

    override fun onBookExcerptEditorSuccess(data: BookExcerpt) {
        Snackbar.make(
            requireView(), getString(R.string.create_book_excerpt_success), Snackbar.LENGTH_SHORT
        ).apply {
            anchorView = binding.buttonFloating
        }.setAction(R.string.view) {
            // Navigation uses the saved excerpt's own bookId and id instead of the navigation
            // argument.
            goToExcerpt(data.bookId, data.id)
        }.show()
    }

    private fun goToExcerpt(bookId: Long, excerptId: Long) {
        val action = BookDetailFragmentDirections.actionToBookExcerpt(bookId, excerptId)
        findNavController().navigate(action)
    }
}
