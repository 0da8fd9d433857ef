/*
 * Turns a tab label tap into an animated pager scroll. The scroll is launched in the given
 * coroutine scope, so the suspend call does not block the click.
 */
package com.tornevia.android.bookbox.bookpubliceditor

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TabSelectedHandler(private val scope: CoroutineScope, private val pagerState: PagerState,
                                 private val tabs: List<String>):Function1<String, Unit> {

  override fun invoke(tab: String) {
    scope.launch {
      pagerState.animateScrollToPage(tabs.indexOf(tab))
    }
  }
}
