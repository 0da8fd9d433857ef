/*
 * Declares the single method that supplies a SearchBooksFragment with its injected dependencies.
 */
package com.tornevia.android.bookbox.search.searchbooks;

public interface SearchBooksFragment_GeneratedInjector {
  void injectSearchBooksFragment(SearchBooksFragment searchBooksFragment);
}
