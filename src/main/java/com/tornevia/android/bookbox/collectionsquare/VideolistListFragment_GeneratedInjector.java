/*
 * Declares the single hook through which the fragment receives injected dependencies.
 */
package com.tornevia.android.bookbox.collectionsquare;

public interface VideolistListFragment_GeneratedInjector {
  void injectVideolistListFragment(VideolistListFragment videolistListFragment);
}
