/*
 * Declares one hook, injectSearchMyVideoFragment, for filling a SearchMyVideoFragment's injected
 * members.
 */
package com.tornevia.android.bookbox.searchmine;

public interface SearchMyVideoFragment_GeneratedInjector {
  void injectSearchMyVideoFragment(SearchMyVideoFragment fragment);
}
