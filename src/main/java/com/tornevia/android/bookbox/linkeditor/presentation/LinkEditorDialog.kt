/*
 * A bottom sheet for entering a link's name and URL, prefilled from the parent fragment's current
 * link if it has one. The parent fragment acts as Listener: it supplies the link through getLink
 * and receives the edited values through linkEditorFinished. Input is submitted only after the
 * name is non-blank and the URL is non-blank and matches Patterns.WEB_URL. On success the sheet
 * hides the keyboard and dismisses itself.
 */
package com.tornevia.android.bookbox.linkeditor.presentation

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.Link
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.DialogLinkEditorBinding

class LinkEditorDialog : BottomSheetDialogFragment() {

    private var _binding: DialogLinkEditorBinding? = null
    private val binding get() = _binding!!
    private lateinit var listener: Listener

    /**
     * Both fields are read trimmed, so surrounding spaces never reach the listener or the blank
     * checks.
     */
    private val nameText get() = binding.nameText.text.toString().trim()
    private val urlText get() = binding.urlText.text.toString().trim()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = DialogLinkEditorBinding.inflate(inflater, container, false)
        // The hosting parent fragment must implement Listener; otherwise this cast throws while
        // the view is being created.
        listener = parentFragment as Listener
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener.getLink()?.run {
            binding.nameText.setText(name)
            binding.urlText.setText(url)
        }
        // Returning true consumes the Done action; any other IME action returns false and keeps
        // its default handling.
        binding.urlText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onSubmit()
                true
            } else {
                false
            }
        }
        binding.buttonSubmit.setOnClickListener { onSubmit() }
    }

    private fun onSubmit() {
        // Checks run in order and stop at the first failure. For example, a name of only spaces
        // trims to empty, shows the name error, and leaves the URL and any old URL error
        // unchecked.
        if (nameText.isBlank()) {
            binding.nameLayout.error = getString(R.string.link_editor_name_error)
            return
        } else {
            binding.nameLayout.error = null
        }
        if (urlText.isBlank()) {
            binding.urlLayout.error = getString(R.string.link_editor_url_error)
            return
        } else if (!Patterns.WEB_URL.matcher(urlText).matches()) {
            binding.urlLayout.error = getString(R.string.link_editor_url_error2)
            return
        } else {
            binding.urlLayout.error = null
        }
        hideKeyboard()
        // Passes whatever getLink returns at this moment, which may be null, together with the
        // trimmed values.
        listener.linkEditorFinished(listener.getLink(), nameText, urlText)
        dismiss()
    }

    interface Listener {
        fun linkEditorFinished(oldLink: Link?, newName: String, newUrl: String)
        fun getLink(): Link?
    }
}
