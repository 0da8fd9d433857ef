/*
 * Bottom sheet for picking one of two book list orders, CREATED_DESC or RATING_DESC. The parent
 * fragment must implement Listener. The sheet reads its currentSort to mark the active option and,
 * on a pick, calls onSelectedSort before dismissing. Cancel dismisses without any callback.
 */
package com.tornevia.android.bookbox.booklistsort.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tornevia.android.bookbox.common.domain.model.book.Sort
import com.tornevia.android.bookbox.databinding.ActionSheetBooklistSortBinding

class BookListSortDialog : BottomSheetDialogFragment() {
    companion object {
        /**
         * The manager should be the child fragment manager of a fragment that implements Listener,
         * because the dialog finds its listener through parentFragment.
         */
        fun display(manager: FragmentManager) {
            BookListSortDialog().show(
                manager,
                "BookListSortDialog"
            )
        }
    }

    private var _binding: ActionSheetBooklistSortBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    /**
     * The cast happens on first use in onViewCreated, so a missing parent fragment or one without
     * Listener fails there with an exception.
     */
    private val listener by lazy { parentFragment as Listener }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActionSheetBooklistSortBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any other Sort value leaves both icons in their layout default.
        when (listener.currentSort) {
            Sort.CREATED_DESC -> {
                binding.itemLatest.showIcon(flag = true)
                binding.itemRating.showIcon(flag = false)
            }

            Sort.RATING_DESC -> {
                binding.itemLatest.showIcon(flag = false)
                binding.itemRating.showIcon(flag = true)
            }

            else -> Unit
        }

        binding.itemLatest.setOnClickListener {
            listener.onSelectedSort(Sort.CREATED_DESC)
            dismiss()
        }

        binding.itemRating.setOnClickListener {
            listener.onSelectedSort(Sort.RATING_DESC)
            dismiss()
        }

        binding.itemCancel.setOnClickListener { dismiss() }
    }

    interface Listener {
        val currentSort: Sort
        fun onSelectedSort(sort: Sort)
    }
}
