/*
 * Declares the single method through which a dependency component fills in a SearchFragment's
 * injected members.
 */
package com.tornevia.android.bookbox.search.presentation;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
