/*
 * Declares one method that takes a DouBanRankVideosFragment and injects its members.
 */
package com.tornevia.android.bookbox.doubanrank;

public interface DouBanRankVideosFragment_GeneratedInjector {
  void injectDouBanRankVideosFragment(DouBanRankVideosFragment douBanRankVideosFragment);
}
