/*
 * Shows a bottom sheet with two book-list actions, reports the tapped one to the parent fragment
 * through Listener, then dismisses itself.
 */
package com.tornevia.android.bookbox.booklist.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.bookbox.databinding.ActionSheetBookTabBinding

class BookListActionSheet : BottomSheetDialogFragment() {
    companion object {
        fun display(manager: FragmentManager) {
            return BookListActionSheet()
                .show(manager, "BookListActionSheet")
        }
    }

    enum class Action {
        ImportLink,
        InsertBook
    }

    private var _binding: ActionSheetBookTabBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    /**
     * The cast runs on the first tap, so the sheet must be shown from a fragment that implements
     * Listener, or that tap throws ClassCastException.
     */
    private val listener: Listener by lazy { parentFragment as Listener }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActionSheetBookTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.importLink.setOnClickListener {
            // The parent is notified before dismiss, while this sheet is still attached to it.
            listener.onSelectedBookListAction(Action.ImportLink)
            dismiss()
        }
        binding.insertBook.setOnClickListener {
            listener.onSelectedBookListAction(Action.InsertBook)
            dismiss()
        }
    }

    interface Listener {
        fun onSelectedBookListAction(action: Action)
    }
}
