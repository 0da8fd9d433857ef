/*
 * Shows a dialog for entering a chapter title, used both to create a chapter and to edit one that
 * the parent fragment supplies through Listener. onCreateDialog inflates the binding and builds
 * the dialog, and onResume then attaches the positive button's handler. The button and the
 * keyboard's done action both run onSubmit, which checks the title, reports a renamed copy of the
 * initial chapter and closes the dialog.
 */
package com.tornevia.android.bookbox.bookchapters.presentation

import android.app.Dialog
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.databinding.DialogChapterEditorBinding

class ChapterEditor: DialogFragment() {

    private var _binding: DialogChapterEditorBinding? = null
    private lateinit var listener: Listener
    private val binding: DialogChapterEditorBinding get() = _binding!!
    private val chapterName: String get() = binding.nameText.text.toString()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = activity?.let {
            // The parent fragment must implement Listener, or this cast throws. Setting it here
            // means it is ready before any submit can run.
            listener = parentFragment as Listener

            val builder = MaterialAlertDialogBuilder(it)
            val inflater = requireActivity().layoutInflater
            _binding = DialogChapterEditorBinding.inflate(inflater)
            binding.nameText.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        onSubmit()
                        true
                    }
                    else -> false
                }
            }
            // An id of 0 marks a new chapter and gets the create title. Any other id gets the edit
            // title.
            builder.setTitle(if (listener.initChapter.id != 0) R.string.edit_chapter else R.string.create_chapter)
                .setView(binding.root)
                .setPositiveButton(R.string.done, null)
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.cancel()
                }
            builder.create()
        }
        // activity is null when the fragment is not attached, and then no dialog can be built.
        return dialog ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onResume() {
        super.onResume()
        (dialog as? AlertDialog)?.run {
            val positiveButton = getButton(Dialog.BUTTON_POSITIVE)
            positiveButton.setOnClickListener {
                onSubmit()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views. After this, reading binding throws.
        _binding = null
    }

    private fun onSubmit() {
        val isValid = binding.nameLayout.run {
            // A blank title, such as one made only of spaces, puts an error on the field and keeps
            // the dialog open.
            if (chapterName.isBlank()) {
                error = getString(R.string.chapter_title_error)
                false
            }else {
                error = null
                true
            }
        }
        if (isValid) {
            val chapter = listener.initChapter
            // Only the title changes. The id and every other field come from initChapter.
            listener.onChapterEditorFinished(chapter.copy(
                title = chapterName
            ))
            dismiss()
        }
    }

    interface Listener {
        fun onChapterEditorFinished(chapter: UiChapter)
        val initChapter: UiChapter
    }

}
