/*
 * Hosts a two-tab pager that shows book tags on the first tab and video tags on the second.
 * setupUi attaches a FragmentStateAdapter to the pager and then a TabLayoutMediator that titles
 * each tab by its position. The adapter's positions and the mediator's when branches must stay in
 * step.
 */
package com.tornevia.android.bookbox.usertagsquare.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.databinding.FragmentUserTagSquareContainerBinding

class UserTagSquareFragment : Fragment() {
    private var _binding: FragmentUserTagSquareContainerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserTagSquareContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    private fun setupUi() {
        // Passing the fragment ties the child pages to this fragment's lifecycle.
        binding.pager.adapter = TagSquareAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            run {
                when (position) {
                    0 -> tab.text = getString(R.string.book_tag)
                    1 -> tab.text = getString(R.string.video_tag)
                }
            }
        }.attach()
    }

    private class TagSquareAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            // Positions match the tab titles: 0 builds the book tag list and 1 the video tag list,
            // while any other position throws.
            return when (position) {
                0 -> UserBookTagSquareFragment()
                1 -> UserVideoTagSquareFragment()
                else -> throw Exception("only 2 position")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive.
        _binding = null
    }
}
