/*
 * Bottom sheet that asks for a name for the crew role chosen by its parent fragment and hands the
 * name back. The parent must implement Listener. onCreateView casts the parent to Listener,
 * onViewCreated uses its videoCrew to set the title, and the keyboard Done action or the submit
 * button checks the name, reports it and dismisses the sheet.
 */
package com.tornevia.android.bookbox.videocreweditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType.CAST
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType.DIRECTOR
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType.PRODUCTION
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType.WRITER
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.DialogVideoWorkerEditorBinding

class VideoCrewEditorDialog : BottomSheetDialogFragment() {
    private var _binding : DialogVideoWorkerEditorBinding? = null
    private val binding get() = _binding!!
    /**
     * Read fresh from the field on each access and trimmed, so "  Ann " gives "Ann" and an
     * all-space entry becomes empty.
     */
    private val nameText : String get() = binding.nameText.text.toString().trim()
    private lateinit var listener : Listener

    interface Listener {
        val videoCrew : VideoCrewType
        fun onVideoCrewEditorFinished(type: VideoCrewType, name: String)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogVideoWorkerEditorBinding.inflate(inflater, container, false)
        // The cast throws unless the dialog is shown from a fragment that implements Listener.
        listener = parentFragment as Listener
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This when has no else branch, so it compiles only while these four branches cover every
        // VideoCrewType value.
        binding.title.text = when(listener.videoCrew) {
            DIRECTOR -> getString(R.string.director)
            WRITER -> getString(R.string.writer)
            CAST -> getString(R.string.cast)
            PRODUCTION -> getString(R.string.production)
        }

        binding.nameText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Returning true consumes the Done action; any other action returns false and
                // keeps its default handling.
                EditorInfo.IME_ACTION_DONE -> {
                    onSubmit()
                    true
                }
                else -> false
            }
        }

        binding.buttonSubmit.setOnClickListener {
            onSubmit()
        }
    }

    private fun onSubmit(){
        // The keyboard is hidden and focus cleared even when the name is then rejected.
        hideKeyboard()
        binding.nameText.clearFocus()
        if (nameText.isBlank()) {
            binding.nameLayout.error = getString(R.string.name_error)
            return
        }
        // Clears an error left by an earlier blank submit.
        binding.nameLayout.error = null
        // Sends back the listener's own videoCrew, so the caller gets the role it supplied.
        listener.onVideoCrewEditorFinished(listener.videoCrew, nameText)
        this.dismiss()
    }
}
