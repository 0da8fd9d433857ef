/*
 * Declares one method that takes a GenreBookListFragment so a component can inject its members.
 */
package com.tornevia.android.bookbox.genrebooks;

public interface GenreBookListFragment_GeneratedInjector {
  void injectGenreBookListFragment(GenreBookListFragment genreBookListFragment);
}
