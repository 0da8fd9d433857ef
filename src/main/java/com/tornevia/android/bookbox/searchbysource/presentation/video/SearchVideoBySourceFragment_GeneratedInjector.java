/*
 * Declares a single method that injects dependencies into the given SearchVideoBySourceFragment.
 */
package com.tornevia.android.bookbox.searchbysource.presentation.video;

public interface SearchVideoBySourceFragment_GeneratedInjector {
  void injectSearchVideoBySourceFragment(SearchVideoBySourceFragment searchVideoBySourceFragment);
}
