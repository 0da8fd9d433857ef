/*
 * Shows a full-screen rich-text editor for writing a review and passes its work to
 * ReviewEditorViewModel. onCreateView looks up the layout's views into ReviewEditorBinding.
 * onViewCreated reads ReviewEditorData from the parent fragment through Listener, styles the
 * RichEditor, wires each toolbar button to an editor command, starts collecting the view model's
 * two state streams and then sends the Initial event. Screen states fill in the stored review once
 * and report a successful save back to the parent, while image states drive the loading dialog and
 * insert uploaded image URLs. Saving, retrying and image uploads all return to the view model as
 * ReviewEditorEvent values, and the binding exists only between onCreateView and onDestroyView.
 */
package com.tornevia.android.bookbox.revieweditor

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.divider.MaterialDivider
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.ReviewEditorData
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.FullScreenDialog
import com.tornevia.android.bookbox.common.presentation.widget.FullScreenLoading
import com.tornevia.android.bookbox.common.ui.richeditor.RichEditor
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.loading.LoadingDialog
import com.tornevia.android.bookbox.revieweditor.presentation.ReviewEditorEvent
import com.tornevia.android.bookbox.revieweditor.presentation.ReviewEditorImageState
import com.tornevia.android.bookbox.revieweditor.presentation.ReviewEditorViewModel
import com.tornevia.android.bookbox.revieweditor.presentation.ReviewEditorViewState
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.launch
import unnamed.LinkEditorDialogFragment

/**
 * The rich editor of a book or video review, shown full screen by the page of the book or video
 * (its parent fragment, which implements Listener): a title, a RichEditor for the text and a
 * toolbar of formatting buttons; the menu's save stores the review through ReviewEditorViewModel.
 */
@AndroidEntryPoint(FullScreenDialog::class)
class ReviewEditor : Hilt_ReviewEditor() {

    /**
     * Implemented by the parent fragment. getReviewEditorData is read once in onViewCreated to
     * pick the title and seed the Initial event. onReviewEditorSuccess receives viewModel.reviewId
     * after a save succeeds, just before the dialog dismisses itself.
     */
    interface Listener {
        fun getReviewEditorData(): ReviewEditorData
        fun onReviewEditorSuccess(reviewId: Long)
    }

    /** The views of dialog_review_editor the editor works with. */
    class ReviewEditorBinding(
        val root: ConstraintLayout,
        val actionBold: ImageButton,
        val actionClear: ImageButton,
        val actionHeading1: ImageButton,
        val actionHeading2: ImageButton,
        val actionInsertBullets: ImageButton,
        val actionInsertImage: ImageButton,
        val actionInsertLink: ImageButton,
        val actionInsertNumbers: ImageButton,
        val actionItalic: ImageButton,
        val actionRedo: ImageButton,
        val actionStrikethrough: ImageButton,
        val actionUnderline: ImageButton,
        val actionUndo: ImageButton,
        val appBar: MaterialToolbar,
        val editTitle: AppCompatEditText,
        val editor: RichEditor,
        val pageMask: FullScreenLoading,
    )

    /**
     * Non-null only while the view exists: it is set in onCreateView and cleared in onDestroyView.
     * The decoration, screen-state and image-state callbacks read it with a null check and return
     * instead of using !!.
     */
    @JvmField
    var binding: ReviewEditorBinding? = null

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes while the view
     * and binding are rebuilt.
     */
    private val viewModel: ReviewEditorViewModel by viewModels()
    /**
     * Assigned in onViewCreated before state collection is launched in the same method, so
     * updateScreenState always finds it set.
     */
    private lateinit var listener: Listener
    /**
     * The one loading dialog on screen, or null; screen states and image states both go through
     * it, so at most one such dialog is shown.
     */
    private var loadingDialog: LoadingDialog? = null

    /** Set once the stored review (or an empty one) is in the editor; saving waits for it. */
    private var isReady = false

    /**
     * Registered while the object is built, because result callers must be registered before the
     * fragment is created; a null result means nothing was picked, so no upload starts.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { uploadImage(it) }
    }

    /**
     * Registered on childFragmentManager, the manager the link dialog is shown with, so only
     * results posted under the success key reach this listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childFragmentManager.setFragmentResultListener(
            "LinkEditorDialog:SUCCESS_RESULT",
            this
        ) { _, bundle ->
            // A missing name or URL becomes empty, which the blank check then rejects.
            val name = bundle.getString("LinkEditorDialog:LINK_NAME") ?: ""
            val url = bundle.getString("LinkEditorDialog:LINK_URL") ?: ""
            // A name or URL of only spaces is rejected too, so no empty link is inserted; the link
            // lands where the link button had focused the editor.
            if (name.isNotBlank() && url.isNotBlank()) binding!!.editor.insertLink(url, name)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns this view and the framework adds it
        // to container itself.
        val root = inflater.inflate(
            R.layout.dialog_review_editor, container, false
        )
        val actionBold = root.findViewById<ImageButton>(R.id.action_bold)
        val action_clear = root.findViewById<ImageButton>(R.id.action_clear)
        val action_heading1 = root.findViewById<ImageButton>(R.id.action_heading1)
        val action_heading2 = root.findViewById<ImageButton>(R.id.action_heading2)
        val action_insert_bullets =
            root.findViewById<ImageButton>(R.id.action_insert_bullets)
        val action_insert_image = root.findViewById<ImageButton>(R.id.action_insert_image)
        val action_insert_link = root.findViewById<ImageButton>(R.id.action_insert_link)
        val action_insert_numbers =
            root.findViewById<ImageButton>(R.id.action_insert_numbers)
        val action_italic = root.findViewById<ImageButton>(R.id.action_italic)
        val action_redo = root.findViewById<ImageButton>(R.id.action_redo)
        val action_strikethrough =
            root.findViewById<ImageButton>(R.id.action_strikethrough)
        val action_underline = root.findViewById<ImageButton>(R.id.action_underline)
        val action_undo = root.findViewById<ImageButton>(R.id.action_undo)
        val appBar = root.findViewById<MaterialToolbar>(R.id.app_bar)
        val appBarLayout = root.findViewById<AppBarLayout>(R.id.app_bar_layout)
        val bottomLine = root.findViewById<MaterialDivider>(R.id.bottomLine)
        val divider = root.findViewById<MaterialDivider>(R.id.divider)
        val editTitle = root.findViewById<AppCompatEditText>(R.id.edit_title)
        val richEditor = root.findViewById<RichEditor>(R.id.editor)
        val pageMask = root.findViewById<FullScreenLoading>(R.id.page_mask)
        val toolbar = root.findViewById<HorizontalScrollView>(R.id.toolbar)
        // Every looked-up view must exist, although appBarLayout, bottomLine, divider and toolbar
        // are only checked here and are not kept in the binding.
        if (actionBold == null || action_clear == null || action_heading1 == null || action_heading2 == null || action_insert_bullets == null || action_insert_image == null || action_insert_link == null || action_insert_numbers == null || action_italic == null || action_redo == null || action_strikethrough == null || action_underline == null || action_undo == null || appBar == null || appBarLayout == null || bottomLine == null || divider == null || editTitle == null || richEditor == null || pageMask == null || toolbar == null) {
            // Report the first view that is missing, in lookup order
            val missingId = when {
                actionBold == null -> R.id.action_bold
                action_clear == null -> R.id.action_clear
                action_heading1 == null -> R.id.action_heading1
                action_heading2 == null -> R.id.action_heading2
                action_insert_bullets == null -> R.id.action_insert_bullets
                action_insert_image == null -> R.id.action_insert_image
                action_insert_link == null -> R.id.action_insert_link
                action_insert_numbers == null -> R.id.action_insert_numbers
                action_italic == null -> R.id.action_italic
                action_redo == null -> R.id.action_redo
                action_strikethrough == null -> R.id.action_strikethrough
                action_underline == null -> R.id.action_underline
                action_undo == null -> R.id.action_undo
                appBar == null -> R.id.app_bar
                appBarLayout == null -> R.id.app_bar_layout
                bottomLine == null -> R.id.bottomLine
                divider == null -> R.id.divider
                editTitle == null -> R.id.edit_title
                richEditor == null -> R.id.editor
                pageMask == null -> R.id.page_mask
                else -> R.id.toolbar
            }
            // Reports a layout that lacks a required view.
            throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(
                    missingId
                )
            )
        }
        // The root is cast to ConstraintLayout, so a layout whose top element is another type
        // throws ClassCastException here.
        binding = ReviewEditorBinding(
            root as ConstraintLayout,
            actionBold,
            action_clear,
            action_heading1,
            action_heading2,
            action_insert_bullets,
            action_insert_image,
            action_insert_link,
            action_insert_numbers,
            action_italic,
            action_redo,
            action_strikethrough,
            action_underline,
            action_undo,
            appBar,
            editTitle,
            richEditor,
            pageMask
        )
        return root
    }

    /**
     * Cleared before super so the fragment, which can outlive its view, keeps no reference to the
     * destroyed view hierarchy.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be the parent fragment and implement Listener.
        listener = parentFragment as Listener
        // Read once per view; the same data picks the toolbar title here and seeds the Initial
        // event at the end of this method.
        val data = listener.getReviewEditorData()
        binding!!.appBar.title = getString(
            if (data.parentType == ResourceType.BOOK) R.string.create_book_review else R.string.create_video_review
        )
        val currentContext = context
        // Masks uiMode down to its night bits. A null context or configuration counts as day, so
        // the text is black unless the mode is exactly UI_MODE_NIGHT_YES.
        val nightMode = currentContext?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
        if (nightMode == null || nightMode != Configuration.UI_MODE_NIGHT_YES) {
            binding!!.editor.setEditorFontColor(requireContext().getColor(android.R.color.black))
        } else {
            binding!!.editor.setEditorFontColor(requireContext().getColor(android.R.color.white))
        }
        binding!!.editor.setEditorFontSize(18)
        binding!!.editor.setPlaceholder(getString(R.string.review_editor_content_placeholder))
        binding!!.editor.setPadding(16, 16, 16, 16)
        // Called with the set of formats at the cursor, and each of the eight buttons is marked
        // selected when its format is present. For example, a cursor in bold H1 text selects
        // actionBold and actionHeading1 and deselects the other six.
        binding!!.editor.setOnDecorationChangeListener { _, types ->
            val binding = binding ?: return@setOnDecorationChangeListener
            binding.actionBold.isSelected = types.contains(RichEditor.Type.BOLD)
            binding.actionItalic.isSelected = types.contains(RichEditor.Type.ITALIC)
            binding.actionUnderline.isSelected = types.contains(RichEditor.Type.UNDERLINE)
            binding.actionHeading1.isSelected = types.contains(RichEditor.Type.H1)
            binding.actionHeading2.isSelected = types.contains(RichEditor.Type.H2)
            binding.actionInsertBullets.isSelected = types.contains(RichEditor.Type.UNORDEREDLIST)
            binding.actionInsertNumbers.isSelected = types.contains(RichEditor.Type.ORDEREDLIST)
            binding.actionStrikethrough.isSelected = types.contains(RichEditor.Type.STRIKETHROUGH)
        }
        // Captured once, so the click lambdas below hold the editor itself rather than reading the
        // binding on each click.
        val editor = binding!!.editor
        binding!!.actionUndo.setOnClickListener { editor.undo() }
        binding!!.actionRedo.setOnClickListener { editor.redo() }
        binding!!.actionClear.setOnClickListener { editor.removeFormat() }
        binding!!.actionBold.setOnClickListener { editor.setBold() }
        binding!!.actionItalic.setOnClickListener { editor.setItalic() }
        binding!!.actionUnderline.setOnClickListener { editor.setUnderline() }
        binding!!.actionStrikethrough.setOnClickListener { editor.setStrikeThrough() }
        binding!!.actionHeading1.setOnClickListener { editor.setHeading(1) }
        binding!!.actionHeading2.setOnClickListener { editor.setHeading(2) }
        binding!!.actionInsertBullets.setOnClickListener { editor.setBullets() }
        binding!!.actionInsertNumbers.setOnClickListener { editor.setNumbers() }
        // The editor is focused first so the link or image goes to the editor's cursor.
        binding!!.actionInsertLink.setOnClickListener {
            editor.focusEditor()
            LinkEditorDialogFragment().show(childFragmentManager, "LinkEditorDialog")
        }
        binding!!.actionInsertImage.setOnClickListener {
            editor.focusEditor()
            // Opens the system content picker for any image MIME type; the chosen Uri comes back
            // through resultLauncher.
            resultLauncher.launch("image/*")
        }
        // The navigation icon never closes the editor directly: it asks first, and only the
        // prompt's discard button dismisses.
        binding!!.appBar.setNavigationOnClickListener { showDiscardPrompt() }
        // Returns true only for menu_save, marking that click as handled; any other item is
        // reported as unhandled.
        binding!!.appBar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_save) {
                onSave()
                return@setOnMenuItemClickListener true
            }
            false
        }
        // Retry on the full-screen error mask is passed to the view model as an event.
        binding!!.pageMask.addRetryListener { viewModel.handleEvent(ReviewEditorEvent.Retry) }
        // Started in the view's lifecycle scope, so the collection ends with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors run side by side while the view is at least STARTED; they are
            // cancelled when it stops and relaunched when it starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.state.collect { updateScreenState(it) } }
                launch { viewModel.imageState.collect { updateImageState(it) } }
            }
        }
        // Sent after collection is set up, so the states it leads to find listener and binding
        // already assigned.
        viewModel.handleEvent(ReviewEditorEvent.Initial(data))
    }

    private fun showDiscardPrompt() {
        // Cancel has no listener, which just closes the prompt and leaves the editor open.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(getString(R.string.discard_message))
            .setNegativeButton(getString(R.string.cancel), null)
            .setPositiveButton(getString(R.string.discard)) { _, _ -> dismiss() }
            .show()
    }

    private fun onSave() {
        // Saving waits until the stored review is in the editor, so it cannot be saved over
        // before it arrives.
        if (!isReady) return
        hideKeyboard()
        val binding = binding!!
        // The title is trimmed and may be empty; only the content is checked before saving.
        val title = binding.editTitle.text.toString().trim()
        // A null html counts as empty, so the blank check below also catches an editor that has no
        // content at all.
        val content = binding.editor.html.orEmpty()
        if (content.isBlank()) {
            Snackbar.make(requireView(), getString(R.string.review_editor_content_error), Snackbar.LENGTH_SHORT).show()
            return
        }
        // Progress and outcome of the save come back through viewModel.state into
        // updateScreenState.
        viewModel.handleEvent(ReviewEditorEvent.Save(title, content))
    }

    /**
     * A null pageMask shows the editor; once a save succeeds the parent is told the review's id
     * before the dialog closes.
     */
    private fun updateScreenState(state: ReviewEditorViewState) {
        val binding = binding ?: return
        // The mask is visible whenever the state carries a mask model, which setup then applies.
        binding.pageMask.isVisible = state.pageMask != null
        state.pageMask?.let { binding.pageMask.setup(it) }
        // saveLoading drives the shared dialog; showLoading does nothing when a dialog is already
        // shown.
        if (state.saveLoading) showLoading() else dismissLoading()
        // Handling of this state ends on success, so neither the review nor a failure from it is
        // applied.
        if (state.saveSuccess) {
            listener.onReviewEditorSuccess(viewModel.reviewId)
            dismiss()
            return
        }
        // Only the first review is applied, so later states do not overwrite what the user typed.
        if (state.review != null && !isReady) {
            binding.editTitle.setText(state.review.title)
            binding.editor.html = state.review.content
            isReady = true
        }
        showFailure(state.failure)
    }

    /**
     * While an upload is loading, nothing else in the state is read. Otherwise the dialog is
     * closed, any failure is shown once, and a new URL is inserted at the editor's cursor with
     * "image" as the second argument.
     */
    private fun updateImageState(state: ReviewEditorImageState) {
        if (state.loading) {
            showLoading()
            return
        }
        dismissLoading()
        showFailure(state.failure)
        // The url is handed out once, so a re-delivered state does not insert the image again.
        state.image?.getContentIfNotHandled()?.let { url -> binding?.editor?.insertImage(url, "image") }
    }

    /** Copies the picked image into the cache directory and uploads that file. */
    private fun uploadImage(uri: Uri) {
        // The display name comes from the first row of the query. A null or empty cursor returns
        // without uploading, and a missing DISPLAY_NAME column throws from getColumnIndexOrThrow.
        val resolver = requireContext().contentResolver
        val name = resolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)) else null
        } ?: return
        // Keep only the last path segment so the copy stays inside the cache directory
        val file = File(requireContext().cacheDir, File(name).name)
        // The file is created only once the stream opens; a null stream returns without uploading,
        // and a cached file with the same name is overwritten.
        resolver.openInputStream(uri)?.use { input -> FileOutputStream(file).use { input.copyTo(it) } } ?: return
        // Progress and result of the upload arrive through imageState into updateImageState.
        viewModel.handleEvent(ReviewEditorEvent.UploadImage(file))
    }

    private fun showLoading() {
        // A dialog already shown is kept, so repeated loading states do not stack dialogs.
        if (loadingDialog != null) return
        loadingDialog = LoadingDialog()
        loadingDialog?.show(childFragmentManager, "LoadingDialog")
    }

    private fun dismissLoading() {
        // Does nothing when no dialog is shown; clearing the field lets the next showLoading
        // create a new one.
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /** A failure is shown once; one with no message falls back to the generic error text. */
    private fun showFailure(failure: Event<Throwable>?) {
        // A null failure or one already handled leaves message null. An exception with a null or
        // empty message becomes the an_error_occurred text.
        val message = failure?.getContentIfNotHandled()?.let {
            it.message.orEmpty().ifEmpty { getString(R.string.an_error_occurred) }
        }
        // Only a non-empty message produces a snackbar, so states without a new failure show
        // nothing.
        if (!message.isNullOrEmpty()) {
            Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
        }
    }
}
