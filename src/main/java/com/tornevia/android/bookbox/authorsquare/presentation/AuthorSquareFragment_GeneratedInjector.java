/*
 * Declares the method through which an AuthorSquareFragment receives its injected dependencies.
 */
package com.tornevia.android.bookbox.authorsquare.presentation;

public interface AuthorSquareFragment_GeneratedInjector {
  void injectAuthorSquareFragment(AuthorSquareFragment authorSquareFragment);
}
