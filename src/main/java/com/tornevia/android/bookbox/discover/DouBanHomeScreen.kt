package com.tornevia.android.bookbox.discover

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.booksquare.BookSquareFragment
import com.tornevia.android.bookbox.common.presentation.DiscoverPage
import com.tornevia.android.bookbox.publiccollection.PublicBooklistFragment
import com.tornevia.android.bookbox.publiccollection.PublicVideolistFragment
import com.tornevia.android.bookbox.videosquare.VideoSquareFragment

/**
 * The discover home: a tab row over the four discover pages (books, videos, public book lists,
 * public video lists), each one a child fragment of [DiscoverFragment] in a pager. The pager's
 * position is the page's code, sent to DiscoverViewModel, which the child pages read (through
 * requireParentFragment) to load themselves once shown.
 */
@Composable
internal fun DiscoverFragment.DouBanHomeScreen() {
    // Collected with the lifecycle, so updates pause while the fragment is below STARTED.
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    val pages = DiscoverPage.entries
    Column(Modifier.fillMaxSize()) {
        // currentPosition must stay within 0 until pages.size, the range TabRow indexes.
        TabRow(selectedTabIndex = uiState.currentPosition) {
            pages.forEach { page ->
                Tab(
                    selected = uiState.currentPositionPage == page,
                    onClick = { vm.handleEvent(DiscoverEvent.PageChange(page.code)) },
                    text = { Text(stringResource(page.title())) }
                )
            }
        }
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                ViewPager2(context).apply {
                    // ViewPager2 keeps its current page through saved view state only when it has
                    // an id.
                    id = View.generateViewId()
                    // Built on the fragment, so the pages are its child fragments and share its
                    // lifecycle.
                    adapter = object : FragmentStateAdapter(this@DouBanHomeScreen) {
                        // One page per DiscoverPage entry; createFragment turns each position back
                        // into a page with DiscoverPage.from.
                        override fun getItemCount(): Int = pages.size

                        // The when is exhaustive, so a new DiscoverPage entry does not compile
                        // until it gets a fragment here and a title below.
                        override fun createFragment(position: Int): Fragment = when (DiscoverPage.from(position)) {
                            DiscoverPage.BOOK_SQUARE -> BookSquareFragment()
                            DiscoverPage.VIDEO_SQUARE -> VideoSquareFragment()
                            DiscoverPage.BOOKLIST_SQUARE -> PublicBooklistFragment()
                            DiscoverPage.VIDEOLIST_SQUARE -> PublicVideolistFragment()
                        }
                    }
                    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            // A swipe reports its position as the page code, the same value a tab
                            // click sends.
                            vm.handleEvent(DiscoverEvent.PageChange(position))
                        }
                    })
                }
            },
            // A tab click moves the pager to the page the view model now holds.
            update = { pager ->
                if (pager.currentItem != uiState.currentPosition) {
                    // Set only when the two differ; the onPageSelected this fires sends the same
                    // position back and changes nothing.
                    pager.currentItem = uiState.currentPosition
                }
            }
        )
    }
}

private fun DiscoverPage.title(): Int = when (this) {
    DiscoverPage.BOOK_SQUARE -> R.string.discover_book_square
    DiscoverPage.VIDEO_SQUARE -> R.string.discover_video_square
    DiscoverPage.BOOKLIST_SQUARE -> R.string.discover_booklist_square
    DiscoverPage.VIDEOLIST_SQUARE -> R.string.discover_videolist_square
}

/**
 * The body of the discover tabs that have no content yet.
 */
@Composable
internal fun EmptyScreen() {
    // A centered message only; nothing is loaded.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.ui_message_no_data))
    }
}
