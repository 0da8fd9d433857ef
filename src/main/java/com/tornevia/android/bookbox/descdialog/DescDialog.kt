/*
 * Shows a full-screen dialog with scrollable description text, which it reads from its parent
 * fragment through the Listener interface. onAttach casts the parent to Listener, onCreateView
 * inflates the binding, and onViewCreated fills the text and makes the app bar's navigation button
 * dismiss the dialog.
 */
package com.tornevia.android.bookbox.descdialog

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.tornevia.android.bookbox.common.presentation.FullScreenDialog
import com.tornevia.android.bookbox.databinding.DialogDescBinding

class DescDialog : FullScreenDialog() {

    private var _binding: DialogDescBinding? = null
    private lateinit var listener: Listener

    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If there is no parent fragment, or the parent does not implement Listener, this cast
        // throws and the dialog cannot attach.
        listener = parentFragment as Listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogDescBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            appBar.setNavigationOnClickListener { dismiss() }
            textDesc.movementMethod = ScrollingMovementMethod()
            textDesc.text = listener.desc
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so it does not outlive the view, and any later use of binding
        // throws.
        _binding = null
    }

    interface Listener {
        val desc: String?
    }

    companion object {

        /**
         * The shown dialog is tagged "BookDescDialog" in the given manager.
         */
        fun display(manager: FragmentManager) {
            DescDialog().show(manager, "BookDescDialog")
        }
    }
}
