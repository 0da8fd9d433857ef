/*
 * Declares a single method that injects dependencies into the given SearchBookBySourceFragment.
 */
package com.tornevia.android.bookbox.searchbysource.presentation.book;

public interface SearchBookBySourceFragment_GeneratedInjector {
  void injectSearchBookBySourceFragment(SearchBookBySourceFragment searchBookBySourceFragment);
}
