/*
 * Declares the single method through which a SearchBooksFragment receives its injected
 * dependencies.
 */
package com.tornevia.android.bookbox.search.presentation.searchbooks;

public interface SearchBooksFragment_GeneratedInjector {
  void injectSearchBooksFragment(SearchBooksFragment searchBooksFragment);
}
