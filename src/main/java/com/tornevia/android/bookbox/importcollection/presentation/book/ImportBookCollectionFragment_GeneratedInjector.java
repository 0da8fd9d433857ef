/*
 * Declares the single method through which an ImportBookCollectionFragment receives its injected
 * members.
 */
package com.tornevia.android.bookbox.importcollection.presentation.book;

public interface ImportBookCollectionFragment_GeneratedInjector {
  void injectImportBookCollectionFragment(ImportBookCollectionFragment importBookCollectionFragment);
}
