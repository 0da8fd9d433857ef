/*
 * Declares the hook through which BookReviewFragment gets its injected dependencies.
 */
package com.tornevia.android.bookbox.bookreview;

public interface BookReviewFragment_GeneratedInjector {
  void injectBookReviewFragment(BookReviewFragment bookReviewFragment);
}
