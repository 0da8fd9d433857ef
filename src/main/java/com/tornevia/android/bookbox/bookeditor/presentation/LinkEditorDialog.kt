/*
 * Shows a bottom sheet where the user enters or edits a link's name and URL, then hands the result
 * back to the parent fragment. The parent must implement Listener: its link prefills the two
 * fields, and it receives the outcome. A valid submit passes that same link as oldLink along with
 * the trimmed new name and URL, then dismisses the sheet. Submission runs from either the submit
 * button or the keyboard's done action on the URL field.
 */
package com.tornevia.android.bookbox.bookeditor.presentation

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.BottomSheet
import com.tornevia.android.bookbox.common.presentation.model.UiEditorLink
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.DialogLinkEditorBinding

class LinkEditorDialog : BottomSheet() {

    interface Listener {
        val link: UiEditorLink?
        fun linkEditorFinished(
            oldLink: UiEditorLink?,
            newName: String,
            newUrl: String,
        )
    }

    private lateinit var listener: Listener

    private var _binding: DialogLinkEditorBinding? = null
    private val binding get() = _binding!!

    private val nameText: String
        get() = binding.nameText.text.toString().trim()

    private val urlText: String
        get() = binding.urlText.text.toString().trim()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogLinkEditorBinding.inflate(inflater, container, false)
        // Casts the parent fragment directly, so showing this sheet from a parent that does not
        // implement Listener throws a ClassCastException here.
        listener = parentFragment as Listener
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null link leaves both fields empty for a new entry.
        listener.link?.also { link ->
            binding.nameText.setText(link.name)
            binding.urlText.setText(link.url)
        }
        binding.urlText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onSubmit()
                true
            } else false
        }
        binding.buttonSubmit.setOnClickListener {
            onSubmit()
        }
    }

    /**
     * Checks run in order: name, then URL presence, then URL format. Each failure sets only that
     * field's error and returns, so a field's error is cleared only once every check before it has
     * passed. For example, a name of "  " trims to empty and shows the name error, leaving the URL
     * error unchanged.
     */
    private fun onSubmit() {
        if (nameText.isBlank()) {
            binding.nameLayout.error = getString(R.string.link_editor_name_error)
            return
        } else binding.nameLayout.error = null
        if (urlText.isBlank()) {
            binding.urlLayout.error = getString(R.string.link_editor_url_error)
            return
        } else {
            if (!Patterns.WEB_URL.matcher(
                    urlText
                ).matches()
            ) {
                binding.urlLayout.error = getString(R.string.link_editor_url_error2)
                return
            } else binding.urlLayout.error = null
        }
        hideKeyboard()
        // Passes the link that prefilled the fields, or null if there was none, as oldLink.
        listener.linkEditorFinished(listener.link, nameText, urlText)
        dismiss()
    }
}
