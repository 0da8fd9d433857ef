package com.tornevia.android.bookbox.importcollection;

/**
 * Generated entry point to inject fields and methods in Fragments.
 */
public interface ImportBookCollectionFragment_GeneratedInjector {
  /**
   * Called with the fragment so its injectable members are filled in from the component.
   */
  void injectImportBookCollectionFragment(
      ImportBookCollectionFragment importBookCollectionFragment);
}
