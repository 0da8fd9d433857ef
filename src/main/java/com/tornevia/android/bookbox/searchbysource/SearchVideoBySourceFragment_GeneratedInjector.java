/*
 * Declares the method that injects dependencies into an existing SearchVideoBySourceFragment.
 */
package com.tornevia.android.bookbox.searchbysource;

public interface SearchVideoBySourceFragment_GeneratedInjector {
  void injectSearchVideoBySourceFragment(SearchVideoBySourceFragment searchVideoBySourceFragment);
}
