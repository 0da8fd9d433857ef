/*
 * A bottom sheet that shows one tappable row per author name supplied by its parent fragment.
 * Tapping a row passes that name back through Listener and closes the sheet. The parent must
 * implement Listener. onCreateView binds it before onViewCreated reads the list.
 */
package com.tornevia.android.bookbox.bookdetail.presentation.author

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.databinding.DialogAuhtorListBinding

class BookAuthorListDialog : BottomSheetDialogFragment() {
    interface Listener {
        val authorList: List<String>
        fun onClickAuthor(name: String)
    }

    private var _binding: DialogAuhtorListBinding? = null
    private val binding get() = _binding!!
    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogAuhtorListBinding.inflate(inflater, container, false)
        // If the parent fragment does not implement Listener, or there is no parent fragment, this
        // cast throws and the sheet never opens.
        listener = parentFragment as Listener
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rows are added in list order. An empty list leaves the sheet with no rows.
        listener.authorList.forEach { name ->
            (layoutInflater.inflate(R.layout.author_text, null) as TextView).apply {
                text = name
                setOnClickListener {
                    listener.onClickAuthor(name)
                    // The callback runs before dismiss, so the parent gets the name while the
                    // sheet is still attached.
                    this@BookAuthorListDialog.dismiss()
                }
            }.also {
                binding.root.addView(it)
            }
        }
    }
}
