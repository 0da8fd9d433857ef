/*
 * Declares the method through which a BookCollectionFragment receives its injected members.
 */
package com.tornevia.android.bookbox.booktab.presentation.collection;

public interface BookCollectionFragment_GeneratedInjector {
  void injectBookCollectionFragment(BookCollectionFragment bookCollectionFragment);
}
