/*
 * Declares the hook Hilt calls to inject members into a VideoExcerptListFragment.
 */
package com.tornevia.android.bookbox.videoexcerptlist;

public interface VideoExcerptListFragment_GeneratedInjector {
  void injectVideoExcerptListFragment(VideoExcerptListFragment videoExcerptListFragment);
}
