/*
 * Declares the hook that puts injected dependencies into an existing VideoHomeFragment.
 */
package com.tornevia.android.bookbox.videohomenew;

public interface VideoHomeFragment_GeneratedInjector {
  void injectVideoHomeFragment(VideoHomeFragment videoHomeFragment);
}
