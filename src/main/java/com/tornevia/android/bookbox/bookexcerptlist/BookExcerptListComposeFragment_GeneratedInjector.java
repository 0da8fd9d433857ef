/*
 * Declares the one method through which Dagger injects the members of a
 * BookExcerptListComposeFragment.
 */
package com.tornevia.android.bookbox.bookexcerptlist;

public interface BookExcerptListComposeFragment_GeneratedInjector {
  void injectBookExcerptListComposeFragment(
      BookExcerptListComposeFragment bookExcerptListComposeFragment);
}
