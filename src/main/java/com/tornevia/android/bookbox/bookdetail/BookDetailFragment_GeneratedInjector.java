/*
 * Declares one method that injects dependencies into a BookDetailFragment.
 */
package com.tornevia.android.bookbox.bookdetail;

public interface BookDetailFragment_GeneratedInjector {
  void injectBookDetailFragment(BookDetailFragment bookDetailFragment);
}
