/*
 * Member-injection entry point that a Hilt component implements for VideoExcerptListFragment.
 */
package com.tornevia.android.bookbox.videoexcerptlist.presentation;

public interface VideoExcerptListFragment_GeneratedInjector {
  void injectVideoExcerptListFragment(VideoExcerptListFragment videoExcerptListFragment);
}
