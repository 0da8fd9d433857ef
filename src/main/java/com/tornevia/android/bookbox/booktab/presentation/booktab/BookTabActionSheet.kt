/*
 * Bottom sheet offering two book-tab actions. Tapping either one reports the matching Action to
 * the parent fragment's Listener and then closes the sheet. The sheet is shown through display on
 * a given FragmentManager. Its view binding is set in onCreateView, so it can only be read after
 * that.
 */
package com.tornevia.android.bookbox.booktab.presentation.booktab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.bookbox.databinding.ActionSheetBookTabBinding

class BookTabActionSheet: BottomSheetDialogFragment() {

    enum class Action {
        ImportLink, InsertBook
    }
    interface Listener {
        fun onSelectedBookTabAction(action: Action)
    }
    private var _binding: ActionSheetBookTabBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding
    get() = _binding!!
    // The hosting parent fragment must implement Listener
    private val listener: Listener by lazy {
        // Resolved lazily on the first tap, so a parent that does not implement Listener fails
        // with a cast exception then, not when the sheet opens.
        parentFragment as Listener
    }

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
        binding.run {
            // Each handler reports the choice before dismissing, so the parent receives it while
            // the sheet is still attached.
            importLink.setOnClickListener {
                listener.onSelectedBookTabAction(Action.ImportLink)
                dismiss()
            }
            insertBook.setOnClickListener {
                listener.onSelectedBookTabAction(Action.InsertBook)
                dismiss()
            }
        }
    }

    companion object {
        const val TAG = "BookTabActionSheet"
        /**
         * Shows a new sheet under TAG in the given manager.
         */
        fun display(manager: FragmentManager) {
            BookTabActionSheet().show(manager, TAG)
        }
    }
}
