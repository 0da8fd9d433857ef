/*
 * One-method interface through which a component injects SearchAuthorFragment's fields.
 */
package com.tornevia.android.bookbox.search;

public interface SearchAuthorFragment_GeneratedInjector {
  void injectSearchAuthorFragment(SearchAuthorFragment searchAuthorFragment);
}
