/*
 * Bottom sheet that asks for one crew member name for the crew type chosen by the parent fragment,
 * then reports the trimmed name back. The parent must implement Listener: its videoCrew picks the
 * title and is passed back with the name on submit. The keyboard's Done action and the submit
 * button run the same check, which keeps the sheet open with an error when the input is blank.
 */
package com.tornevia.android.bookbox.videocreweditor.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType
import com.tornevia.android.bookbox.common.utils.hideKeyboard
import com.tornevia.android.bookbox.databinding.DialogVideoWorkerEditorBinding

class VideoCrewEditorDialog: BottomSheetDialogFragment() {

    private var _binding: DialogVideoWorkerEditorBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding: DialogVideoWorkerEditorBinding
        get() = _binding!!
    private lateinit var listener: VideoCrewEditorDialog.Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogVideoWorkerEditorBinding.inflate(inflater, container, false)
        // Fails with an exception when there is no parent fragment or it does not implement
        // Listener.
        listener = parentFragment as Listener
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = when(listener.videoCrew) {
            VideoCrewType.DIRECTOR -> getString(R.string.director)
            VideoCrewType.WRITER -> getString(R.string.writer)
            VideoCrewType.CAST -> getString(R.string.cast)
            VideoCrewType.PRODUCTION -> getString(R.string.production)
        }
        binding.nameText.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_DONE) { onSubmit(); return@setOnEditorActionListener true}
            return@setOnEditorActionListener false
        }
        binding.buttonSubmit.setOnClickListener { onSubmit() }
    }

    /**
     * Read fresh on each access, so the blank check and the reported name both use the current
     * text; "  Ann " becomes "Ann".
     */
    private val nameText get() = binding.nameText.text.toString().trim()

    private fun onSubmit() {
        hideKeyboard()
        binding.nameText.clearFocus()
        if(nameText.isBlank()) {
            binding.nameLayout.error = getString(R.string.name_error)
            return
        }
        // Clears an error left by an earlier blank submit before the result is sent and the sheet
        // closes.
        binding.nameLayout.error = null
        listener.onVideoCrewEditorFinished(listener.videoCrew, nameText)
        dismiss()
    }

    interface Listener {
        val videoCrew: VideoCrewType
        fun onVideoCrewEditorFinished(type: VideoCrewType, name: String)
    }
}
