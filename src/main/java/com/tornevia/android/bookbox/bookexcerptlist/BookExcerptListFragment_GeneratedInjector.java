/*
 * One-method contract for injecting dependencies into a BookExcerptListFragment instance.
 */
package com.tornevia.android.bookbox.bookexcerptlist;

public interface BookExcerptListFragment_GeneratedInjector {
  void injectBookExcerptListFragment(BookExcerptListFragment bookExcerptListFragment);
}
