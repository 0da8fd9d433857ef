/*
 * Bottom sheet that lists authors supplied by its parent fragment, which must implement Listener.
 * onCreateView inflates the binding and casts the parent to Listener. onViewCreated then adds one
 * tappable TextView per author to the root layout. Tapping a name reports it back through
 * onClickAuthor and closes the sheet.
 */
package com.tornevia.android.bookbox.bookdetail.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.databinding.DialogAuhtorListBinding

class BookAuthorListDialog : BottomSheetDialogFragment() {
    private var _binding: DialogAuhtorListBinding? = null
    /**
     * Non-null accessor that is valid only after onCreateView has set _binding, and throws if read
     * earlier.
     */
    private val binding get() = _binding!!

    private lateinit var listener: Listener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogAuhtorListBinding.inflate(inflater, container, false)
        // Fails if there is no parent fragment or the parent does not implement Listener.
        listener = parentFragment as Listener
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener.getAuthorList().forEach { author ->
            val view = layoutInflater.inflate(R.layout.author_text, null) as TextView
            view.text = author
            view.setOnClickListener {
                listener.onClickAuthor(author)
                this.dismiss()
            }
            binding.root.addView(view)
        }
    }

    interface Listener {
        fun onClickAuthor(name: String)
        fun getAuthorList(): List<String>
    }
}
