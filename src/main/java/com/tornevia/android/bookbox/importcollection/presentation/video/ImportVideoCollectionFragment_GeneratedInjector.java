/*
 * Declares the single method through which an ImportVideoCollectionFragment receives its injected
 * members.
 */
package com.tornevia.android.bookbox.importcollection.presentation.video;

public interface ImportVideoCollectionFragment_GeneratedInjector {
  void injectImportVideoCollectionFragment(
      ImportVideoCollectionFragment importVideoCollectionFragment);
}
