/*
 * Declares the hook through which BookSquareFragment gets its injected dependencies.
 */
package com.tornevia.android.bookbox.booksquare;

public interface BookSquareFragment_GeneratedInjector {
  void injectBookSquareFragment(BookSquareFragment bookSquareFragment);
}
