/*
 * Declares the single method through which a GenreSquareFragment receives its injected members.
 */
package com.tornevia.android.bookbox.genresquare;

public interface GenreSquareFragment_GeneratedInjector {
  void injectGenreSquareFragment(GenreSquareFragment genreSquareFragment);
}
