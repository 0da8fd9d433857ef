/*
 * Declares the single method that supplies a SearchVideosFragment with its injected dependencies.
 */
package com.tornevia.android.bookbox.search.searchvideos;

public interface SearchVideosFragment_GeneratedInjector {
  void injectSearchVideosFragment(SearchVideosFragment searchVideosFragment);
}
