/*
 * Declares one method that takes a DouBanRankBooksFragment and injects its members.
 */
package com.tornevia.android.bookbox.doubanrank;

public interface DouBanRankBooksFragment_GeneratedInjector {
  void injectDouBanRankBooksFragment(DouBanRankBooksFragment douBanRankBooksFragment);
}
