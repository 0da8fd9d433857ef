/*
 * Declares the single method through which a SearchVideosFragment receives its injected
 * dependencies.
 */
package com.tornevia.android.bookbox.search.presentation.searchvideos;

public interface SearchVideosFragment_GeneratedInjector {
  void injectSearchVideosFragment(SearchVideosFragment searchVideosFragment);
}
