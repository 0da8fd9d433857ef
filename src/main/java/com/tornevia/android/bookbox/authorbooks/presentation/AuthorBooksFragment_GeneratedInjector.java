/*
 * Declares the one method through which an AuthorBooksFragment receives its injected dependencies.
 */
package com.tornevia.android.bookbox.authorbooks.presentation;

public interface AuthorBooksFragment_GeneratedInjector {
  void injectAuthorBooksFragment(AuthorBooksFragment authorBooksFragment);
}
