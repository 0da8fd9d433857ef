/*
 * Hosts a two-tab dashboard in which a ViewPager2 shows a book page and a video page, and a
 * TabLayoutMediator labels the matching tabs. The view binding exists only between onCreateView
 * and onDestroyView. setupUi runs from onViewCreated, so the binding is non-null while the pager
 * and tabs are built.
 */
package com.tornevia.android.bookbox.dashboard.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.dashboard.presentation.book.DashboardBookFragment
import com.tornevia.android.bookbox.dashboard.presentation.video.DashboardVideoFragment
import com.tornevia.android.bookbox.databinding.FragmentDashboardBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DashboardFragment : Fragment() {

    private var _binding: FragmentDashboardBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view while the
        // fragment itself lives on.
        _binding = null
    }

    private fun setupUi() {
        binding.pager.adapter = DashboardAdapter(this)
        // Tab positions must match createFragment: 0 is the book page and 1 is the video page, and
        // any other position would get no text.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            when (position) {
                0 -> tab.setText(getString(R.string.book))
                1 -> tab.setText(getString(R.string.video))
            }
        }.attach()
    }

    private class DashboardAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * The pager asks only for positions below this count, so createFragment sees 0 and 1 and
         * its else branch is not reached through the pager.
         */
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> DashboardBookFragment()
                1 -> DashboardVideoFragment()
                else -> throw Exception("only 2 position")
            }
        }

    }
}
