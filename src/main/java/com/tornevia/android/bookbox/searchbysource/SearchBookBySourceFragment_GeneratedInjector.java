/*
 * Declares the method that injects dependencies into an existing SearchBookBySourceFragment.
 */
package com.tornevia.android.bookbox.searchbysource;

public interface SearchBookBySourceFragment_GeneratedInjector {
  void injectSearchBookBySourceFragment(SearchBookBySourceFragment searchBookBySourceFragment);
}
