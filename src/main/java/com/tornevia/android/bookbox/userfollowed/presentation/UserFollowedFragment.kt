/*
 * Hosts a ViewPager2 with six followed-entity tabs: author, publisher, and director, cast, writer
 * and production crew. The view binding is created in onCreateView, used by setupUi from
 * onViewCreated, and cleared in onDestroyView. Tab labels and page fragments are both chosen by
 * position, so the two when blocks must stay in the same order.
 */
package com.tornevia.android.bookbox.userfollowed.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.databinding.FragmentUserFollowedContainerBinding
import com.tornevia.android.bookbox.userfollowed.presentation.author.AuthorFragment
import com.tornevia.android.bookbox.userfollowed.presentation.crew.CrewCastFragment
import com.tornevia.android.bookbox.userfollowed.presentation.crew.CrewDirectorFragment
import com.tornevia.android.bookbox.userfollowed.presentation.crew.CrewProductionFragment
import com.tornevia.android.bookbox.userfollowed.presentation.crew.CrewWriterFragment
import com.tornevia.android.bookbox.userfollowed.presentation.publisher.PublisherFragment

class UserFollowedFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentUserFollowedContainerBinding? = null
    /**
     * Throws if read outside that window, for example from a callback that runs after the view is
     * destroyed.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentUserFollowedContainerBinding
            .inflate(inflater, container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references while the fragment instance itself may still be kept, such as
        // on the back stack.
        _binding = null
    }

    private fun setupUi() {
        // The adapter is set before attach is called, because TabLayoutMediator needs an adapter
        // on the pager when it attaches.
        binding.pager.adapter = FollowedAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            when(position) {
                // Position 2, for example, is labelled director here and gets CrewDirectorFragment
                // in createFragment.
                0 -> tab.text = getString(R.string.author)
                1 -> tab.text = getString(R.string.publisher)
                2 -> tab.text = getString(R.string.director)
                3 -> tab.text = getString(R.string.cast)
                4 -> tab.text = getString(R.string.writer)
                5 -> tab.text = getString(R.string.production)
            }
        }.attach()
    }

    /**
     * Passing the host fragment ties page fragment lifecycles to it and keeps them in its child
     * fragment manager.
     */
    private class FollowedAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * Must equal the number of tab labels and createFragment branches, or pages will lack
         * labels or throw.
         */
        override fun getItemCount(): Int = 6

        override fun createFragment(position: Int): Fragment {
            return when(position) {
                0 -> AuthorFragment()
                1 -> PublisherFragment()
                2 -> CrewDirectorFragment()
                3 -> CrewCastFragment()
                4 -> CrewWriterFragment()
                5 -> CrewProductionFragment()
                else -> throw Exception("only 6 position")
            }
        }
    }
}
