/*
 * Full-screen dialog that shows a book description supplied by its parent fragment, which must
 * implement Listener. The parent is captured in onAttach, and onViewCreated puts the text into a
 * scrollable view. The app bar's navigation button closes the dialog, and display shows a new
 * instance under TAG.
 */
package com.tornevia.android.bookbox.bookdetail.presentation.bookdescdialog

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.tornevia.android.bookbox.common.presentation.FullScreenDialog
import com.tornevia.android.bookbox.databinding.DialogBookDescBinding

class BookDescDialog : FullScreenDialog() {

    private var _binding: DialogBookDescBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    interface Listener {
        val bookDesc: String
    }

    private lateinit var listener: Listener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails if there is no parent fragment or the parent does not implement Listener, so the
        // dialog has to be shown from inside such a fragment.
        listener = parentFragment as Listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogBookDescBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.setNavigationOnClickListener {
            dismiss()
        }
        binding.textDesc.apply {
            // Lets a long description scroll inside the TextView itself.
            movementMethod = ScrollingMovementMethod()
            text = listener.bookDesc
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object {
        const val TAG = "BookDescDialog"

        fun display(manager: FragmentManager) =
            BookDescDialog().show(manager, TAG)
    }
}
