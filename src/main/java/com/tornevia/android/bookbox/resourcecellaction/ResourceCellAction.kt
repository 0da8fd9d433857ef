/*
 * Shows a bottom sheet of three actions for a resource cell and reports the tapped one to its
 * parent fragment. The parent must implement Listener; it is cast in onViewCreated, and its
 * resourceType relabels the time-record row for videos. Each click forwards its Action, then
 * dismisses the sheet. The binding exists only between onCreateView and onDestroyView.
 */
package com.tornevia.android.bookbox.resourcecellaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.databinding.ActionResourceCellBinding

class ResourceCellAction : BottomSheetDialogFragment() {

    enum class Action {
        UPDATE_PROGRESS, UPDATE_MARK, READING_TIME_RECORDS
    }

    interface Listener {
        /**
         * Defaults to BOOK, so only parents that override it get the video label.
         */
        val resourceType: ResourceType get() = ResourceType.BOOK
        fun onSelectedResourceCellAction(action: Action)
    }

    private var _binding: ActionResourceCellBinding? = null
    /**
     * Throws if read outside the view's lifetime, since _binding is cleared in onDestroyView.
     */
    private val binding get() = _binding!!
    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActionResourceCellBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if there is no parent fragment or it does not implement Listener.
        listener = parentFragment as Listener
        setupUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupUi() {
        binding.updateProgress.setOnClickListener {
            onSelectedAction(Action.UPDATE_PROGRESS)
        }
        binding.updateMark.setOnClickListener {
            onSelectedAction(Action.UPDATE_MARK)
        }
        if (listener.resourceType == ResourceType.VIDEO) {
            binding.insertReadTime.setRowText(getString(R.string.add_watching_time))
        }
        binding.insertReadTime.setOnClickListener {
            onSelectedAction(Action.READING_TIME_RECORDS)
        }
    }

    private fun onSelectedAction(action: Action) {
        listener.onSelectedResourceCellAction(action)
        // The listener is called before dismiss, while the sheet is still attached.
        dismiss()
    }
}
