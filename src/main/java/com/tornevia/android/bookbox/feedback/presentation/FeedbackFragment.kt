/*
 * Fragment that only inflates the feedback layout through view binding and shows its root, with no
 * logic of its own.
 */
package com.tornevia.android.bookbox.feedback.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tornevia.android.bookbox.databinding.FragmentFeedbackBinding

class FeedbackFragment: Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, because the fragment can outlive its
     * view.
     */
    private var _binding: FragmentFeedbackBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFeedbackBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be freed while the fragment
        // itself stays alive, for example on the back stack.
        _binding = null
    }
}
