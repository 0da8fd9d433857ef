/*
 * Declares the method through which a component injects an AuthorBooksFragment's members.
 */
package com.tornevia.android.bookbox.authorbooks;

public interface AuthorBooksFragment_GeneratedInjector {
  void injectAuthorBooksFragment(AuthorBooksFragment authorBooksFragment);
}
