/*
 * Shows a bottom sheet where the user enters a link name and URL, prefilled from the parent
 * fragment's current link. The parent must implement Listener, because onCreateView casts
 * parentFragment to it. On submit, the name and URL are validated, a scheme is added where needed,
 * the old link and new values go to linkEditorFinished, and the sheet dismisses.
 */
package com.tornevia.android.bookbox.linkeditor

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

    private lateinit var listener: Listener
    private var _binding: DialogLinkEditorBinding? = null
    /**
     * Throws if read before onCreateView assigns the binding.
     */
    private val binding get() = _binding!!
    private val nameText get() = binding.nameText.text.toString().trim()
    private val urlText get() = binding.urlText.text.toString().trim()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogLinkEditorBinding.inflate(inflater, container, false)
        // Throws a cast exception unless the hosting parent fragment implements Listener.
        listener = parentFragment as Listener
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener.link?.let { link ->
            binding.nameText.setText(link.name)
            binding.urlText.setText(link.url)
        }
        binding.urlText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onSubmit()
                true
            } else false
        }
        binding.buttonSubmit.setOnClickListener { onSubmit() }
    }

    private fun onSubmit() {
        if (nameText.isBlank()) {
            binding.nameLayout.error = getString(R.string.link_editor_name_error)
            return
        }
        binding.nameLayout.error = null
        if (urlText.isBlank()) {
            binding.urlLayout.error = getString(R.string.link_editor_url_error)
            return
        }
        var url = urlText
        if (!url.startsWith("http")) url = "https://$url"
        if (!Patterns.WEB_URL.matcher(url).matches()) {
            binding.urlLayout.error = getString(R.string.link_editor_url_error2)
            return
        }
        binding.urlLayout.error = null
        hideKeyboard()
        // Passes the link that prefilled the form, null when none did, with the trimmed name and
        // the normalised URL.
        listener.linkEditorFinished(listener.link, nameText, url)
        dismiss()
    }

    interface Listener {
        val link: Link?
        fun linkEditorFinished(oldLink: Link?, newName: String, newUrl: String)
    }
}
