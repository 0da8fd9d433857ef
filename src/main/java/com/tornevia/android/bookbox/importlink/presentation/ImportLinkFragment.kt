/*
 * Lets the user type, paste or receive a web link and submit it for import as a book or a video.
 * Every user input goes to ImportLinkViewModel.handleEvent, and the screen is redrawn from the
 * model's two LiveData streams. The category argument sets the starting resource type, and the
 * toggle group sends later changes. Submit sends a Parse event only after the text passes
 * Patterns.WEB_URL. Results arrive as Event wrappers read through getContentIfNotHandled. On each
 * resume, after a half-second delay, a plain-text web link found on the clipboard is passed on to
 * be offered.
 */
package com.tornevia.android.bookbox.importlink.presentation

import android.os.Bundle
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.FragmentImportLinkBinding
import com.tornevia.android.bookbox.supportsitelist.presentation.SupportSiteListDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

@AndroidEntryPoint
class ImportLinkFragment : Fragment() {

    private var _binding: FragmentImportLinkBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!
    private val vm: ImportLinkViewModel by viewModels()
    private val args: ImportLinkFragmentArgs by navArgs()

    private val linkText: String
        get() = binding.textLink.text.toString()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentImportLinkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        observeViewStateUpdates()
        // Category 0 maps to BOOK; any other value maps to VIDEO.
        vm.handleEvent(
            ImportLinkEvent.Initial(
                if (args.category == 0) ResourceType.BOOK else ResourceType.VIDEO
            )
        )
    }

    /**
     * Get content from clipboard
     */
    override fun onResume() {
        super.onResume()
        binding.textLink.requestFocus()
        // Each resume launches a new block, so coming back to the screen checks the clipboard
        // again. The block only runs while the fragment is resumed.
        lifecycleScope.launchWhenResumed {
            // short delay
            delay(500L)
            initClipboardListener()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment keeps no hold on the destroyed view.
        _binding = null
    }

    private fun setupUi() {
        // The incoming uri fills the field only when the whole string is a web URL; otherwise the
        // field is left alone.
        if (Patterns.WEB_URL.matcher(args.uri).matches()) {
            binding.textLink.setText(args.uri)
        }
        binding.buttonGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                val type = if (checkedId == R.id.button_book) {
                    ResourceType.BOOK
                } else {
                    ResourceType.VIDEO
                }
                vm.handleEvent(ImportLinkEvent.SelectedType(type))
            }
        }
        binding.buttonSubmit.setOnClickListener {
            onSubmit()
        }
        binding.buttonFeedback.setOnClickListener {
            findNavController().navigate(
                ImportLinkFragmentDirections.actionToFeedback()
            )
        }

        // submit on the keyboard's done action
        binding.textLink.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onSubmit()
                // Returning true consumes the done action; other editor actions fall through to
                // default handling.
                true
            } else {
                false
            }
        }

        // action to show support site list
        binding.buttonSupportSite.setOnClickListener {
            SupportSiteListDialog().show(childFragmentManager, "SupportSiteListDialog")
        }
    }

    private fun onSubmit() {
        // Invalid text sets an error on the layout and sends nothing. Valid text drops focus and
        // the keyboard before the parse request goes out.
        if (validateLink()) {
            binding.textLink.clearFocus()
            hideKeyboard()
            vm.handleEvent(ImportLinkEvent.Parse(linkText))
        }
    }

    private fun observeViewStateUpdates() {
        vm.state.observe(viewLifecycleOwner) {
            updateViewState(it)
        }
        vm.actionState.observe(viewLifecycleOwner) {
            updateActionState(it)
        }
    }

    private fun updateViewState(state: ImportLinkViewState) {
        // Any type other than BOOK checks the video button.
        binding.buttonGroup.check(
            if (state.resourceType == ResourceType.BOOK) {
                R.id.button_book
            } else {
                R.id.button_video
            }
        )
    }

    private fun updateActionState(state: ImportLinkActionState) {
        // show loading
        if (state.loading) {
            // Every emission sets the submit button to loading or done, following the loading
            // flag.
            binding.buttonSubmit.startLoading()
        } else {
            binding.buttonSubmit.done()
        }

        // handle action state
        handleActionDialog(state.dialog)
        // Each handler acts only on non-null content from getContentIfNotHandled; a null event or
        // null content shows nothing.
        handleActionSuccess(state.success)
        handleFailures(state.failure)
    }

    private fun handleActionSuccess(state: Event<out ActionSuccess>? = null) {
        if (state != null) {
            val content = state.getContentIfNotHandled()
            if (content is ActionSuccess.Parse) {
                // The field is cleared after success. The snackbar's View action opens the book or
                // video screen by content.type, and any other type does nothing.
                binding.textLink.setText("")
                Snackbar.make(binding.root, R.string.parse_link_success, Snackbar.LENGTH_LONG)
                    .setAction(R.string.view) {
                        when (content.type) {
                            ResourceType.BOOK -> goToBook(content.id)
                            ResourceType.VIDEO -> goToVideo(content.id)
                            else -> {}
                        }
                    }.show()
            }
        }
    }

    private fun handleActionDialog(state: Event<out ActionDialog>? = null) {
        if (state != null) {
            val content = state.getContentIfNotHandled()
            if (content is ActionDialog.SnackBar) {
                Snackbar.make(
                    binding.root,
                    getString(R.string.import_link_from_clipboard, content.link),
                    Snackbar.LENGTH_LONG
                ).setAction(R.string.done) {
                    // Accepting the clipboard offer fills the field and runs the same validation
                    // and submit path as a manual submit.
                    binding.textLink.setText(content.link)
                    onSubmit()
                }.show()
            }
        }
    }

    private fun handleFailures(failure: Event<out Throwable>?) {
        if (failure != null) {
            val content = failure.getContentIfNotHandled()
            if (content != null) {
                // A null or empty message falls back to the generic error text. For example, a
                // Throwable whose message is "" shows that text instead of a blank snackbar.
                val errorMessage = content.message?.let {
                    if (it.isEmpty()) getString(R.string.an_error_occurred) else content.message
                } ?: getString(R.string.an_error_occurred)
                if (errorMessage.isNotEmpty()) {
                    Snackbar.make(binding.root, errorMessage, Snackbar.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun goToBook(id: Long) {
        val action = NavMainDirections.actionToBook(id)
        findNavController().navigate(action)
    }

    private fun goToVideo(id: Long) {
        val action = NavMainDirections.actionToVideo(id)
        findNavController().navigate(action)
    }

    private fun validateLink(): Boolean {
        // matches() requires the whole text to be a URL, so "see example.com" fails while
        // "example.com" passes.
        return if (!Patterns.WEB_URL.matcher(linkText).matches()) {
            binding.textLayoutLink.error =
                getString(R.string.parse_link_error)
            false
        } else {
            binding.textLayoutLink.error = null
            true
        }
    }

    /**
     * Offers to import a web link found on the clipboard
     */
    private fun initClipboardListener() {
        val clipboardManager =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (clipboardManager.hasPrimaryClip()) {
            if (clipboardManager.primaryClipDescription?.hasMimeType(
                    // only support text/plain
                    ClipDescription.MIMETYPE_TEXT_PLAIN
                ) == true
            ) {
                // Only the first item of a text/plain primary clip is read. If its text is missing
                // or is not a web URL, nothing happens.
                val clipData =
                    clipboardManager.primaryClip
                        ?.getItemAt(0)?.text?.toString()
                if (clipData != null && Patterns.WEB_URL.matcher(clipData).matches()) {
                    // The fragment does not show the offer itself; it appears when the action
                    // state carries an ActionDialog.SnackBar, handled in handleActionDialog.
                    vm.handleEvent(ImportLinkEvent.ShowSnackBar(clipData))
                }
            }
        }
    }
}
