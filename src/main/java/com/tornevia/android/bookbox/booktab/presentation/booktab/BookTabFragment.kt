/*
 * Screen with two swipeable pages, a book list and a collection, and a floating button that opens
 * BookTabActionSheet. Selecting a tab sends SelectedTab to the view model, which keeps the
 * position. On resume that position is selected again, so returning to the screen restores the
 * tab. The fragment implements the sheet's Listener because the sheet casts its parent fragment to
 * it. While the fragment is started it asks MainActivity to lift its app bar, and it lowers it
 * again on stop.
 */
package com.tornevia.android.bookbox.booktab.presentation.booktab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tornevia.android.bookbox.NavMainDirections
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.booklist.presentation.BookListFragment
import com.tornevia.android.bookbox.booktab.presentation.collection.BookCollectionFragment
import com.tornevia.android.bookbox.databinding.FragmentBookTabBinding
import com.tornevia.android.bookbox.main.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookTabFragment : Fragment(), BookTabActionSheet.Listener {

    private var _binding: FragmentBookTabBinding? = null
    private val binding
    get() = _binding!!
    /**
     * Scoped to this fragment by viewModels, so the stored tab survives configuration changes.
     */
    private val vm: BookTabFragmentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBookTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabLayout()
        setListener()
    }

    override fun onStart() {
        super.onStart()
        (activity as? MainActivity)?.run { updateAppBarLayoutLift(true) }
    }

    override fun onResume() {
        super.onResume()
        // Restores the last selected tab. Selecting it fires onTabSelected, which writes the same
        // position back, and getTabAt returns null for a missing index, so nothing is selected
        // then.
        binding.tabLayout.getTabAt(vm.state.tab)?.select()
    }

    override fun onStop() {
        super.onStop()
        (activity as? MainActivity)?.updateAppBarLayoutLift(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view; binding must not be read after this.
        _binding = null
    }

    private fun setListener() {
        binding.floatingButton.setOnClickListener {
            // Using childFragmentManager makes this fragment the sheet's parentFragment, which the
            // sheet needs for its Listener cast.
            BookTabActionSheet.display(childFragmentManager)
        }
    }

    private fun setupTabLayout() {
        binding.pager.adapter = PagerAdapter(this)
        // The mediator labels tabs by pager position, so these labels must follow the order in
        // PagerAdapter.createFragment.
        TabLayoutMediator(binding.tabLayout, binding.pager){ tab, pos ->
            when (pos) {
                0 -> tab.text = getString(R.string.book)
                1 -> tab.text = getString(R.string.collection)
            }
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to position 0, the book list.
                vm.handleEvent(
                    BookTabEvent.SelectedTab(
                        tab?.position ?: 0
                    )
                )
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun onSelectedBookTabAction(action: BookTabActionSheet.Action) {
        // Only ImportLink leads anywhere; InsertBook falls through to the empty else branch.
        when (action) {
            BookTabActionSheet.Action.ImportLink -> {
                findNavController().navigate(
                    NavMainDirections.actionToImportLink()
                )
            }
            else -> {}
        }
    }

    /**
     * Creates pages on demand. getItemCount fixes the count at 2, so createFragment only receives
     * positions 0 and 1.
     */
    private class PagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        override fun createFragment(position: Int): Fragment {
            return when(position) {
                0 -> {
                    BookListFragment()
                }
                1 -> BookCollectionFragment()
                else -> throw Exception("only 2 position")
            }
        }

        override fun getItemCount(): Int = 2

    }
}
