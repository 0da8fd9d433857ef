/*
 * Asks for an episode count in an alert dialog, prefilled with the parent's total, and passes a
 * positive number to the parent fragment, which must implement Listener. The keyboard's Done
 * action and the positive button both go through onSubmit. The positive button is built with no
 * handler and wired in onResume. This way a rejected value shows an error and the dialog stays
 * open.
 */
package com.tornevia.android.bookbox.videoepisodes.presentation

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.databinding.DialogEditEpisodeBinding

class VideoEpisodesEditor: DialogFragment() {

    interface Listener {
        val totalEpisode: Int
        fun onVideoEpisodeFinished(episodes: Int)
    }

    private var _binding: DialogEditEpisodeBinding? = null
    private val binding: DialogEditEpisodeBinding get() = _binding!!
    private lateinit var listener: Listener

    /**
     * Blank, non-numeric or Int-overflowing text parses to 0, which onSubmit rejects; "12" gives
     * 12, "abc" gives 0.
     */
    private val episode get() = binding.textName.text.toString().toIntOrNull() ?: 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Building needs the host activity; without one this throws IllegalStateException.
        return activity?.let {
            val builder = MaterialAlertDialogBuilder(it)
            val inflater = requireActivity().layoutInflater
            _binding = DialogEditEpisodeBinding.inflate(inflater)
            binding.textName.setOnEditorActionListener { _, i, _ ->
                if (i == EditorInfo.IME_ACTION_DONE) {
                    onSubmit()
                    // Returning true consumes Done, so the keyboard does not act on it further.
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
            builder.setTitle("集数")
                .setView(binding.root)
                .setPositiveButton(R.string.done, null)
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.cancel()
                }
            return builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set on attach, before onCreateDialog and onStart read it.
        listener = parentFragment as Listener
    }

    override fun onStart() {
        super.onStart()
        // Only blank text is replaced, so text already in the field is kept when the dialog starts
        // again.
        if (binding.textName.text.toString().isBlank()) {
            binding.textName.setText(listener.totalEpisode.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        // Positive button handled here so invalid input keeps the dialog open
        val alterDialog = dialog as? AlertDialog ?: return
        // The button exists because the dialog is already shown by onStart. The new listener
        // replaces the default one that would close the dialog.
        alterDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            onSubmit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onSubmit() {
        binding.textName.apply {
            // Re-parses the current text; zero or negative shows the error on the field and
            // returns without dismissing.
            if (episode <= 0) {
                error = "集数需要大于0"
                return
            }
            error = null
            // The parent gets the count before the dialog is dismissed.
            listener.onVideoEpisodeFinished(episode)
            dismiss()
        }
    }

}
