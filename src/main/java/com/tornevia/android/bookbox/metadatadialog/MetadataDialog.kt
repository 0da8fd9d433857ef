/*
 * Shows a full-screen dialog that lists metadata pairs supplied by its parent fragment. onAttach
 * casts the parent fragment to Listener. onViewCreated then reads the listener's resourceType for
 * the title and its metadataItems for the Epoxy list. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.tornevia.android.bookbox.metadatadialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.FullScreenDialog
import com.tornevia.android.bookbox.databinding.DialogMetadataBinding

class MetadataDialog : FullScreenDialog() {

    private var _binding: DialogMetadataBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private lateinit var listener: Listener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the parent fragment is null or does not implement Listener, so
        // display needs a parent fragment's child FragmentManager.
        listener = parentFragment as Listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = DialogMetadataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The when is used as an expression and must be exhaustive, so a new ResourceType constant
        // needs a title branch here.
        binding.appBar.setTitle(when (listener.resourceType) {
            ResourceType.BOOK -> getString(R.string.book_metadata)
            ResourceType.VIDEO -> getString(R.string.video_metadata)
        })
        binding.appBar.setNavigationOnClickListener { dismiss() }

        val epoxyController = MetadataController()
        epoxyController.items = listener.metadataItems
        binding.epoxy.setControllerAndBuildModels(epoxyController)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the dialog keeps no reference to a destroyed view.
        _binding = null
    }

    interface Listener {
        val metadataItems: List<Pair<String, String>>
        val resourceType: ResourceType
    }

    companion object {
        fun display(manager: FragmentManager) {
            val dialog = MetadataDialog()
            // Items are read from the listener, not passed in, so nothing is stored in the dialog
            // itself.
            dialog.show(manager, "MetadataDialog")
        }
    }
}
