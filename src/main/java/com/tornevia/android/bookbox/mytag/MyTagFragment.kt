/*
 * Shows a two-tab pager: the first tab holds the book tag square and the second the video tag
 * square. onCreateView inflates the binding, then setupUi sets the adapter, registers the page
 * callback and links the tab strip to the pager. Each selected page is passed to the view model as
 * a PageChange event. onDestroyView removes the callback and drops the binding.
 */
package com.tornevia.android.bookbox.mytag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.databinding.FragmentMyTagBinding
import com.tornevia.android.bookbox.usertagsquare.UserBookTagSquareFragment
import com.tornevia.android.bookbox.usertagsquare.UserVideoTagSquareFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class MyTagFragment: Hilt_MyTagFragment() {

    private var _binding : FragmentMyTagBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val vm: MyTagViewModel by viewModels()

    /**
     * Lazy so one callback instance is both registered in setupUi and removed in onDestroyView.
     */
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback by lazy {
       object: ViewPager2.OnPageChangeCallback(){
           override fun onPageSelected(position: Int) {
               super.onPageSelected(position)
               vm.handleEvent(MyTagEvent.PageChange(position))
           }
       }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMyTagBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback is removed before the binding is cleared, so the pager stops sending events
        // once the view is gone.
        _binding?.pager?.unregisterOnPageChangeCallback(pageChangeCallback)
        _binding = null
    }

    private fun setupUi(){
        // The adapter is set before the mediator's attach below, because attach builds the tabs
        // from it.
        binding.pager.adapter = PagerAdapter(this)
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager
        ) { tab, position ->
            when (position) {
                // Titles are picked by page code; a position matching no MyTagPage code would get
                // no tab text.
                MyTagPage.BOOK_TAG.code -> tab.text =
                    getString(R.string.book_tag)
                MyTagPage.VIDEO_TAG.code -> tab.text =
                    getString(R.string.video_tag)
            }
        }.attach()
    }

    private class PagerAdapter(fragment: Fragment): FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            // Must equal the number of positions createFragment handles; a larger count would
            // reach its throwing branch.
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return when(position){
                MyTagPage.BOOK_TAG.code ->
                    UserBookTagSquareFragment()
                MyTagPage.VIDEO_TAG.code ->
                    UserVideoTagSquareFragment()
                else -> throw Exception("invalid position")
            }
        }

    }
}
