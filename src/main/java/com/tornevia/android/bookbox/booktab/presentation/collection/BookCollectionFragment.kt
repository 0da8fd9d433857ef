/*
 * Hilt-injected fragment that inflates its view-binding layout in onCreateView and returns that
 * layout's root as the fragment's view.
 */
package com.tornevia.android.bookbox.booktab.presentation.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tornevia.android.bookbox.databinding.FragmentBookCollectionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookCollectionFragment : Hilt_BookCollectionFragment() {

    /**
     * Set in onCreateView, so it is null before the view is created.
     */
    private var _binding: FragmentBookCollectionBinding? = null

    /**
     * Non-null shortcut that throws NullPointerException if read while _binding is still null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBookCollectionBinding.inflate(inflater, container, false)
        return binding.root
    }

}
