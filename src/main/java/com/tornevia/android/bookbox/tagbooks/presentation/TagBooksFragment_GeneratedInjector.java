/*
 * Declares the one hook that injects members into a TagBooksFragment.
 */
package com.tornevia.android.bookbox.tagbooks.presentation;

public interface TagBooksFragment_GeneratedInjector {
  void injectTagBooksFragment(TagBooksFragment tagBooksFragment);
}
