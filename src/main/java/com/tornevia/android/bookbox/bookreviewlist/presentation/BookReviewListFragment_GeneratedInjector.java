/*
 * Declares the hook through which Hilt injects dependencies into a BookReviewListFragment.
 */
package com.tornevia.android.bookbox.bookreviewlist.presentation;

public interface BookReviewListFragment_GeneratedInjector {
  void injectBookReviewListFragment(BookReviewListFragment bookReviewListFragment);
}
