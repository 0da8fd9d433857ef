/*
 * Declares the hook through which Hilt injects dependencies into a BookReviewFragment.
 */
package com.tornevia.android.bookbox.bookreview.presentation;

public interface BookReviewFragment_GeneratedInjector {
  void injectBookReviewFragment(BookReviewFragment bookReviewFragment);
}
