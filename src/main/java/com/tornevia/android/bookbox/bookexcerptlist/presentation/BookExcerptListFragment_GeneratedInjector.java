/*
 * Declares the method through which a Dagger component performs member injection on a
 * BookExcerptListFragment.
 */
package com.tornevia.android.bookbox.bookexcerptlist.presentation;

public interface BookExcerptListFragment_GeneratedInjector {
  void injectBookExcerptListFragment(BookExcerptListFragment bookExcerptListFragment);
}
