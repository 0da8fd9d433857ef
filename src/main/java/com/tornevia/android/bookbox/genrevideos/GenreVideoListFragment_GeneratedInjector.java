/*
 * Declares the single method through which a GenreVideoListFragment receives its injected members.
 */
package com.tornevia.android.bookbox.genrevideos;

public interface GenreVideoListFragment_GeneratedInjector {
  void injectGenreVideoListFragment(GenreVideoListFragment genreVideoListFragment);
}
