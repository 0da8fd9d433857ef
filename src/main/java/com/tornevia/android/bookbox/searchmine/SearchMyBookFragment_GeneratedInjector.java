/*
 * Declares one hook, injectSearchMyBookFragment, for filling a SearchMyBookFragment's injected
 * members.
 */
package com.tornevia.android.bookbox.searchmine;

public interface SearchMyBookFragment_GeneratedInjector {
  void injectSearchMyBookFragment(SearchMyBookFragment fragment);
}
